/*
 * Shows news filters, of which exactly one is highlighted, matched by the id kept in selectedId.
 * Tapping an unhighlighted filter calls selectTypeClickListener, stores that filter's id and
 * rebinds every row. The highlighted filter has no click listener, so tapping it again does
 * nothing. Highlighted rows use enabledColor and the selected background, and the other rows pick
 * colours by the application's night mode on each bind. setData keeps the current selection if its
 * id is still present, and otherwise falls back to the first item.
 */
package ru.talneren.superdom.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersTypeData
import ru.talneren.superdom.databinding.ItemNewsfeedFilterBinding

class NewsfeedFiltersAdapter(
    val enabledColor: Int,
    private var items: ArrayList<GeneralNewsFiltersTypeData> = arrayListOf()
) : RecyclerView.Adapter<NewsfeedFiltersAdapter.ViewHolder>() {

    var selectTypeClickListener: ((GeneralNewsFiltersTypeData) -> Unit)? = null

    /**
     * Holds EMPTY_ID while nothing is selected, for example after setData with an empty list.
     */
    private var selectedId = EMPTY_ID

    class ViewHolder(val binding: ItemNewsfeedFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            methodItem: GeneralNewsFiltersTypeData,
            enabledColor: Int,
            selectedId: String,
            elementClickListener: (GeneralNewsFiltersTypeData) -> Unit
        ) {
            with(binding) {
                name.text = methodItem.title
                val isSelected = selectedId == methodItem.id
                if (!isSelected) {
                    binding.root.setOnClickListener {
                        elementClickListener.invoke(methodItem)
                    }
                } else {
                    // The listener must be cleared explicitly, because a recycled holder may still
                    // carry one from an earlier, unselected binding.
                    binding.root.setOnClickListener(null)
                }
                reStyleElement(enabledColor, isSelected)
            }

        }

        /**
         * Text colour and background are always set together in both branches, so a recycled row
         * never keeps the other state's style.
         */
        private fun reStyleElement(enabledColor: Int, enabled: Boolean) {
            with(binding) {
                // The pair holds a text colour value and a drawable resource id, in that order.
                val (enabledTextColor, enabledBackground) =
                    if (enabled) enabledColor to R.drawable.filter_background_selected
                    else {
                        val nameTextColor = MyApplication.getInstance()
                            .let {
                                // Night mode is read on each bind, so a rebind after a theme
                                // change picks the right colours.
                                if (it.isNightModeEnabled()) Color.WHITE
                                else Color.parseColor("#D1D1D5")
                            }
                        val nameBackgroundColor = MyApplication.getInstance()
                            .let {
                                if (it.isNightModeEnabled()) R.drawable.filter_background_not_selected_night
                                else R.drawable.filter_background_not_selected_day
                            }
                        nameTextColor to nameBackgroundColor
                    }
                name.setTextColor(enabledTextColor)
                filterContainer.setBackgroundResource(enabledBackground)

            }
        }

    }

    companion object {
        private const val EMPTY_ID = "-"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewsfeedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The external listener is called first, and then the new id is stored.
        // notifyDataSetChanged rebinds all rows, so the previously highlighted filter gets its
        // click listener and plain style back.
        holder.bind(items[position], enabledColor, selectedId) {
            selectTypeClickListener?.invoke(it)
            selectedId = it.id
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(items: ArrayList<GeneralNewsFiltersTypeData>) {
        // For example, if "b" is selected and the new ids are a and c, the selection becomes a; an
        // empty list gives EMPTY_ID. This fallback does not call selectTypeClickListener.
        if (!items.any { it.id == selectedId }) {
            selectedId = items.firstOrNull()?.id ?: EMPTY_ID
        }
        // The adapter keeps the caller's list reference rather than a copy.
        this.items = items
        notifyDataSetChanged()
    }

}
