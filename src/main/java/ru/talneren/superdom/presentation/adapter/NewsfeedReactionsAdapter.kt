/*
 * Lays reaction chips into a LinearLayout; it is not a RecyclerView adapter. createForLayout
 * clears the container, then measures each chip inflated from add_reaction_item and adds chips
 * only while they fit, always keeping room for the last "add" chip. Reactions with no votes that
 * the user has not chosen are skipped. A tap on a reaction sends that reaction and the full list
 * to the listener; the add chip sends only the list.
 */
package ru.talneren.superdom.presentation.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData

/**
 * Builds the reaction chips of a news card into a row: the reactions that have votes, as many as
 * fit into allowedWidth, and an "add" chip at the end.
 */
class NewsfeedReactionsAdapter(
    private val context: Context,
    private val allowedWidth: Int,
    private val textSize: Int
) {

    interface OnReactionClickListener {
        fun onClick(item: ReactionItemData?, items: ArrayList<ReactionItemData>)
        fun onAdd(items: ArrayList<ReactionItemData>)
    }

    private var onReactionClickListener: OnReactionClickListener? = null

    fun setOnReactionClickListener(listener: OnReactionClickListener?) {
        onReactionClickListener = listener
    }

    fun createForLayout(container: LinearLayout, items: ArrayList<ReactionItemData>) {
        // Clearing first means each call rebuilds the row instead of adding to it.
        container.removeAllViews()
        val addChip = createChip("+", false)
        addChip.setOnClickListener { onReactionClickListener?.onAdd(items) }
        // measure(0, 0) is an unspecified measure, which gives the chip's natural width. The extra
        // 8dp matches the marginEnd from chipLayoutParams.
        addChip.measure(0, 0)
        val addWidth = addChip.measuredWidth + ScreenUtil.toDP(8)

        var usedWidth = 0
        for (item in items) {
            // Keeps a reaction with a positive count, or one the user chose even when its count is
            // zero.
            if (item.count <= 0 && !item.isSelected) continue
            val chip = createChip("${item.title ?: ""} ${item.count}", item.isSelected)
            chip.measure(0, 0)
            val chipWidth = chip.measuredWidth + ScreenUtil.toDP(8)
            // Example: allowedWidth 300, add chip 40, 200 already used. A chip 70 wide makes 310,
            // which is over 300, so the loop ends, and any later reactions are dropped even if
            // they are narrower.
            if (usedWidth + chipWidth + addWidth > allowedWidth) break
            chip.setOnClickListener { onReactionClickListener?.onClick(item, items) }
            container.addView(chip, chipLayoutParams())
            usedWidth += chipWidth
        }
        container.addView(addChip, chipLayoutParams())
    }

    private fun chipLayoutParams() = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply { marginEnd = ScreenUtil.toDP(8) }

    /**
     * Inflates without a parent, then detaches the card from its inflated parent so it can go
     * straight into the container. Colours come from the selection flag and night mode at build
     * time.
     */
    private fun createChip(text: String, selected: Boolean): CardView {
        val view = LayoutInflater.from(context).inflate(R.layout.add_reaction_item, null)
        val cardView = view.findViewById<CardView>(R.id.cardView)
        val title = view.findViewById<TextView>(R.id.title)
        (cardView.parent as? android.view.ViewGroup)?.removeView(cardView)
        title.text = text
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        val night = MyApplication.getInstance().isNightModeEnabled
        if (selected) {
            cardView.setCardBackgroundColor(ThemeColorUtil.getPrimaryColor())
            title.setTextColor(Color.WHITE)
        } else {
            cardView.setCardBackgroundColor(if (night) Color.parseColor("#2C2C2E") else Color.parseColor("#F2F2F7"))
            title.setTextColor(if (night) Color.WHITE else Color.BLACK)
        }
        return cardView
    }
}
