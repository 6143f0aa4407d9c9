/*
 * Shows a single-choice list of mortgage types, where the selection is kept in each item's mutable
 * isSelect flag inside the list passed in. A tap only reports the type through onPicked, and the
 * row's tick changes once updateChecked is called with it. updateChecked moves the flag and
 * refreshes only the rows that changed. The last row hides its divider and shows a bottom space.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.MortgageTypesItem
import ru.talneren.superdom.databinding.MortgageTypePickerItemBinding

class MortgageTypePickerAdapter(
    private val types: List<MortgageTypesItem>
) : RecyclerView.Adapter<MortgageTypePickerAdapter.ViewHolder>() {

    /**
     * Holders copy this value when they are created, so it must be set before rows are inflated.
     */
    var actionListener: MortgageTypePickerActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MortgageTypePickerItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), actionListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // hasLast is true only for the final position; with 3 types, position 2 gives 2 + 1 >= 3.
        holder.bind(types[position], position + 1 >= itemCount)
    }

    override fun getItemCount(): Int {
        return types.size
    }

    /**
     * Clears every selected flag and then marks each item whose id equals type.id. If no id
     * matches, nothing stays selected, and every item sharing that id is marked. A row that was
     * already selected and also matches is notified twice but ends selected.
     */
    fun updateChecked(type: MortgageTypesItem) {
        types.forEachIndexed { index, it ->
            if (it.isSelect) {
                it.isSelect = false
                notifyItemChanged(index)
            }
            if (type.id == it.id) {
                it.isSelect = true
                notifyItemChanged(index)
            }
        }
    }

    class ViewHolder(
        private val binding: MortgageTypePickerItemBinding,
        private val actionListener: MortgageTypePickerActionListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(type: MortgageTypesItem, hasLast: Boolean) {
            // INVISIBLE rather than GONE keeps the space the tick takes in the row.
            if (type.isSelect) {
                binding.pickButton.visibility = View.VISIBLE
            } else {
                binding.pickButton.findViewById<ImageView>(R.id.pickButton).visibility = View.INVISIBLE
            }
            binding.title.text = type.title
            // Rows other than the last get a divider, and only the last row gets the bottom space.
            binding.divider.visibility = if (!hasLast) { View.VISIBLE } else { View.GONE }
            binding.bottomSpace.visibility = if (!hasLast) { View.GONE } else { View.VISIBLE }

            // The listener is reassigned on every bind, so recycled rows report their current
            // type.
            binding.container.setOnClickListener {
                actionListener?.onPicked(type)
            }
        }
    }

    interface MortgageTypePickerActionListener {
        fun onPicked(type: MortgageTypesItem)
    }
}
