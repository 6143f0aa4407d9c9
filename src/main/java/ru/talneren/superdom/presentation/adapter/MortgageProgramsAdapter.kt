/*
 * Shows a fixed list of mortgage programs as tappable chips and stores the selection in the
 * program items themselves. A tap only reports the program to the listener, and the adapter does
 * not change anything on its own. The caller passes the chosen id to itemSelected, which sets
 * isSelect on the list items and redraws only the rows whose state changed. Binding then picks the
 * selected look, or the day or night unselected look, from each item's isSelect flag.
 */
package ru.talneren.superdom.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.data.MortgageProgramItem
import ru.talneren.superdom.databinding.ItemNewsfeedFilterBinding

/**
 * Horizontal chips of a bank offer's mortgage programs; the selected program is highlighted.
 */
class MortgageProgramsAdapter(
    private val programs: List<MortgageProgramItem>
) : RecyclerView.Adapter<MortgageProgramsAdapter.ViewHolder>() {

    /**
     * Nullable, so taps that arrive before a listener is set, or after it is cleared with null, do
     * nothing.
     */
    private var actionListener: MortgageProgramAdapterActionListener? = null

    fun setActionListener(actionListener: MortgageProgramAdapterActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * Marks the program with this id as the only selected one.
     */
    fun itemSelected(id: String) {
        // Writes into the shared MortgageProgramItem objects, so the flags survive rebinding. With
        // programs A and B, B selected, passing A's id changes and notifies both rows. An id that
        // matches nothing clears every selection.
        programs.forEachIndexed { index, program ->
            val selected = program.id == id
            if (program.isSelect != selected) {
                program.isSelect = selected
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNewsfeedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val program = programs[position]
        with(holder.binding) {
            name.text = program.title
            if (program.isSelect) {
                name.setTextColor(ThemeColorUtil.getPrimaryColor())
                filterContainer.setBackgroundResource(R.drawable.filter_background_selected)
            } else {
                // Night mode is read at bind time, so a theme switch shows only on rows bound
                // after it.
                val night = MyApplication.getInstance().isNightModeEnabled()
                name.setTextColor(if (night) Color.WHITE else Color.parseColor("#D1D1D5"))
                filterContainer.setBackgroundResource(
                    if (night) R.drawable.filter_background_not_selected_night
                    else R.drawable.filter_background_not_selected_day
                )
            }
            // The listener is read when the tap happens, so one set after binding still gets the
            // tap.
            root.setOnClickListener { actionListener?.onItemSelected(program) }
        }
    }

    override fun getItemCount(): Int = programs.size

    class ViewHolder(val binding: ItemNewsfeedFilterBinding) : RecyclerView.ViewHolder(binding.root)

    interface MortgageProgramAdapterActionListener {
        fun onItemSelected(program: MortgageProgramItem)
    }
}
