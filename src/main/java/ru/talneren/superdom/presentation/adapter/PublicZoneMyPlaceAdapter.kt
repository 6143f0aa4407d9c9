/*
 * Binds profile cards for bookings, deals and acceptances from a list the caller passes in,
 * picking which blocks to show by comparing itemType with the ItemType strings. Clicks on a card
 * and on its delete button go to a PlaceCardOnClickListener. removePlace changes that same list in
 * place, so anyone holding the list sees the removal. An itemType that matches no ItemType is
 * shown like an acceptance, with a status label and no circle or progress bar.
 */
package ru.talneren.superdom.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.utils.extensions.getDesignSystemColor
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem
import ru.talneren.superdom.databinding.ProfileBookingCardBinding

class PublicZoneMyPlaceAdapter(
    private val placeList: ArrayList<ProfileMyPlaceItem>,
    private val placeCardOnClickListener: PlaceCardOnClickListener
) : RecyclerView.Adapter<PublicZoneMyPlaceAdapter.ViewHolder>() {

    interface PlaceCardOnClickListener {
        fun openBookingScreen(bookingId: Int, bookingStatus: Int)
        fun deletePlace(place: ProfileMyPlaceItem)
        fun openDealClick(dealId: String)
        fun openAcceptance(placeId: Int)
    }

    /**
     * The type strings are compared with ProfileMyPlaceItem.itemType to pick the layout and the
     * click action.
     */
    enum class ItemType(val type: String) {
        DEAL("deal"),
        BOOKING("booking"),
        ACCEPTANCE("acceptance")
    }

    class ViewHolder(
        val binding: ProfileBookingCardBinding,
        val placeCardOnClickListener: PlaceCardOnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(placeItem: ProfileMyPlaceItem) {
            with(binding) {
                companyName.text = placeItem.buildingProjectTitle

                placeType.text =
                    placeItem.offerCategoryTitle + " · " + placeItem.offerTotalAreaSize

                // A booking shows the booking block with its status title; every other type shows
                // the stage block instead.
                if (placeItem.itemType == ItemType.BOOKING.type) {
                    bookingInfoContainer.isVisible = true
                    stageInfoContainer.isGone = true
                    bookingPeriod.text = placeItem.statusTitle
                } else {
                    if (placeItem.hasWarning != null) {
                        warningIcon.isVisible = placeItem.hasWarning!!
                    } else {
                        warningIcon.isGone = true
                    }
                    bookingInfoContainer.isGone = true
                    stageInfoContainer.isVisible = true
                    stageTitle.text = placeItem.statusTitle

                    // For a deal with current step 3 and total 5 this reads "3/5". Any other type
                    // gets a fixed label.
                    allStageInfo.text =
                        if (placeItem.itemType == ItemType.DEAL.type) {
                            "${placeItem.currentDealStep}/${placeItem.totalDealSteps}"
                        } else {
                            "Статус"
                        }

                    placeItem.totalDealSteps?.let {
                        stageProgressBar.max = it
                    }

                    placeItem.currentDealStep?.let {
                        stageProgressBar.apply {
                            isVisible = true
                            progress = it
                        }
                    }

                    // For a deal at 5/5, the circle takes the primary color and the bar is hidden.
                    // At 3/5 the circle is grey and the bar is shown. Two null step counts compare
                    // equal, so that case also takes the completed branch.
                    if (placeItem.currentDealStep == placeItem.totalDealSteps &&
                        placeItem.itemType == ItemType.DEAL.type
                    ) {
                        circleIcon.apply {
                            isVisible = true
                            setColorFilter(ThemeColorUtil.getPrimaryColor())
                        }

                        stageProgressBar.isGone = true
                    } else if (placeItem.itemType == ItemType.DEAL.type) {
                        circleIcon.apply {
                            isVisible = true
                            setColorFilter(Color.parseColor("#AAAAAA"))
                        }
                        stageProgressBar.isVisible = true
                    } else {
                        circleIcon.isGone = true
                        stageProgressBar.isGone = true
                    }
                }

                placePrice.text = placeItem.offerPrice

                // An inactive card is faded to half opacity and loses its foreground. An active
                // card gets the theme's selectable background as its foreground, which gives it a
                // touch ripple.
                placeItem.isActive?.let {
                    if (!it) {
                        infoContainer.alpha = 0.5f
                        cardContainer.foreground = null
                    } else {
                        infoContainer.alpha = 1f
                        infoContainer.foreground =
                            infoContainer
                                .context
                                .obtainStyledAttributes(
                                    intArrayOf(
                                        R.attr.selectableItemBackground
                                    )
                                ).getDrawable(0)
                    }
                }

                placeItem.isDeleteAllowed?.let {
                    deleteBtn.isVisible = it
                    // A listener is set only when deleting is allowed and a booking id exists.
                    // Otherwise it is cleared, so a reused holder does not keep the listener from
                    // an earlier item.
                    if (it && placeItem.bookingId != null) {
                        deleteBtn.setOnClickListener { placeCardOnClickListener.deletePlace(placeItem) }
                    } else {
                        deleteBtn.setOnClickListener(null)
                    }
                }

                Glide.with(placeImg.context)
                    .load(placeItem.offerPlan)
                    .into(placeImg)

                cardContainer.setOnClickListener {
                    // A booking opens only when it has a booking id and a status id and is active.
                    placeItem.bookingId?.let {
                        // A null isActive counts as inactive, so a booking with a booking id but
                        // null isActive does not open on click.
                        if (placeItem.isActive == true && placeItem.itemType == ItemType.BOOKING.type) {
                            placeItem.bookingStatusId?.let { bookingStatus ->
                                placeCardOnClickListener.openBookingScreen(
                                    it,
                                    bookingStatus
                                )
                            }
                        }
                    }
                    if (placeItem.itemType == ItemType.DEAL.type) {
                        placeItem.dealId?.let { placeCardOnClickListener.openDealClick(it) }
                    }
                    if (placeItem.itemType == ItemType.ACCEPTANCE.type) {
                        placeItem.offerId?.let { placeCardOnClickListener.openAcceptance(it) }
                    }
                }

                // A null or empty icon hides the icon container.
                statusIconContainer.isVisible = placeItem.icon?.isNotEmpty() ?: false

                placeItem.iconColor?.let {
                    // The same design-system color tints both the status icon and the ellipse
                    // behind it.
                    statusIcon.setColorFilter(getDesignSystemColor(it, statusIcon.context))
                    ellipse.setColorFilter(getDesignSystemColor(it, statusIcon.context))
                }

                placeItem.icon?.let {
                    Glide.with(statusIcon.context)
                        .load(it)
                        .into(statusIcon)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ProfileBookingCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        placeCardOnClickListener
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(placeList[position])
    }

    fun removePlace(placeItem: ProfileMyPlaceItem) {
        // Looks for the first position whose bookingId equals the given item's bookingId, reports
        // that position as removed, then removes the item from the list by equality. The loop
        // stops after the first match, and if nothing matches the list stays as it is.
        for (i in 0..placeList.lastIndex) {
            if (placeList[i].bookingId == placeItem.bookingId) {
                notifyItemRemoved(i)
                placeList.remove(placeItem)
                break
            }
        }
    }

    override fun getItemCount() = placeList.size
}
