package ru.talneren.superdom.presentation.adapter.publiczone

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.databinding.ItemNewsfeedFilterBinding

/**
 * Horizontal chips of titles with one selected chip; a tap reports the chip's position.
 */
class FilterChipsAdapter(
    private val titles: List<String?>,
    private var selectedPosition: Int,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<FilterChipsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNewsfeedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            name.text = titles[position]
            if (position == selectedPosition) {
                name.setTextColor(ThemeColorUtil.getPrimaryColor())
                filterContainer.setBackgroundResource(R.drawable.filter_background_selected)
            } else {
                val night = MyApplication.getInstance().isNightModeEnabled
                name.setTextColor(if (night) Color.WHITE else Color.parseColor("#D1D1D5"))
                filterContainer.setBackgroundResource(
                    if (night) R.drawable.filter_background_not_selected_night
                    else R.drawable.filter_background_not_selected_day
                )
            }
            root.setOnClickListener {
                val old = selectedPosition
                selectedPosition = holder.adapterPosition
                notifyItemChanged(old)
                notifyItemChanged(selectedPosition)
                onSelected(selectedPosition)
            }
        }
    }

    override fun getItemCount(): Int = titles.size

    class ViewHolder(val binding: ItemNewsfeedFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
