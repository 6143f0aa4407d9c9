/*
 * Shows mortgage offers in a RecyclerView, one offer per row: Glide loads the bank logo, and the
 * row's progress bar is hidden once that load succeeds or fails. Each holder copies actionListener
 * when it is created, so the listener must be assigned before the RecyclerView creates rows;
 * holders made earlier keep the value they were given. getItemCount limits the list to its first
 * two offers when hasFullList is false.
 */
package ru.talneren.superdom.presentation.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import ru.talneren.superdom.data.http.model.response.data.MortgageOfferItem
import ru.talneren.superdom.databinding.MortgageOfferItemBinding

/**
 * With hasFullList false, at most the first two offers are shown; the list itself is not trimmed.
 */
class MortgageOffersAdapter(
    private val offers: List<MortgageOfferItem>,
    private val hasFullList: Boolean = true
) : RecyclerView.Adapter<MortgageOffersAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: MortgageOfferItemBinding,
        private val actionListener: MortgageOffersAdapterActionListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MortgageOfferItem) {
            binding.bankName.text = item.title

            Glide.with(binding.logoIcon.context)
                .load(item.icon)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide go on with its default failure handling on
                    // logoIcon; the bar is hidden either way, so it never keeps spinning.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.logoProgressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into logoIcon itself.
                        binding.logoProgressBar.visibility = View.GONE
                        return false
                    }

                })
                .into(binding.logoIcon)

            binding.monthlyPayment.text = item.paymentTitle

            binding.mortgagePeriod.text = item.termTitle

            binding.mortgageRate.text = item.rateTitle

            // The badge shows how many programs the offer has, not their names.
            binding.offerTypeBadge.text = item.mortgagePrograms.size.toString()

            // The listener is set again on every bind, so a recycled row reports the offer it
            // currently shows.
            binding.container.setOnClickListener {
                actionListener?.onClick(item)
            }
        }

    }

    interface MortgageOffersAdapterActionListener {
        fun onClick(offer: MortgageOfferItem)
    }

    /**
     * Read only in onCreateViewHolder; changing it later does not reach existing holders.
     */
    var actionListener: MortgageOffersAdapterActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MortgageOfferItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), actionListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(offers[position])
    }

    override fun getItemCount(): Int {
        // For example, five offers with hasFullList false give 2 rows, while one offer gives 1 row
        // whatever the flag is.
        if (offers.size <= 2) return offers.size
        return if (hasFullList) offers.size else 2
    }
}
