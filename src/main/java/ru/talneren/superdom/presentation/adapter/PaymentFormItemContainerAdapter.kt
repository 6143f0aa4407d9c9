/*
 * Shows a payment form as rows, where each list entry is a list of PaymentFormItem laid out across
 * one grid row by its own nested PaymentFormItemAdapter. When a nested adapter reports a field
 * change through its callback, the holder passes it on to this adapter's newFieldDataUpdate, which
 * the owner sets. Rows are diffed by the names of the items they hold.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.data.http.model.response.item.PaymentFormItem
import ru.talneren.superdom.databinding.ItemPaymentFormContainerBinding

class PaymentFormItemContainerAdapter :
    ListAdapter<ArrayList<PaymentFormItem>, PaymentFormItemContainerAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Holds key, value and reset flag from any row. It is read when each change happens, so it can
     * be set after holders exist; while it is null, changes are dropped.
     */
    var newFieldDataUpdate: ((String, Any, Boolean) -> Unit)? = null

    class ViewHolder(
        val binding: ItemPaymentFormContainerBinding,
        var newFieldDataUpdate: (String, Any, Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(formItems: ArrayList<PaymentFormItem>) {
            binding.paymentFormContainerRecyclerView.apply {
                // The span count equals the item count, so with the default span size 3 items fill
                // 3 columns of one row.
                layoutManager = GridLayoutManager(context, formItems.size)
                // Each bind builds a new nested adapter, so a recycled holder shows none of the
                // previous row's items.
                adapter = PaymentFormItemAdapter(newFieldDataUpdate).apply {
                    submitList(formItems)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemPaymentFormContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { key: String, value: Any, reset: Boolean ->
            newFieldDataUpdate?.invoke(key, value, reset)
        }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.bind(getItem(pos))
    }

    override fun getItemCount(): Int = currentList.size

    private class DiffCallback : DiffUtil.ItemCallback<ArrayList<PaymentFormItem>>() {
        override fun areItemsTheSame(
            oldItems: ArrayList<PaymentFormItem>,
            newItems: ArrayList<PaymentFormItem>
        ): Boolean {
            // This is one-directional: the result is true when every old name appears among the
            // new items, so extra new items do not matter. An empty old list always matches.
            oldItems.forEach { oldItem ->
                newItems.find {
                    it.name == oldItem.name
                } ?: return false
            }
            return true
        }

        override fun areContentsTheSame(
            oldItems: ArrayList<PaymentFormItem>,
            newItems: ArrayList<PaymentFormItem>
        ): Boolean {
            oldItems.forEach { oldItem ->
                val newItem = newItems.find {
                    it.name == oldItem.name
                } ?: return false
                // Only name, required and readonly are compared, so a change in any other property
                // does not rebind the row.
                if (oldItem.required != newItem.required ||
                    oldItem.readonly != newItem.readonly
                ) {
                    return false
                }
            }
            return true
        }
    }
}
