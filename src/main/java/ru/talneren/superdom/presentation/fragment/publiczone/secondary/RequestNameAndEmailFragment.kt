/*
 * Builds a name form in code and passes its events to RequestNameAndEmailPresenter, which answers
 * through the view methods. Save sends the two typed values to sendName, and both the "Не сейчас"
 * link and the back key call refuse. The presenter drives the rest: showProgress, showContent and
 * showError switch the spinner, showFieldError and setErrorMessage fill the red error line, and
 * closeScreen passes the close to the base fragment's actionListener. The view fields are assigned
 * in onCreateView and are null before it, so every method reaches them through safe calls.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.presentation.activity.boundary.RequestNameAndEmailView
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.RequestNameAndEmailPresenter
import ru.talneren.superdom.presentation.widget.global.CustomButton

/**
 * Asks a public-zone user for a first and last name; the user may send them or refuse, and either
 * answer closes the screen.
 */
class RequestNameAndEmailFragment : BasePublicZoneFragment(), RequestNameAndEmailView {

    @InjectPresenter
    lateinit var presenter: RequestNameAndEmailPresenter

    @ProvidePresenter
    fun providePresenter(): RequestNameAndEmailPresenter = RequestNameAndEmailPresenter()

    private var firstName: EditText? = null
    private var lastName: EditText? = null
    private var error: TextView? = null
    private var content: View? = null
    private var progress: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Night mode sets the background and title colours in pairs: a black background with white
        // text, or a white background with black text.
        val night = MyApplication.getInstance().isNightModeEnabled
        val padding = ScreenUtil.toDP(24)
        val root = FrameLayout(context).apply {
            // A clickable root consumes taps on its empty areas, so they are not passed to views
            // beneath it.
            isClickable = true
            setBackgroundColor(if (night) Color.BLACK else Color.WHITE)
        }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The top padding includes the status bar height, so the title starts below the status
            // bar.
            setPadding(padding, StatusBar.getHeight(context) + padding, padding, padding)
        }
        form.addView(TextView(context).apply {
            text = "Как к вам обращаться?"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(if (night) Color.WHITE else Color.BLACK)
        })
        firstName = EditText(context).apply {
            hint = "Имя"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        }
        lastName = EditText(context).apply {
            hint = "Фамилия"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        }
        error = TextView(context).apply {
            setTextColor(Color.RED)
            isVisible = false
        }
        form.addView(firstName)
        form.addView(lastName)
        form.addView(error)
        form.addView(CustomButton(context).apply {
            setText("Сохранить")
            setOnClickListener {
                // Both values are read when Save is tapped, so a field left blank reaches sendName
                // as an empty string.
                presenter.sendName(firstName?.text.toString(), lastName?.text.toString())
            }
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.toDP(48)).apply {
            topMargin = ScreenUtil.toDP(16)
        })
        form.addView(TextView(context).apply {
            text = "Не сейчас"
            gravity = Gravity.CENTER
            setTextColor(ThemeColorUtil.getPrimaryColor())
            setPadding(0, ScreenUtil.toDP(16), 0, ScreenUtil.toDP(16))
            setOnClickListener { presenter.refuse() }
        })
        content = form
        progress = ProgressBar(context)
        root.addView(form)
        // The spinner is centred over the form in the same FrameLayout and stays hidden until
        // showProgress.
        root.addView(progress, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        progress?.isVisible = false
        return root
    }

    override fun showFieldError(message: String?) {
        error?.text = message
        // A null or empty message hides the line, so passing null or an empty string clears an
        // error shown earlier.
        error?.isVisible = !message.isNullOrEmpty()
    }

    override fun closeScreen() {
        actionListener?.onCloseClicked()
    }

    override fun showProgress() {
        progress?.isVisible = true
        content?.isEnabled = false
    }

    override fun showContent() {
        progress?.isVisible = false
        content?.isEnabled = true
    }

    override fun showError() {
        // This ends loading the same way as showContent. Any error text is shown only through
        // setErrorMessage or showFieldError.
        progress?.isVisible = false
        content?.isEnabled = true
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message wins, and the title is used only when the message is null. For example, a
        // title "A" with a null message shows "A" in the same line under the fields.
        showFieldError(message ?: title)
    }

    /**
     * Back counts as refusing to give the name.
     */
    override fun backPressClicked() {
        // This is the same call the "Не сейчас" link makes, so back and the link end the screen
        // the same way.
        presenter.refuse()
    }

    /**
     * There is nothing to refresh, because the form holds only what the user types.
     */
    override fun updateData(data: Any?) {}
}
