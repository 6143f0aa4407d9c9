/*
 * Shows a list of profile buttons, each with a title, an icon chosen by the item's name and a
 * hidden badge count. Clicks go to a single ProfileButtonOnClickListener, which is handed to each
 * ViewHolder when that holder is created. The listener must therefore be set before the
 * RecyclerView creates its holders. The item list is fixed at construction and must be non-null
 * once the adapter is counted.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.item.ItemsItem

/**
 * The list is nullable, but getItemCount dereferences it with !!, so passing null throws as soon
 * as the RecyclerView asks for the count.
 */
class PublicZoneProfileAdapter(private val items: List<ItemsItem>?) :
    RecyclerView.Adapter<PublicZoneProfileAdapter.ViewHolder>() {

    interface ProfileButtonOnClickListener {
        fun onClick(buttonType: String)
    }

    /**
     * Copied into each ViewHolder when it is created, so a later call to the setter does not reach
     * holders that already exist.
     */
    private var profileButtonOnClickListener: ProfileButtonOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_button, parent, false)
        return ViewHolder(view, profileButtonOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe calls skip binding only for a null entry; a null list has already failed in
        // getItemCount.
        items?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = items!!.size

    fun setOnProfileButtonClickListener(profileButtonOnClickListener: ProfileButtonOnClickListener) {
        this.profileButtonOnClickListener = profileButtonOnClickListener
    }

    class ViewHolder(
        itemView: View,
        val profileButtonOnClickListener: ProfileButtonOnClickListener?
    ) : RecyclerView.ViewHolder(itemView) {

        val btnName: TextView = itemView.findViewById(R.id.btnName)
        val btnCount: TextView = itemView.findViewById(R.id.btnCount)
        val btnImage: ImageView = itemView.findViewById(R.id.btnImage)
        val profileButtonContainer: RelativeLayout =
            itemView.findViewById(R.id.profileButtonContainer)

        /**
         * Only the names listed below set an icon. Any other name loads nothing, so a recycled
         * holder keeps the icon it showed before. "booking" and "myPlaces" share the same
         * drawable. The badge text is filled in, but the view is always GONE here.
         */
        fun bind(itemsItem: ItemsItem) {
            btnName.text = itemsItem.title
            btnCount.visibility = View.GONE
            btnCount.text = itemsItem.badge.toString()
            //Set button icon
            when(itemsItem.name){
                "acceptance"->acceptanceButtonInit()
                "mortgage-applications"->mortgageApplicationsInit()
                "booking"->bookingInit()
                "myPlaces"->bookingInit()
                "favorites"->favoritesInit()
                "compare"->compareInit()
            }
            // Nothing is reported when the item's name is null, or when the holder was built with
            // no listener.
            profileButtonContainer.setOnClickListener {
                itemsItem.name?.let { buttonName ->
                    profileButtonOnClickListener?.onClick(buttonName)
                }
            }
        }

        private fun acceptanceButtonInit() {
            Glide.with(btnImage.context)
                .load(R.drawable.ic_key_stroke)
                .into(btnImage)
        }
        private fun compareInit() {
            Glide.with(btnImage.context)
                .load(R.drawable.ic_compare_done)
                .into(btnImage)
        }
        private fun mortgageApplicationsInit() {
            Glide.with(btnImage.context)
                .load(R.drawable.ic_mortgage_rounded)
                .into(btnImage)
        }
        private fun bookingInit() {
            Glide.with(btnImage.context)
                .load(R.drawable.ic_ruble2)
                .into(btnImage)
        }

        private fun favoritesInit() {
            Glide.with(btnImage.context)
                .load(R.drawable.ic_favourite_add)
                .into(btnImage)
        }


    }


}
