package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.annotation.SuppressLint
import ru.talneren.superdom.domain.model.public_zone.filter.SelectFilterModel
import ru.talneren.superdom.presentation.adapter.FilterRadioAdapter

/**
 * Picks values of a select filter: a radio filter keeps one value, other filters toggle values.
 * The ids of the selected values, comma-separated, become the screen's result.
 */
class FilterActionListener(
    private val filterSelectModel: SelectFilterModel,
    private val adapter: FilterRadioAdapter,
    private val fragment: DetailsSelectFilterFragment
) : FilterRadioAdapter.ActionListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onValueClicked(position: Int) {
        val values = filterSelectModel.values
        // Positions outside the values list are ignored rather than throwing.
        if (position !in values.indices) return
        if (adapter.isRadio) {
            // Radio mode: exactly the clicked value ends up selected, and clicking it again keeps
            // it selected.
            values.forEachIndexed { index, value -> value.isSelected = index == position }
        } else {
            // Toggling can leave nothing selected, which makes selectRegion an empty string.
            values[position].isSelected = !values[position].isSelected
        }
        adapter.notifyDataSetChanged()
        // Selected values without an id are dropped; selected ids 3 and 7 give "3,7".
        fragment.selectRegion = values.filter { it.isSelected }.mapNotNull { it.id }.joinToString(",")
    }
}
