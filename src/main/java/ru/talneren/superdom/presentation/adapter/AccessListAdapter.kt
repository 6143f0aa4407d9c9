/*
 * Shows access items as RecyclerView rows built in code, each a vertical LinearLayout holding a
 * title above a description. The click listener is read at tap time, so one set after the adapter
 * is attached still receives taps.
 */
package ru.talneren.superdom.presentation.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.data.http.model.response.item.AccessItem

/**
 * Access points (intercoms, doors) as list rows with title and description; a tap reports the row.
 */
class AccessListAdapter(
    private val items: ArrayList<AccessItem>?
) : RecyclerView.Adapter<AccessListAdapter.ViewHolder>() {

    private var onRecyclerViewClickListener: ((AccessItem) -> Unit)? = null

    fun setOnRecyclerViewClickListener(listener: (AccessItem) -> Unit) {
        onRecyclerViewClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list gives getItemCount 0, so no row reaches this point; the elvis return only
        // covers that case.
        val item = items?.get(position) ?: return
        holder.title.text = item.title
        holder.description.text = item.description
        // GONE rather than INVISIBLE, so a row without description shrinks to the title; it is set
        // both ways because holders are reused.
        holder.description.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onRecyclerViewClickListener?.invoke(item) }
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    class ViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val title = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
        val description = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f) }

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(12), ScreenUtil.toDP(20), ScreenUtil.toDP(12))
                // Full width, so the whole row across the list takes the tap.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(title)
                addView(description)
            }
        }
    }
}
