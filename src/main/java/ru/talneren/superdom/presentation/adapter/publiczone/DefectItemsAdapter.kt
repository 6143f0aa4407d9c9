package ru.talneren.superdom.presentation.adapter.publiczone

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.utils.extensions.getDesignSystemColor
import ru.talneren.superdom.data.http.model.response.item.DefectItem

/**
 * Rows of acceptance defects: title, status chip, comment and a link to the defect's photos.
 */
class DefectItemsAdapter(
    private val items: List<DefectItem>,
    private val onPhotosClick: ((DefectItem) -> Unit)? = null
) : RecyclerView.Adapter<DefectItemsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.status.text = item.statusTitle
        // The chip is hidden when there is no status. Its background must stay the
        // GradientDrawable the holder creates, or the cast below throws. Without a status colour
        // the chip is light grey.
        holder.status.visibility = if (item.statusTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        (holder.status.background as GradientDrawable).setColor(
            item.statusColor?.let { getDesignSystemColor(it, holder.itemView.context) } ?: Color.LTGRAY
        )
        holder.comment.text = item.comment
        holder.comment.visibility = if (item.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
        val photos = item.images?.size ?: 0
        // The photo link needs both some photos and a handler, so with no handler it is always
        // hidden. The text reads "Фото (3)" for three images.
        holder.photos.visibility = if (photos > 0 && onPhotosClick != null) View.VISIBLE else View.GONE
        holder.photos.text = "Фото ($photos)"
        holder.photos.setOnClickListener { onPhotosClick?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Keeps the current font family and only makes it bold.
            setTypeface(typeface, Typeface.BOLD)
        }
        val status = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.WHITE)
            setPadding(ScreenUtil.toDP(8), ScreenUtil.toDP(2), ScreenUtil.toDP(8), ScreenUtil.toDP(2))
            // Each holder gets its own drawable, so setColor on one row's chip never tints another
            // row's.
            background = GradientDrawable().apply { cornerRadius = ScreenUtil.toDP(10).toFloat() }
        }
        val comment = TextView(context)
        val photos = TextView(context).apply {
            setTextColor(ThemeColorUtil.getPrimaryColor())
            setPadding(0, ScreenUtil.toDP(6), 0, 0)
        }

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(12), ScreenUtil.toDP(20), ScreenUtil.toDP(12))
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(title)
                // WRAP_CONTENT width keeps the chip as wide as its text instead of the full row.
                addView(status, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = ScreenUtil.toDP(4) })
                addView(comment)
                addView(photos)
            }
        }
    }
}
