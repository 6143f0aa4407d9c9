/*
 * A RecyclerView adapter that shows general and service newsfeed items in one card layout. addData
 * replaces or extends itemsData, and onBindViewHolder hands each item and the current listener to
 * ViewHolder.bind. bind maps either item type onto the arguments of reStyleElement, which applies
 * day or night colours, text, image and the click handler. It then builds the reactions row after
 * the card has been measured. The listener is passed by value at bind time, so it should be set
 * before rows are bound.
 */
package ru.talneren.superdom.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.utils.toDayAndMonthSmallFromTimeStamp
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.NewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.databinding.ItemNewsfeedBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * On a reset, itemsData becomes the caller's list itself, so later appends add to that same list
 * object.
 */
class NewsfeedNewAdapter(
    private var itemsData: ArrayList<NewsFeedItemData> = arrayListOf()
) : RecyclerView.Adapter<NewsfeedNewAdapter.ViewHolder>() {

    interface NewsfeedClickListener {
        fun onGeneralClick(item: GeneralNewsFeedItemData)

        fun onServiceClick(item: ServiceNewsFeedItemData)

        fun onReactionClick(
            item: GeneralNewsFeedItemData,
            reaction: ReactionItemData?,
            reactions: ArrayList<ReactionItemData>
        )

        fun onAddReactionClick(
            item: GeneralNewsFeedItemData,
            reactions: ArrayList<ReactionItemData>
        )
    }

    /**
     * Each bind captures the current value, so rows bound before this is set keep the old listener
     * until they are bound again.
     */
    var listener: NewsfeedClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNewsfeedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemsData[position], listener)
    }

    /**
     * The position comes from indexOf, so the item must compare equal to an entry already held in
     * itemsData.
     */
    fun updateGeneralItem(item: GeneralNewsFeedItemData){
        val position = itemsData.indexOf(item)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return itemsData.size
    }

    class ViewHolder(val binding: ItemNewsfeedBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the two known subtypes are styled. Each passes isGeneral to match its real type, so
         * the casts in reStyleElement line up.
         */
        fun bind(item: NewsFeedItemData, listener: NewsfeedClickListener?) {
            if (item is GeneralNewsFeedItemData) {
                reStyleElement(
                    item.isViewed,
                    item.newsFeedTypeTitle,
                    item.title,
                    item.preview,
                    item.date,
                    item.image,
                    item.reactions,
                    item.isFixed,
                    listener,
                    true,
                    item
                )
            } else if (item is ServiceNewsFeedItemData) {
                // Service items get a fixed type label, are never pinned and pass null reactions,
                // so they never get a reactions row.
                reStyleElement(
                    item.isViewed,
                    "Новость",
                    item.title,
                    item.preview,
                    item.date,
                    item.previewImage,
                    null,
                    false,
                    listener,
                    false,
                    item
                )
            }
        }

        /**
         * isGeneral picks the click callback and the cast for newsItem. A true value with a
         * non-general item would fail the cast when the row is clicked.
         */
        private fun reStyleElement(
            viewed: Boolean,
            type: String,
            titleNewsfeed: String,
            descriptionNewsfeed: String,
            dateNewsfeed: Long,
            image: String,
            reactions: ArrayList<ReactionItemData>?,
            isFixed: Boolean,
            listener: NewsfeedClickListener?,
            isGeneral: Boolean,
            newsItem: NewsFeedItemData
        ) {
            var titleColor = Color.BLACK
            var background = R.drawable.newsfeed_type_background_day
            var cardColor = Color.WHITE
            val application = MyApplication.getInstance()
            // Colors and the type badge and card backgrounds are set on every bind, so a recycled
            // holder never keeps the other mode's styling.
            if (application.isNightModeEnabled) {
                titleColor = Color.WHITE
                background = R.drawable.newsfeed_type_background_night
                cardColor = binding.card.context.getColor(R.color.DarkThemeBackgroundCard)
            }
            binding.card.setCardBackgroundColor(cardColor)
            binding.titleNews.setTextColor(titleColor)
            binding.descriptionNews.setTextColor(titleColor)
            binding.date.setTextColor(titleColor)
            binding.typeNewsfeed.setTextColor(titleColor)
            binding.typeNewsfeed.setBackgroundResource(background)
            binding.pinIcon.visibility = if (isFixed) View.VISIBLE else View.GONE
            // The badge marks items the user has not opened yet.
            binding.isViewedBadge.visibility = if (!viewed) View.VISIBLE else View.GONE

            binding.typeNewsfeed.text = type
            binding.titleNews.text = titleNewsfeed
            binding.descriptionNews.text = descriptionNewsfeed
            binding.date.text = dateNewsfeed.toDayAndMonthSmallFromTimeStamp()
            Glide.with(binding.root)
                .load(image)
                .into(binding.newsfeedImageView)

            // The handler is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                if (isGeneral) listener?.onGeneralClick(newsItem as GeneralNewsFeedItemData)
                else listener?.onServiceClick(newsItem as ServiceNewsFeedItemData)
            }

            // The reactions row width is derived from the measured card width
            binding.card.measure(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
            // The row is built in a posted task, after the current layout pass. The container is
            // emptied first, so a recycled holder drops the previous item's reactions even when
            // the new item has none.
            binding.card.post {
                binding.reactionsContainer.removeAllViews()
                if (!reactions.isNullOrEmpty()) {
                    // The row width is the card width minus ScreenUtil.toDP(100). For example, a
                    // card measured at 1000 with toDP(100) returning 300 gives 700.
                    val newsfeedReactionsAdapter = NewsfeedReactionsAdapter(
                        binding.reactionsContainer.context,
                        binding.card.measuredWidth - ScreenUtil.toDP(100),
                        16
                    ).apply {
                        createForLayout(binding.reactionsContainer, reactions)
                        setOnReactionClickListener(object : NewsfeedReactionsAdapter.OnReactionClickListener {
                            override fun onClick(
                                item: ReactionItemData?,
                                items: ArrayList<ReactionItemData>
                            ) {
                                // Only general items reach this point, because service items pass
                                // null reactions, so the cast holds.
                                listener?.onReactionClick(newsItem as GeneralNewsFeedItemData, item, items)
                            }

                            override fun onAdd(items: ArrayList<ReactionItemData>) {
                                listener?.onAddReactionClick(newsItem as GeneralNewsFeedItemData, items)
                            }

                        })
                    }
                }
            }

        }

    }

    fun addData(
        items: ArrayList<NewsFeedItemData>,
        resetData: Boolean
    ) {
        // A reset rebinds the whole list, while an append only announces the new range.
        if (resetData) {
            itemsData = items
            notifyDataSetChanged()
        } else {
            val startPosition = itemsData.size
            itemsData.addAll(items)
            // With 20 items held and 10 added, this reports an insertion starting at position 20
            // with a count of 10.
            notifyItemRangeInserted(startPosition, items.size)
        }
    }

}
