package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.talneren.superdom.data.http.model.response.item.LoyaltyOfferItem
import ru.talneren.superdom.databinding.LoyaltyOfferItemBinding

/**
 * A loyalty partner's offers as cards: picture, title, text, the benefit with its badge, how long it
 * lasts, and a "more" button when the offer has a page.
 */
class LoyaltyOfferAdapter(
    private val offers: List<LoyaltyOfferItem>,
    private val onMoreClick: (LoyaltyOfferItem) -> Unit
) : RecyclerView.Adapter<LoyaltyOfferAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LoyaltyOfferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = offers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(offers[position])

    inner class ViewHolder(private val binding: LoyaltyOfferItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(offer: LoyaltyOfferItem) {
            binding.imageCard.visibility = if (offer.image.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!offer.image.isNullOrEmpty()) Glide.with(binding.image).load(offer.image).into(binding.image)
            binding.titleTextView.text = offer.title
            binding.descriptionTextView.text = HtmlCompat.fromHtml(offer.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.offerDescriptionText.text = offer.offerDescription
            val hasOffer = !offer.offerDescription.isNullOrEmpty()
            binding.offerDescriptionText.visibility = if (hasOffer) View.VISIBLE else View.GONE
            binding.offerIcon.visibility = if (hasOffer) View.VISIBLE else View.GONE
            binding.timeTextView.text = offer.time
            binding.timeTextView.visibility = if (offer.time.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.moreCardView.visibility = if (offer.url.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.moreCardView.setOnClickListener { onMoreClick(offer) }
        }
    }
}
