/*
 * Wraps one ProjectItem as a FastAdapter binding item that inflates the main-list project card
 * layout and fills it. bindView loads the image through Glide or shows the no_image drawable, and
 * it hides the release date, metro and price rows when their values are null or empty.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.items.ProjectItem
import ru.talneren.superdom.databinding.PubliczoneMainItemBinding

/**
 * One card in the similar-projects list, laid out like a project card of the main list.
 */
class SimilarProjectItem(val item: ProjectItem) : AbstractBindingItem<PubliczoneMainItemBinding>() {

    /**
     * The resource id serves as a view type distinct from other item kinds in the same adapter.
     */
    override val type: Int
        get() = R.id.similarProjectsRV

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PubliczoneMainItemBinding =
        PubliczoneMainItemBinding.inflate(inflater, parent, false)

    override fun bindView(binding: PubliczoneMainItemBinding, payloads: List<Any>) {
        if (!item.image.isNullOrEmpty()) {
            // The query parameters are appended as they are, which assumes the image URL carries
            // none of its own.
            Glide.with(binding.image.context).load(item.image + "?fit=1&maxWidth=1024").into(binding.image)
        } else {
            // Clearing first cancels any load still running for a recycled binding, so that load
            // cannot replace the placeholder later.
            Glide.with(binding.image.context).clear(binding.image)
            binding.image.setImageResource(R.drawable.no_image)
        }
        binding.titleText.text = item.title
        binding.releasedAtText.text = item.releasedAt
        binding.releasedAtText.visibility = if (item.releasedAt.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.undergroundText.text = item.metro
        binding.metroLay.visibility = if (item.metro.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.priceText.text = item.minimalPrice
        binding.priceInfo.visibility = if (item.minimalPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
