/*
 * Lists saved searches as rows built in code, each with a title, an optional description and an
 * edit mark at the right end. Binding wires two separate actions to the
 * SearchSavedAdapterActionListener: the whole row opens the saved search with the full item, while
 * the edit mark passes only the id and title to the editor. The listener is read at tap time, so
 * one set after binding still receives taps.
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
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.data.SavedSearchItem

/**
 * Saved searches: a tap on a row opens the search, the edit mark opens the rename/delete editor.
 */
class SearchSavedAdapter(
    private val items: List<SavedSearchItem>
) : RecyclerView.Adapter<SearchSavedAdapter.ViewHolder>() {

    interface SearchSavedAdapterActionListener {
        fun openSearch(item: SavedSearchItem)
        /**
         * Receives only the id and the current title, not the whole item.
         */
        fun openSearchEditor(id: Int, title: String)
    }

    private var actionListener: SearchSavedAdapterActionListener? = null

    fun setActionListener(actionListener: SearchSavedAdapterActionListener?) {
        this.actionListener = actionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.description.text = item.description
        // A null or empty description hides its line, leaving the title alone in the row.
        holder.description.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { actionListener?.openSearch(item) }
        // The edit mark has its own listener, so a tap on it is handled there and does not also
        // open the search.
        holder.editButton.setOnClickListener { actionListener?.openSearchEditor(item.id, item.title) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val title = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
        val description = TextView(context)
        val editButton = TextView(context).apply {
            text = "\u270E"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTextColor(ThemeColorUtil.getPrimaryColor())
            setPadding(ScreenUtil.toDP(12), ScreenUtil.toDP(4), 0, ScreenUtil.toDP(4))
        }

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(12), ScreenUtil.toDP(20), ScreenUtil.toDP(12))
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val texts = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(title)
                    addView(description)
                }
                // Zero width with weight 1 makes the texts take all the width that is left. This
                // pushes the edit mark to the right edge and lets long titles wrap instead of
                // squeezing it.
                addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(editButton)
            }
        }
    }
}
