/*
 * Binds a list of acceptance date items into day cells that show the short weekday and the day of
 * month, styled by whether each date is available and selected. Tapping an available date flips
 * that item's isSelected in place and reports its timestamp through the listener. update then
 * redraws the matching item and clears every other selected item. The listener is handed to
 * holders when they are created, and every bind resets Joda's process-wide default zone to
 * timeZone.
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
import ru.talneren.superdom.databinding.AcceptanceDateItemBinding

class AcceptanceDateAdapter(
    private val dates: List<AcceptanceDateTimeItem>,
    private val timeZone: String
) : RecyclerView.Adapter<AcceptanceDateAdapter.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created; assigning it
     * later does not reach existing holders.
     */
    var listener: AcceptanceDateAdapterListener? = null

    class ViewHolder(
        private val binding: AcceptanceDateItemBinding,
        private val listener: AcceptanceDateAdapterListener?,
        private val timeZone: String
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AcceptanceDateTimeItem?) {
            item?.let {
                // Sets the JVM-wide Joda default zone so the DateTime and formatters below render
                // in timeZone; an unknown zone ID makes forID throw.
                DateTimeZone.setDefault(DateTimeZone.forID(timeZone))
                // timestamp is in seconds and must be non-null; widening to Long before
                // multiplying avoids Int overflow, since 1700000000 * 1000 is far above
                // Int.MAX_VALUE.
                val milliSeconds: Long = item.timestamp!!.toLong() * 1000
                val time= DateTime(milliSeconds)
                binding.weekDay.text = DateTimeFormat.forPattern("EE").print(time)
                binding.weekDay.setTextColor(
                    if (item.isAvailable){
                        binding.weekDay.context.getThemeColor(R.attr.primaryTextColor)
                    }else{
                        binding.weekDay.context.getThemeColor(R.attr.secondaryTextColor)
                    }
                )
                binding.date.text = DateTimeFormat.forPattern("dd").print(time)
                // A null isSelected counts as unselected.
                dateSelector(binding.date, item.isSelected ?: false, item.isAvailable)
                // The click listener is attached for available dates and removed otherwise, so a
                // recycled holder never keeps a listener for an unavailable date.
                if (item.isAvailable) {
                    binding.date.setOnClickListener {
                        // Mutates the shared item object, which must have a non-null isSelected;
                        // the cell is not restyled until it is rebound.
                        item.isSelected = !item.isSelected!!
                        item.timestamp?.let {
                            listener?.pickDate(it)
                        }
                    }
                } else {
                    binding.date.setOnClickListener(null)
                }
            }
        }

        /**
         * Only an available, selected date gets a primary tint with white text. Every other date
         * gets a transparent tint, with primary text if available and secondary text if not.
         */
        private fun dateSelector(date: TextView, isSelect: Boolean, isAvailable: Boolean) {
            if (isAvailable) {
                if (isSelect) {
                    date.background.setTint(ThemeColorUtil.getPrimaryColor())
                    date.setTextColor(Color.WHITE)
                } else {
                    date.background.setTint(Color.TRANSPARENT)
                    date.setTextColor(date.context.getThemeColor(R.attr.primaryTextColor))
                }
            } else {
                date.background.setTint(Color.TRANSPARENT)
                date.setTextColor(date.context.getThemeColor(R.attr.secondaryTextColor))
            }
        }
    }

    interface AcceptanceDateAdapterListener {
        fun pickDate(date: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AcceptanceDateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener, timeZone
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dates[position])
    }

    override fun getItemCount() = dates.size

    fun update(date: Int) {
        dates.forEachIndexed { index, acceptanceDateTimeItem ->
            when {
                // Checked first, so the picked item keeps its toggled isSelected and is only
                // redrawn; every item sharing that timestamp is redrawn.
                acceptanceDateTimeItem.timestamp == date -> notifyItemChanged(index)
                acceptanceDateTimeItem.isSelected == true -> {
                    acceptanceDateTimeItem.isSelected = false
                    notifyItemChanged(index)
                }
            }
        }
    }

}
