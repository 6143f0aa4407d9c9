/*
 * Shows reaction items in a bottom sheet as rows of clickable cards, wrapping to a new row when a
 * row nears the screen width, and passes a tapped item to the ActionListener. The caller sets
 * items and the listener before the view is created. onViewCreated reads items once, picks a
 * rounded background from the night-mode flag, then builds every row. The binding is valid only
 * from onCreateView until onDestroy.
 */
package ru.talneren.superdom.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vanniktech.emoji.EmojiTextView
import java.util.ArrayList
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData
import ru.talneren.superdom.databinding.AddReactionDialogBinding

class AddReactionDialog: BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroy; reading binding outside that window
     * throws.
     */
    var _binding: AddReactionDialogBinding? = null
    val binding get() = _binding!!

    private var actionListener: ActionListener? = null
    /**
     * Read only in onViewCreated, so it must be set before the dialog is shown; if it is null, the
     * container keeps its inflated contents.
     */
    var items: ArrayList<ReactionItemData>? = null

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddReactionDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.let {
            val drawable =
                if (!MyApplication.getInstance().isNightModeEnabled) {
                    context?.resources?.getDrawable(R.drawable.rounded_dialog)
                } else {
                    context?.resources?.getDrawable(R.drawable.rounded_dialog_dark)
                }
            it.background = drawable
        }

        items?.let {
            binding.reactionsContainer.removeAllViews()

            val size = it.size
            // Shared across rows, so each row picks up at the first item the previous row did not
            // take.
            var lastIndex = 0

            // The outer loop runs once per item. Once lastIndex reaches the end, the inner loop
            // adds nothing, so later rows are added without reaction views.
            for (i in 0 until size) {
                val tagContainerView = LayoutInflater.from(
                    context
                ).inflate(R.layout.brend_tag_container, null)
                val container = tagContainerView.findViewById<LinearLayout>(R.id.container)
                var offset = 0

                // fill the row with reactions until it reaches the available screen width
                while (offset <= ScreenUtil.getScreenWidth() - ScreenUtil.toDP(120) && items!!.size > lastIndex) {
                    val item = items!![lastIndex]
                    val tagView = LayoutInflater.from(
                        context
                    ).inflate(R.layout.add_reaction_item, null)
                    val cardView = tagView.findViewById<CardView>(R.id.cardView)
                    val title = tagView.findViewById<EmojiTextView>(R.id.title)

                    title.text = item.title

                    cardView.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(clickedView: View?) {
                                // item is a fresh val on each pass, so each card reports its own
                                // reaction.
                                actionListener?.onReactionClicked(item)
                            }

                        }
                    )

                    // Zero specs mean MeasureSpec.UNSPECIFIED, which gives the card's natural
                    // width before it is attached to a parent.
                    cardView.measure(0, 0)

                    offset += cardView.measuredWidth + ScreenUtil.toDP(20)

                    container.addView(tagView)

                    lastIndex++
                }

                binding.reactionsContainer.addView(tagContainerView)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    interface ActionListener {
        fun onReactionClicked(item: ReactionItemData)
    }
}
