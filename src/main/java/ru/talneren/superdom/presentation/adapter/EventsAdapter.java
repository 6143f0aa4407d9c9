/*
 * Feeds a RecyclerView with news feed items in two card layouts, chosen by each item's type name.
 * getItemViewType maps the name to 1 (promotion) or 2 (news and every other name), and
 * onCreateViewHolder inflates the matching layout. Each holder's bind fills texts, image and date
 * and routes card clicks through itemClicked to the optional listener. addItems appends to the
 * same list the adapter reads from and reports only the inserted range, so existing rows are kept.
 */
package ru.talneren.superdom.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.NewsfeedItem;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.BaseViewHolder> {

    /**
     * The caller's list, held by reference and grown in place by addItems.
     */
    ArrayList<NewsfeedItem> items;

    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;

    public EventsAdapter(ArrayList<NewsfeedItem> items) {
        this.items = items;
    }

    public void itemClicked(NewsfeedItem newsfeedItem) {
        if (mOnRecyclerViewClickListener != null)
            mOnRecyclerViewClickListener.onItemClicked(newsfeedItem);
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener recyclerViewClickListener) {
        mOnRecyclerViewClickListener = recyclerViewClickListener;
    }

    public void addItems(ArrayList<NewsfeedItem> items) {

        // Below, bare items is the parameter, not the field: appending 5 items to a list of 10
        // reports the range starting at 10 with count 5.
        int startIndex = this.items.size();

        this.items.addAll(items);

        notifyItemRangeInserted(startIndex, items.size());
    }

    /**
     * Names are matched exactly, case included; a String switch needs a non-null name or it throws
     * NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {

        // 1 - promotion card, 2 - news card
        switch (items.get(position).getNewsFeedTypeName()) {
            case "news": return 2;
            case "promotion": return 1;
            case "customer-callback": return 2;
        }

        // Any other type name falls back to the news card layout.
        return 2;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The cases match the values getItemViewType returns: 2 builds a NewsViewHolder from
        // news_item and 1 builds a PromotionViewHolder from promotion_item.
        switch (viewType) {

            case 2: {

                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_item, viewGroup, false);
                return new NewsViewHolder(view);
            }

            case 1: {

                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.promotion_item, viewGroup, false);
                return new PromotionViewHolder(view);
            }
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, final int i) {
        viewHolder.bind(items.get(i));
    }


    /**
     * Common parent so the adapter can hold either card type; bind does nothing here and each
     * subclass overrides it.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder
    {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(NewsfeedItem item) {
        }
    }

    class NewsViewHolder extends BaseViewHolder {

        @BindView(ru.talneren.termodom.R.id.cardView)
        CardView cardView;
        @BindView(R.id.imageCard)
        CardView imageCard;
        @BindView(R.id.typeTitle)
        TextView typeTitle;
        @BindView(R.id.titleText)
        TextView titleText;
        @BindView(R.id.descriptionText)
        TextView descriptionText;
        @BindView(R.id.dateText)
        TextView dateText;
        @BindView(R.id.image)
        ImageView image;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the @BindView fields from itemView, so they are set before bind first runs.
            ButterKnife.bind(this, itemView);
        }

        public void bind(NewsfeedItem item) {
            super.bind(item);

            // The type title must be non-null, since it is upper-cased with the default locale.
            typeTitle.setText(item.getNewsFeedTypeTitle().toUpperCase());
            titleText.setText(item.getTitle());
            descriptionText.setText(item.getPreview());

            // The image card is shown or hidden on every bind, so a recycled holder does not keep
            // the visibility left by its previous item.
            if (item.getImage() != null && !item.getImage().isEmpty()) {
                imageCard.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext()).load(item.getImage()).into(image);
            } else {
                imageCard.setVisibility(View.GONE);
            }

            // getDate is taken as seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic, and the pattern prints the day without a leading zero and the full month
            // name in the default locale.
            dateText.setText(new SimpleDateFormat("d MMMM yyyy").format(new Date(item.getDate() * 1000L)));

            // Clicks go through the adapter's itemClicked, which ignores them when no listener is
            // set.
            cardView.setOnClickListener(view -> {
                itemClicked(item);
            });
        }
    }

    class PromotionViewHolder extends BaseViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(ru.talneren.termodom.R.id.cardView)
        CardView cardView;
        @BindView(R.id.dateText)
        TextView dateText;
        @BindView(R.id.typeTitle)
        TextView typeTitle;
        @BindView(R.id.titleText)
        TextView titleText;

        public PromotionViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(NewsfeedItem item) {
            super.bind(item);

            typeTitle.setText(item.getNewsFeedTypeTitle().toUpperCase());
            titleText.setText(item.getTitle());

            // Unlike the news card, this card loads its image without checking for an empty URL
            // and has no image card to hide.
            Glide.with(itemView.getContext()).load(item.getImage()).into(image);
            dateText.setText(new SimpleDateFormat("d MMMM yyyy").format(new Date(item.getDate() * 1000L)));

            cardView.setOnClickListener(view -> {
                itemClicked(item);
            });
        }
    }

    public interface OnRecyclerViewClickListener {
        void onItemClicked(NewsfeedItem newsfeedItem);
    }
}
