/*
 * Shows the files chosen for a message as fixed-size tiles. Beside the caller-owned list, it keeps
 * a set of positions whose files are uploading. setItemLoading adds or removes a position and
 * rebinds that tile, which shows its progress bar and blocks its tap. removeItem and removeAll
 * change the shared list themselves and redraw every tile. Taps on idle tiles report the tile's
 * current position to the listener, which can then call removeItem.
 */
package ru.talneren.superdom.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.data.http.items.SelectedFileItem

/**
 * Files picked for the next chat message, shown as small tiles; a tap on a tile asks to remove it.
 * A tile can show a progress bar while its file uploads.
 */
class SelectedFilesAdapter(
    val resultFilesList: ArrayList<SelectedFileItem>
) : RecyclerView.Adapter<SelectedFilesAdapter.ViewHolder>() {

    interface OnRecyclerViewClickListener {
        fun onItemClick(position: Int)
    }

    private var onRecyclerViewClickListener: OnRecyclerViewClickListener? = null
    /**
     * Holds adapter positions, not files, so its entries only match the right files while the list
     * order stays unchanged.
     */
    private val loadingPositions = HashSet<Int>()

    fun setOnRecyclerViewClickListener(listener: OnRecyclerViewClickListener?) {
        onRecyclerViewClickListener = listener
    }

    /**
     * Rebinding this one tile is what updates both its progress bar and the loading flag that its
     * tap checks.
     */
    fun setItemLoading(position: Int, isLoading: Boolean) {
        if (isLoading) loadingPositions.add(position) else loadingPositions.remove(position)
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        // Out-of-range positions, such as the -1 adapterPosition of a tile that is already gone,
        // are ignored.
        if (position !in resultFilesList.indices) return
        resultFilesList.removeAt(position)
        // Every later file moves up one position, so the stored loading positions would now point
        // at other files. The set is therefore cleared, and a full redraw follows instead of a
        // single removal.
        loadingPositions.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAll() {
        resultFilesList.clear()
        loadingPositions.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = resultFilesList[position]
        when {
            // A bitmap preview wins over an icon; with neither, the image is cleared so a recycled
            // tile does not show an earlier file.
            item.bitmap != null -> holder.preview.setImageBitmap(item.bitmap)
            item.icon != null -> holder.preview.setImageDrawable(item.icon)
            else -> holder.preview.setImageDrawable(null)
        }
        holder.name.text = item.name ?: item.file?.name
        val loading = loadingPositions.contains(position)
        holder.progress.visibility = if (loading) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The loading value is captured at bind time and stays current, because setItemLoading
            // rebinds the tile whenever it changes.
            if (!loading) onRecyclerViewClickListener?.onItemClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = resultFilesList.size

    class ViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val preview = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val progress = ProgressBar(context)
        val name = TextView(context).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.MIDDLE
            gravity = Gravity.CENTER
        }

        init {
            val size = ScreenUtil.toDP(64)
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(ScreenUtil.toDP(4), ScreenUtil.toDP(4), ScreenUtil.toDP(4), ScreenUtil.toDP(4))
                layoutParams = RecyclerView.LayoutParams(size + ScreenUtil.toDP(8), ViewGroup.LayoutParams.WRAP_CONTENT)
                val frame = FrameLayout(context)
                frame.addView(preview, FrameLayout.LayoutParams(size, size))
                frame.addView(progress, FrameLayout.LayoutParams(
                    ScreenUtil.toDP(32), ScreenUtil.toDP(32), Gravity.CENTER
                ))
                addView(frame)
                addView(name, LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
