/*
 * Lists a renovation option's properties as title-and-value rows. The rows come from the adapter's
 * own list, which updateAll replaces completely.
 */
package ru.talneren.superdom.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.data.http.model.response.data.RenovationElementsItem
import ru.talneren.superdom.databinding.RenovationPropertyItemBinding

/**
 * Rows of a renovation option's properties: a title and its value.
 */
class OfferRenovationPropertiesAdapter : RecyclerView.Adapter<OfferRenovationPropertiesAdapter.ViewHolder>() {

    private val items = ArrayList<RenovationElementsItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateAll(elements: ArrayList<RenovationElementsItem>?) {
        // The elements are copied in, so later changes to the caller's list do not show; passing
        // null leaves no rows.
        items.clear()
        elements?.let { items.addAll(it) }
        // A full refresh, since the old and new contents have no relation to each other.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RenovationPropertyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.title
        holder.binding.value.text = item.value
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: RenovationPropertyItemBinding) : RecyclerView.ViewHolder(binding.root)
}
