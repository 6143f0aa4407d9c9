/*
 * Binds a list of deal-stage links to rows that show an icon loaded by Glide from iconUrl, the
 * link's URL text and its description.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.talneren.superdom.data.http.model.response.item.DealStagesLinkItem
import ru.talneren.superdom.databinding.DealStagesLinkItemBinding

class DealStagesLinkAdapter(
    private val links: List<DealStagesLinkItem?>
) : RecyclerView.Adapter<DealStagesLinkAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: DealStagesLinkItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item is accepted. Every field then reads as null through the safe calls, so Glide
         * gets a null model and both text views get null text.
         */
        fun bind(link: DealStagesLinkItem?) {
            Glide.with(binding.icon.context).load(link?.iconUrl).into(binding.icon)
            binding.url.text = link?.url
            binding.description.text = link?.description
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DealStagesLinkItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(links[position])
    }

    /**
     * Counts null entries too, since bind accepts them.
     */
    override fun getItemCount() = links.size

}
