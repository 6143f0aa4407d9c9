package ru.talneren.superdom.presentation.adapter.publiczone

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.data.RenovationItem
import ru.talneren.superdom.databinding.ItemNewsfeedFilterBinding

/**
 * Horizontal chips of the renovation options; the selected option is highlighted.
 */
class OfferRenovationSelectAdapter(
    private val renovations: ArrayList<RenovationItem>
) : RecyclerView.Adapter<OfferRenovationSelectAdapter.ViewHolder>() {

    var actionListener: OfferAdapterActionListener? = null

    /**
     * Selects the option with this id and clears the others.
     */
    fun updateButtonState(id: Int) {
        renovations.forEachIndexed { index, item ->
            val selected = item.id == id
            if (item.isSelect != selected) {
                item.isSelect = selected
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNewsfeedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = renovations[position]
        with(holder.binding) {
            name.text = item.title
            if (item.isSelect) {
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
            root.setOnClickListener { actionListener?.onClick(item) }
        }
    }

    override fun getItemCount(): Int = renovations.size

    class ViewHolder(val binding: ItemNewsfeedFilterBinding) : RecyclerView.ViewHolder(binding.root)
}
