/*
 * Shows PromotionItem entries as cards in a RecyclerView. Each row's ViewHolder loads the image
 * with Glide, fills the type and title, shows a formatted date when one is present, and forwards
 * card taps to a listener. The list is read by position on each bind. The listener must be set
 * through setPromotionCardOnClickListener before the first row binds, because onBindViewHolder
 * reads the lateinit field and throws UninitializedPropertyAccessException otherwise.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.item.PromotionItem

class PromotionListAdapter(private val promotionList: ArrayList<PromotionItem>) :
    RecyclerView.Adapter<PromotionListAdapter.ViewHolder>() {

    private lateinit var promotionCardOnCLickListener: PromotionCardOnClickListener

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val promotionImage: ImageView = itemView.findViewById(R.id.image)
        private val newsFeedTypeTitle: TextView = itemView.findViewById(R.id.typeTitle)
        private val promotionTitle: TextView = itemView.findViewById(R.id.titleText)
        private val promotionDate: TextView = itemView.findViewById(R.id.dateText)
        private val promotionCard: CardView = itemView.findViewById(ru.talneren.termodom.R.id.cardView)

        fun bind(promotionItem: PromotionItem, promotionCardOnClickListener: PromotionCardOnClickListener) {
            Glide.with(promotionImage.context)
                .load(promotionItem.image)
                .into(promotionImage)

            newsFeedTypeTitle.text = promotionItem.newsFeedTypeTitle

            promotionTitle.text = promotionItem.title

            // An empty string or the literal text "null" both mean there is no date. Any other
            // value must parse as a Long, or toLong throws NumberFormatException.
            if (promotionItem.date.isNotEmpty() && promotionItem.date != "null") {
                promotionDate.visibility = View.VISIBLE
                promotionDate.text = getDate(promotionItem.date)
            } else {
                // Both branches set visibility, because holders are recycled and a row with no
                // date could otherwise keep a previous item's visible date.
                promotionDate.visibility = View.GONE
            }

            // The listener is reset on each bind, so a recycled card reports the item it shows
            // now.
            promotionCard.setOnClickListener { promotionCardOnClickListener.onClick(promotionItem) }
        }

        // timeStamp holds seconds since the epoch
        private fun getDate(timeStamp: String): String {
            // A new formatter is built on each call, using the default locale and time zone, so
            // month names follow the device language.
            val dataformat = SimpleDateFormat("d MMMM yyyy")
            // Date expects milliseconds. For example, "86400" becomes 86400000 ms, one day after
            // the epoch.
            return dataformat.format(Date(timeStamp.toLong() * 1000))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.promotion_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = promotionList[position]
        // The listener field is read here, so it must be set before this runs.
        holder.bind(item, promotionCardOnCLickListener)
    }

    override fun getItemCount(): Int = promotionList.size

    fun setPromotionCardOnClickListener(promotionCardOnClickListener: PromotionCardOnClickListener) {
        this.promotionCardOnCLickListener = promotionCardOnClickListener
    }
}
