package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.databinding.MortgageTypePickerItemBinding
import ru.talneren.superdom.domain.model.ListPickerModel

/**
 * Picker rows with a check mark on the selected one; a tap selects the row and reports its id.
 */
class ListPickerAdapter(
    private val items: ArrayList<ListPickerModel>
) : RecyclerView.Adapter<ListPickerAdapter.ViewHolder>() {

    private var actionListener: ListPickerActionListener? = null

    fun setActionListener(actionListener: ListPickerActionListener?) {
        this.actionListener = actionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MortgageTypePickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val isLast = position + 1 >= itemCount
        with(holder.binding) {
            title.text = item.title
            pickButton.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
            divider.visibility = if (isLast) View.GONE else View.VISIBLE
            bottomSpace.visibility = if (isLast) View.VISIBLE else View.GONE
            container.setOnClickListener {
                select(item.id)
                actionListener?.onClick(item.id)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    private fun select(id: Int) {
        items.forEachIndexed { index, item ->
            val selected = item.id == id
            if (item.isSelect != selected) {
                item.isSelect = selected
                notifyItemChanged(index)
            }
        }
    }

    class ViewHolder(val binding: MortgageTypePickerItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface ListPickerActionListener {
        fun onClick(id: Int)
    }
}
