/*
 * Binds one DealFilter as a FastAdapter item, using the same chip layout as the mortgage programs.
 * It highlights the chip from the filter's isSelected flag. Binding only reads that flag, so
 * changing the selection means changing the DealFilter and then rebinding the item.
 */
package ru.talneren.superdom.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.data.DealFilter
import ru.talneren.superdom.databinding.ItemNewsfeedFilterBinding

/**
 * Filter chip above a list; the selected filter is highlighted.
 */
class PageFilterItem(val item: DealFilter) : AbstractBindingItem<ItemNewsfeedFilterBinding>() {

    /**
     * FastAdapter tells item kinds apart by this value; using a resource id gives a value that is
     * unique in the app.
     */
    override val type: Int
        get() = R.id.rvPlaceFilters

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemNewsfeedFilterBinding =
        ItemNewsfeedFilterBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemNewsfeedFilterBinding, payloads: List<Any>) {
        binding.name.text = item.title
        if (item.isSelected) {
            binding.name.setTextColor(ThemeColorUtil.getPrimaryColor())
            binding.filterContainer.setBackgroundResource(R.drawable.filter_background_selected)
        } else {
            // Read at bind time, so a theme change shows only when the item is bound again.
            val night = MyApplication.getInstance().isNightModeEnabled
            binding.name.setTextColor(if (night) Color.WHITE else Color.parseColor("#D1D1D5"))
            binding.filterContainer.setBackgroundResource(
                if (night) R.drawable.filter_background_not_selected_night
                else R.drawable.filter_background_not_selected_day
            )
        }
    }
}
