/*
 * Binds acceptance time slots into cards showing 24-hour times, styled by availability and
 * selection, and reports taps on available slots with their timestamp and slot count. A tap flips
 * the item's isSelected in place. update redraws items matching a timestamp and clears every other
 * selected item. The listener and zone are fixed per holder at creation, and each bind resets
 * Joda's process-wide default zone to timeZone.
 */
package ru.talneren.superdom.presentation.adapter.publiczone

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.utils.extensions.getThemeColor
import ru.talneren.superdom.data.http.model.response.data.AcceptanceDateTimeItem
import ru.talneren.superdom.databinding.AcceptanceTimeItemBinding
import ru.talneren.superdom.presentation.widget.global.CustomCardView

class AcceptanceTimeAdapter(
    private val times: List<AcceptanceDateTimeItem>,
    private val timeZone: String
) : RecyclerView.Adapter<AcceptanceTimeAdapter.ViewHolder>() {

    /**
     * Captured by each holder in onCreateViewHolder; it must be assigned before the list creates
     * holders, or those holders report nothing.
     */
    var listener: AcceptanceTimeAdapterListener? = null

    class ViewHolder(
        private val binding: AcceptanceTimeItemBinding,
        private val listener: AcceptanceTimeAdapterListener?,
        private var timeZone: String
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AcceptanceDateTimeItem?) {
            item?.let {
                // Changes the default zone for all Joda code in the process, not just this cell;
                // the formatter below relies on it.
                DateTimeZone.setDefault(DateTimeZone.forID(timeZone))
                // Seconds to milliseconds, widened to Long first so values like 1700000000 do not
                // overflow Int; a null timestamp throws here.
                val milliSeconds: Long = item.timestamp!!.toLong() * 1000
                val time = DateTime(milliSeconds)
                // HH is the 24-hour field, so a slot at 21:05 in timeZone prints as 21:05, not
                // 09:05.
                binding.time.text = DateTimeFormat.forPattern("HH:mm").print(time)
                timeSelector(binding.root, binding.time, item.isSelected ?: false, item.isAvailable)
            }
            // The click handler is replaced on every bind and cleared for unavailable slots, so a
            // recycled holder never fires the handler of an earlier item.
            if (item != null) {
                if (item.isAvailable) {
                    binding.time.setOnClickListener {
                        // Flips the flag on the list's own item; isSelected must be non-null or
                        // this throws.
                        item.isSelected = !item.isSelected!!
                        item.timestamp?.let {
                            // A missing slotsCount is reported as 0.
                            listener?.pickTime(it, item.slotsCount ?: 0)
                        }
                    }
                } else {
                    binding.time.setOnClickListener(null)
                }
            }
        }

        /**
         * An available, selected slot gets a flat primary-colour card with white text. An
         * available, unselected slot gets a surface card at elevation 10 with primary text. An
         * unavailable slot gets the same card and elevation with secondary text, so only the text
         * colour separates it.
         */
        private fun timeSelector(
            container: CustomCardView,
            time: TextView,
            isSelect: Boolean,
            isAvailable: Boolean
        ) {
            if (isAvailable) {
                if (isSelect) {
                    container.setCardBackgroundColor(ThemeColorUtil.getPrimaryColor())
                    container.cardElevation = 0F
                    time.setTextColor(Color.WHITE)
                } else {
                    container.cardElevation = 10F
                    container.setCardBackgroundColor(
                        container.context.getThemeColor(R.attr.surface)
                    )
                    time.setTextColor(
                        time.context.getThemeColor(R.attr.primaryTextColor)
                    )
                }
            } else {
                container.cardElevation = 10F
                time.setTextColor(
                    binding.time.context.getThemeColor(R.attr.secondaryTextColor)
                )
                container.setCardBackgroundColor(
                    container.context.getThemeColor(R.attr.surface)
                )
            }
        }
    }

    interface AcceptanceTimeAdapterListener {
        fun pickTime(date: Int, slotsCount: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AcceptanceTimeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener, timeZone
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(times[position])
    }

    override fun getItemCount() = times.size

    /**
     * Pass the timestamp just picked. Items with that timestamp keep their toggled flag and are
     * only redrawn, because that branch is tested first. Any other selected item is cleared and
     * redrawn, so a single timestamp stays selected.
     */
    fun update(date: Int) {
        times.forEachIndexed { index, acceptanceDateTimeItem ->
            when {
                acceptanceDateTimeItem.timestamp == date -> notifyItemChanged(index)
                acceptanceDateTimeItem.isSelected == true -> {
                    acceptanceDateTimeItem.isSelected = false
                    notifyItemChanged(index)
                }
            }
        }
    }

}
