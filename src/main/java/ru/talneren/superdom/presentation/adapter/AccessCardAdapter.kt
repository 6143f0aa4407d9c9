/*
 * Builds the cards straight into a LinearLayout, without RecyclerView: the constructor fills it at
 * once, adding a horizontal row for every two items. Each card stacks an image above the title.
 * The image is cropped to a box two thirds as tall as it is wide, and is loaded with Glide only
 * when the item has one. The click listener is read at tap time, so one set after construction
 * still works.
 */
package ru.talneren.superdom.presentation.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.data.http.model.response.item.AccessItem

/**
 * Lays out access points (gates, barriers) as picture cards, two per row, into contentLayout;
 * a tap on a card reports its access point.
 */
class AccessCardAdapter(
    private val context: Context,
    private val items: ArrayList<AccessItem>?,
    val contentLayout: LinearLayout,
    private val screenWidth: Int
) {

    private var onCardClickListener: ((AccessItem) -> Unit)? = null

    init {
        fillLayout()
    }

    fun setOnCardClickListener(listener: (AccessItem) -> Unit) {
        onCardClickListener = listener
    }

    private fun fillLayout() {
        contentLayout.removeAllViews()
        contentLayout.orientation = LinearLayout.VERTICAL
        val margin = ScreenUtil.toDP(10)
        // Width left after toDP(40) and one gap, split in two: if toDP(40) is 120 and toDP(10) is
        // 30 on a 1080-wide screen, each card gets (1080 - 120 - 30) / 2 = 465.
        val cardWidth = (screenWidth - ScreenUtil.toDP(40) - margin) / COLUMNS
        var row: LinearLayout? = null
        items?.forEachIndexed { index, item ->
            if (index % COLUMNS == 0) {
                row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
                contentLayout.addView(row)
            }
            row?.addView(createCard(item, cardWidth), LinearLayout.LayoutParams(cardWidth, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // Only the second card of a row gets a start margin, the one gap counted in
                // cardWidth.
                if (index % COLUMNS != 0) marginStart = margin
                bottomMargin = margin
            })
        }
    }

    private fun createCard(item: AccessItem, width: Int): CardView {
        val card = CardView(context).apply { radius = ScreenUtil.toDP(12f) }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        content.addView(image, LinearLayout.LayoutParams(width, width * 2 / 3))
        if (!item.image.isNullOrEmpty()) {
            Glide.with(context).load(item.image).into(image)
        }
        content.addView(TextView(context).apply {
            text = item.title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val padding = ScreenUtil.toDP(8)
            setPadding(padding, padding, padding, padding)
        })
        card.addView(content)
        card.setOnClickListener { onCardClickListener?.invoke(item) }
        return card
    }

    companion object {
        private const val COLUMNS = 2
    }
}
