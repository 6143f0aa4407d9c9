/*
 * Lists documents as RecyclerView rows built in code, each a vertical LinearLayout with the title
 * in the theme's primary colour above the file name. A tap hands the whole DealStagesDocumentItem
 * to the ActionListener; with no listener set, taps do nothing.
 */
package ru.talneren.superdom.presentation.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.item.DealStagesDocumentItem

/**
 * Documents (of a deal stage, of the house): title and file name; a tap opens the document.
 */
class DealStagesDocumentsAdapter(
    private val documents: ArrayList<DealStagesDocumentItem>
) : RecyclerView.Adapter<DealStagesDocumentsAdapter.ViewHolder>() {

    interface ActionListener {
        fun openDocument(item: DealStagesDocumentItem)
    }

    private var actionListener: ActionListener? = null

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding sets both texts on every call, so a reused holder shows only this document's
        // values.
        val document = documents[position]
        holder.title.text = document.title
        holder.fileName.text = document.fileName
        // The listener is read at tap time, so setting or clearing it later applies to rows
        // already bound.
        holder.itemView.setOnClickListener { actionListener?.openDocument(document) }
    }

    override fun getItemCount(): Int = documents.size

    class ViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // The colour is fixed when the holder is created, not on each bind.
            setTextColor(ThemeColorUtil.getPrimaryColor())
        }
        val fileName = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f) }

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(10), ScreenUtil.toDP(20), ScreenUtil.toDP(10))
                // Full width, so the tap area spans the list.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(title)
                addView(fileName)
            }
        }
    }
}
