/*
 * Shows a mixed list of the customer's places and registration requests on one card layout, hiding
 * whichever half does not apply to the item. setData replaces the list and redraws every row. Each
 * row is compared with the building and place of the user object that was read once when the
 * adapter was created, and matches are marked as selected. Clicks go to two separate lambdas: one
 * for places and one for registrations. Holders reach these through the adapter fields, so
 * listeners set after the holders exist still take effect.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlaceData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.RegistrationAndPlaceClass
import ru.talneren.superdom.data.http.model.response.data.RegistrationTypeEnum
import ru.talneren.superdom.databinding.SelectPlaceOrRegistrationItemBinding

class SelectPlaceAndRegistrationAdapter() : RecyclerView.Adapter<SelectPlaceAndRegistrationAdapter.ViewHolder>() {
    /**
     * Read once at construction. onBindViewHolder reads currentBuilding and currentPlace from this
     * same object on every bind.
     */
    private var user : User = MyApplication.getInstance().getUser_2()
    private var items : ArrayList<RegistrationAndPlaceClass> = arrayListOf()
    private var mOnPlaceRecyclerViewClickListener : ((CurrentCustomerPlaceData) -> Unit)? = null
    private var mOnRegistrationRecyclerViewClickListener : ((CurrentCustomerRegistrationData) -> Unit)? = null

    fun setOnPlaceRecyclerViewClickListener(onPlaceRecyclerViewClickListener : (CurrentCustomerPlaceData) -> Unit){
        mOnPlaceRecyclerViewClickListener = onPlaceRecyclerViewClickListener
    }
    fun setOnRegistrationRecyclerViewClickListener(onRegistrationRecyclerViewClickListener : (CurrentCustomerRegistrationData) -> Unit){
        mOnRegistrationRecyclerViewClickListener = onRegistrationRecyclerViewClickListener
    }


    /**
     * Stores the given list itself rather than a copy. It then forces a full rebind, because no
     * per-item change notifications are sent.
     */
    fun setData(newItems: ArrayList<RegistrationAndPlaceClass>){
        items = newItems
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectPlaceOrRegistrationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // These lambdas look up the adapter's listener fields when a click happens, not when the
        // holder is created. A listener set or replaced later is still used, and clicks do nothing
        // while a field is null.
        return ViewHolder(
            binding,
            actionPlaceListener = { currentCustomerPlace ->
                mOnPlaceRecyclerViewClickListener?.invoke(currentCustomerPlace)
            },
            actionRegistrationListener = { currentCustomerRegistration ->
                mOnRegistrationRecyclerViewClickListener?.invoke(currentCustomerRegistration)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, user.currentBuilding, user.currentPlace)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private val binding: SelectPlaceOrRegistrationItemBinding,
                     private val actionPlaceListener: (CurrentCustomerPlaceData) -> Unit,
                     private val actionRegistrationListener: (CurrentCustomerRegistrationData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * An item that is neither subclass leaves every view exactly as the previous binding left
         * it.
         */
        fun bind(item: RegistrationAndPlaceClass, currentBuilding: String?, currentPlace: String?) {
            if(item is CurrentCustomerPlaceData){
                initPlace(item, currentBuilding, currentPlace)
            }else if(item is CurrentCustomerRegistrationData){
                initRegistration(item)
            }
        }

        private fun initPlace(
            item: CurrentCustomerPlaceData,
            currentBuilding: String?,
            currentPlace: String?
        ) {
            // Both containers are toggled because the same holder may have shown a registration
            // before it was recycled.
            with(binding){
                placeCardContainer.visibility = View.VISIBLE
                registrationCardContainer.visibility = View.GONE
                // The literal text "null" is treated like a missing value. When it is skipped,
                // placeIcon keeps whatever icon it last showed.
                if(item.placeTypeImage.isNullOrEmpty() == false && item.placeTypeImage !="null")
                {
                    Glide.with(root.context)
                        .load(item.placeTypeImage)
                        .into(placeIcon)
                }
                placeProgressBar.visibility = if(item.isProgress)View.VISIBLE else View.GONE
                if(item.buildingImage.isNullOrEmpty() || item.buildingImage =="null"){
                    placeImage.setImageResource(R.drawable.no_image)

                }
                else{
                    // The query suffix is appended to the raw URL, which assumes the URL has no
                    // query string of its own.
                    Glide.with(root.context)
                        .load(item.buildingImage + "?fit=1&maxWidth=360")
                        .into(placeImage)
                }

                placeAddress.text= item.address
                placeTitle.text = item.buildingTitle


                // A null currentBuilding and currentPlace match an item whose buildingId and
                // placeId are both null, so such a card is marked as selected.
                if(currentBuilding == item.buildingId && currentPlace == item.placeId){
                    placeSelected.visibility = View.VISIBLE
                    placeSelectCardBackground.visibility = View.VISIBLE

                }
                else{
                    // INVISIBLE keeps the marker's space in the layout, so selected and unselected
                    // cards keep the same size.
                    placeSelected.visibility = View.INVISIBLE
                    placeSelectCardBackground.visibility = View.INVISIBLE

                }
                if (item.debtTitle.isNullOrEmpty() || item.debtTitle == "null"){
                    placeDebtTitle.visibility = View.GONE
                }else{
                    placeDebtTitle.text = item.debtTitle
                    placeDebtTitle.visibility = View.VISIBLE
                }
                // Only exactly zero hides the line; any other count, negative included, goes
                // through getQuantityString.
                if (item.placeBadges == 0){
                    placeNotificationTitle.visibility = View.GONE
                }
                else{
                    // The count both picks the plural form and fills the format argument. For
                    // example, 3 selects the resource's form for 3 and puts 3 into its text.
                    val text = root.context.resources.getQuantityString(
                        R.plurals.notification_plurals,
                        item.placeBadges,
                        item.placeBadges
                    )
                    placeNotificationTitle.text = text
                    placeNotificationTitle.visibility = View.VISIBLE
                }

                // A tap on the card reports this place to the place listener.
                placeCard.setOnClickListener {
                    actionPlaceListener.invoke(item)
                }
            }
        }

        private fun initRegistration(item: CurrentCustomerRegistrationData) {
            with(binding){
                registrationCardContainer.visibility = View.VISIBLE
                placeCardContainer.visibility = View.GONE
                // The image is handled the same way as in initPlace, including the "null" check
                // and the size suffix.
                if(item.buildingImage.isNullOrEmpty() || item.buildingImage =="null"){
                    registrationImage.setImageResource(R.drawable.no_image)

                }
                else{
                    Glide.with(root.context)
                        .load(item.buildingImage + "?fit=1&maxWidth=360")
                        .into(registrationImage)

                }
                registrationAddress.text = item.subTitle
                registrationTitle.text = item.title
                // Here the listener is on the whole container, while place rows listen only on
                // placeCard.
                registrationCardContainer.setOnClickListener {
                    actionRegistrationListener.invoke(item)
                }

                // Statuses other than WAIT and DENIED clear the status image and hide the title.
                when(item.statusId){
                    RegistrationTypeEnum.WAIT ->{
                        statusImage.setImageResource(R.drawable.ic_wait_registration)
                        statusTitle.text = "Заявка отправлена"
                        statusTitle.visibility = View.VISIBLE
                    }
                    RegistrationTypeEnum.DENIED ->{
                        statusImage.setImageResource(R.drawable.ic_close_registration)
                        statusTitle.text = "Заявка отклонена"
                        statusTitle.visibility = View.VISIBLE
                    }
                    else -> {
                        statusImage.setImageDrawable(null)
                        statusTitle.visibility = View.GONE
                    }
                }
            }
        }
    }

}
