/*
 * Shows order cards from an internal list that setItems replaces and addItems extends with more
 * items. Each bind fills every view from one OrderItem and connects the card tap to the listener
 * lambda, which is read when the tap happens.
 */
package ru.talneren.superdom.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.talneren.superdom.data.http.model.response.item.OrderItem
import ru.talneren.superdom.databinding.OrderItemBinding

/**
 * Appeal (order) cards: image, title, number, status chip, date, cost and the unread-message badge.
 */
class OrdersAdapter : RecyclerView.Adapter<OrdersAdapter.ViewHolder>() {

    private val items = ArrayList<OrderItem>()
    private var onRecyclerViewClickListener: ((OrderItem) -> Unit)? = null

    fun setOnRecyclerViewClickListener(listener: (OrderItem) -> Unit) {
        onRecyclerViewClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: ArrayList<OrderItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItems(newItems: ArrayList<OrderItem>) {
        // start is the old size, so the new rows are reported at their real positions. For
        // example, 20 held plus 10 new are reported as inserted at 20 through 29.
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            titleText.text = item.title
            idOrderText.text = "№ ${item.id}"
            timeText.text = item.createdAtFormatted
            statusTitle.text = item.targetStatusTitle
            // The card and text colours from the item are applied only when orderStatusColorName
            // is non-null.
            if (item.orderStatusColorName != null) {
                statusCard.setCardBackgroundColor(item.statusCardColor)
                statusTitle.setTextColor(item.statusTextColor)
            }
            if (item.invoiceTotalSum.isNullOrEmpty()) {
                costText.visibility = View.GONE
            } else {
                costText.visibility = View.VISIBLE
                costText.text = item.invoiceTotalSum
            }
            if (item.image.isNullOrEmpty()) {
                cardOrderImage.visibility = View.GONE
            } else {
                cardOrderImage.visibility = View.VISIBLE
                // Adds fixed resize parameters to the image URL before loading.
                Glide.with(orderImage.context).load(item.image + "?fit=1&maxWidth=256").into(orderImage)
            }
            // The count comes as a string. Null or non-numeric text gives 0 and hides the badge,
            // and "3" shows 3.
            val unread = item.unreadCustomerMessagesCount?.toIntOrNull() ?: 0
            if (unread > 0) {
                notificationBadgeContainer.visibility = View.VISIBLE
                notificationBadgeText.text = unread.toString()
            } else {
                notificationBadgeContainer.visibility = View.GONE
            }
            // The status-update badge and the warning icon each depend on their own field of the
            // item.
            badgeFrameLayout.visibility = if (item.hasStatusUpdate) View.VISIBLE else View.GONE
            warningIcon.visibility = if (item.customerWarning > 0) View.VISIBLE else View.GONE
            orderItemContainer.setOnClickListener { onRecyclerViewClickListener?.invoke(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
