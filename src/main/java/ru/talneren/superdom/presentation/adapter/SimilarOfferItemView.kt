/*
 * Binds one similar-offer card in a FastAdapter list from a ProjectObjectItem. createBinding
 * inflates the layout without attaching it. bindView then fills the card on each bind: optional
 * vertical margins, a blur behind the compare button, the text fields, the plan image, and
 * favourite and compare icons picked from the item's flags. Clicks pass the bound item to an
 * optional listener, and the card never changes the item's state itself.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.binding.AbstractBindingItem

import eightbitlab.com.blurview.RenderScriptBlur

import ru.talneren.superdom.R
import ru.talneren.superdom.core.image.AlphaChannelColorTransformation
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem
import ru.talneren.superdom.databinding.SimilarRoomOfferItemBinding

/**
 * The view type comes from the caller through type rather than being fixed in this class.
 */
class SimilarOfferItemView(
    val item: ProjectObjectItem,
    override val type: Int,
    private val hasVertical: Boolean = false,
    private val actionListener: SimilarOfferItemViewActionListener? = null
) : AbstractBindingItem<SimilarRoomOfferItemBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): SimilarRoomOfferItemBinding = SimilarRoomOfferItemBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: SimilarRoomOfferItemBinding,
        payloads: List<Any>
    ) {
        // The cast requires cardContainer to have FrameLayout layout params. The margins are only
        // written when hasVertical is true and are left as they are otherwise.
        if (hasVertical) {
            (binding.cardContainer.layoutParams as FrameLayout.LayoutParams)
                .apply {
                    topMargin = ScreenUtil.toDP(10)
                    bottomMargin = ScreenUtil.toDP(10)
                }
        }

        val decorView = binding.root
        val rootView = binding.root

        // The blur uses binding.root as both the source and the root view. Clipping to the
        // background outline keeps the blurred area inside the button's background shape.
        binding.compareButtonBlur.setupWith(decorView, RenderScriptBlur(rootView.context))
        binding.compareButtonBlur.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.compareButtonBlur.clipToOutline = true

        binding.address.text = item.address

        Glide
            .with(binding.image.context)
            .load(item.plan)
            .transform(AlphaChannelColorTransformation())
            .into(binding.image)

        binding.price.text = item.price

        binding.title.text = item.title

        // With no listener these clicks do nothing. The icons only change on the next bind, after
        // the caller updates inFavorite or inComparison.
        binding.favoriteButton.setOnClickListener { actionListener?.addOfferInFavorite(item) }
        binding.compareButtonIcon.setOnClickListener { actionListener?.addOfferInCompare(item) }

        binding.favoriteButtonIcon
            .setImageDrawable(binding.root.context.resources.getDrawable(
                if (item.inFavorite) { R.drawable.ic_favourite
                } else { R.drawable.ic_favourite_add }
            ))

        // hasCompare decides whether the blurred compare container is shown, and GONE also frees
        // its space in the layout.
        binding.compareButtonBlur
            .visibility = if (item.hasCompare) { View.VISIBLE
            } else { View.GONE }

        binding.compareButtonIcon
            .setImageDrawable(binding.root.context.resources.getDrawable(
                if (item.inComparison) { R.drawable.ic_compare_done
                } else { R.drawable.ic_compare }
            ))
    }

    interface SimilarOfferItemViewActionListener {
        fun addOfferInFavorite(item: ProjectObjectItem)
        fun addOfferInCompare(item: ProjectObjectItem)
    }
}
