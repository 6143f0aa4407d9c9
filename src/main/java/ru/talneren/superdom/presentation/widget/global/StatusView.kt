/*
 * Switches one container between progress, error, placeholder and content states by toggling the
 * three layouts inflated from status_layout. In the content state, all three layouts are hidden.
 * Each show method hides the other layouts before revealing its own, so they can be called in any
 * order and the last call decides what is visible. The error and placeholder states fill their
 * text views from arguments and hide any view whose text is null or empty. The error state
 * forwards the update button's click to actionListener, which is read at click time.
 */
package ru.talneren.superdom.presentation.widget.global

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.Placeholder

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs) {

    // ----- Layouts -----

    private var errorLayout: RelativeLayout? = null
    private var placeHolderLayout: LinearLayout? = null
    private var progressLayout: RelativeLayout? = null

    // ----- Placeholder views -----

    private var placeholderEmoji: TextView? = null
    private var placeholderTitle: TextView? = null
    private var placeholderDescription: TextView? = null

    // ----- Error views -----

    private var errorTitle: TextView? = null
    private var errorMessage: TextView? = null
    private var errorView: ErrorView? = null
    private var updateButton: CustomButton? = null

    /**
     * Can be set or replaced at any time; while it is null, the update button does nothing.
     */
    var actionListener: StatusViewActionListener? = null

    init {
        initView()
    }

    fun showError(errorTitle: String?, errorMessage: String?) {
        progressLayout?.isVisible = false
        placeHolderLayout?.isVisible = false
        errorLayout?.isVisible = true
        // Restarts the ErrorView animation each time the error state is shown.
        errorView?.startAnimation()

        this.errorTitle?.let {
            // A null or empty title hides its view, so showError(null, "Timeout") shows only the
            // message line.
            it.visibility = if (errorTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = errorTitle
        }

        this.errorMessage?.let {
            it.visibility = if (errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = errorMessage
        }

        this.updateButton?.let {
            // The click handler is attached only inside showError, so the button has no listener
            // before the first error is shown.
            it.setOnClickListener {
                actionListener?.updateButtonOnClick()
            }
        }
    }

    /**
     * Nothing is made visible here; every status layout is simply hidden.
     */
    fun showContent() {
        progressLayout?.isVisible = false
        placeHolderLayout?.isVisible = false
        errorLayout?.isVisible = false

        progressLayout?.isVisible = false
    }

    fun showProgress() {
        progressLayout?.isVisible = false
        placeHolderLayout?.isVisible = false
        errorLayout?.isVisible = false

        progressLayout?.isVisible = true
    }

    /**
     * Emoji, title and description are each hidden separately when null or empty, so a placeholder
     * with only a title shows just that one line.
     */
    fun showPlaceholder(placeholder: Placeholder) {
        progressLayout?.isVisible = false
        errorLayout?.isVisible = false
        progressLayout?.isVisible = false
        placeHolderLayout?.isVisible = true

        placeholderEmoji?.let {
            it.visibility = if (placeholder.emoji.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = placeholder.emoji
        }

        placeholderTitle?.let {
            it.visibility = if (placeholder.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = placeholder.title
        }

        placeholderDescription?.let {
            it.visibility =
                if (placeholder.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = placeholder.description
        }
    }

    /**
     * Called once from init. A field stays null if its id is not in the layout, and the show
     * methods skip such views through safe calls.
     */
    private fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without attaching, so the children are found on the returned root before it is
        // added to this container.
        val view = layoutInflater.inflate(R.layout.status_layout, this, false)

        progressLayout = view.findViewById(R.id.progressLayout)

        errorLayout = view.findViewById(R.id.errorLayout)
        // Both this id and errorText are read from ru.talneren.termodom.R, not from the R used for
        // the other ids.
        placeHolderLayout = view.findViewById(ru.talneren.termodom.R.id.placeholderLayout)
        errorTitle = view.findViewById(R.id.errorTitle)
        errorMessage = view.findViewById(ru.talneren.termodom.R.id.errorText)
        errorView = view.findViewById(R.id.errorView)
        updateButton = view.findViewById(R.id.updateButton)
        placeholderTitle = view.findViewById(R.id.placeholderTitle)
        placeholderDescription = view.findViewById(R.id.placeholderDescription)
        placeholderEmoji = view.findViewById(R.id.placeholderEmoji)

        this.addView(view)
    }

    /**
     * Receives the update button's clicks from the error state.
     */
    interface StatusViewActionListener {
        fun updateButtonOnClick()
    }
}
