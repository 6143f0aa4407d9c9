/*
 * Shows project objects as cards in a RecyclerView, each with a plan image, building title, price,
 * info text and a horizontally scrolling row of tags. SVG plans load through one prepared Glide
 * request, and other images load through a plain Glide call. Each tag row's scroll offset is
 * stored in its item when the holder is recycled and put back when it is bound, so scroll state
 * lives in the items list, not in the views. The list can be appended to, cut at a position or
 * cleared, and each change notifies the RecyclerView. Card taps go through click() to an optional
 * listener.
 */
package ru.talneren.superdom.presentation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.image.SvgSoftwareLayerSetter;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.ThemeColorUtil;
import ru.talneren.superdom.core.utils.LogExceptionKt;
import ru.talneren.superdom.data.http.model.response.item.ProjectObjectItem;
import ru.talneren.superdom.data.http.model.response.item.TagItem;

public class ProjectObjectsAdapter extends RecyclerView.Adapter<ProjectObjectsAdapter.ViewHolder> {
    /**
     * The three-argument constructor replaces this list with the caller's own list object, so
     * later changes here also change the caller's list. The context-only constructor keeps this
     * empty list.
     */
    private ArrayList<ProjectObjectItem> items = new ArrayList<>();
    /**
     * Built once by initRequestBuilder, which both constructors call, and reused for every SVG
     * plan. Each bind adds only the cache strategy and the URI.
     */
    RequestBuilder<PictureDrawable> requestBuilder;
    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;
    /**
     * Stays PLACES when the context-only constructor is used, which hides the category card on
     * every row.
     */
    private AdapterType adapterType = AdapterType.PLACES;

    public ProjectObjectsAdapter(ArrayList<ProjectObjectItem> items, Context context,
                                 AdapterType adapterType) {
        this.items = items;
        this.adapterType = adapterType;
        initRequestBuilder(context);
    }

    public ProjectObjectsAdapter(Context context) {
        initRequestBuilder(context);
    }

    /**
     * The request decodes to PictureDrawable, cross-fades on load and carries an
     * SvgSoftwareLayerSetter listener, so every SVG load shares these settings.
     */
    private void initRequestBuilder(Context context) {
        requestBuilder = Glide.with(context)
                .as(PictureDrawable.class)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new SvgSoftwareLayerSetter<>());
    }

    /**
     * Does nothing when no listener is set, so taps before setOnRecyclerViewClickListener are
     * dropped.
     */
    public void click(ProjectObjectItem item, int position) {
        if (mOnRecyclerViewClickListener != null) {
            mOnRecyclerViewClickListener.onItemClick(item, position);
        }
    }

    /**
     * ArrayList.remove throws for a position outside the list. The range change that follows asks
     * later rows to rebind, because each card's click lambda keeps the position it was bound with.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    public void updateObjects(ArrayList<ProjectObjectItem> items) {
        // new items start at the old end of the list
        int start = this.items.size();
        this.items.addAll(items);
        // For example, with 10 items and 5 added, start is 10 and rows 10 to 14 are reported as
        // inserted.
        notifyItemRangeInserted(start, items.size());
    }

    public void clearAdapter() {
        items.clear();
        // Every row goes at once, so the whole data set is reported changed.
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        mOnRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.project_object_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // getAdapterPosition is negative when the holder is no longer tied to a row, for example
        // after its item was removed. Saving is skipped then, because there is no item to store
        // the offset in.
        if (holder.getAdapterPosition() >= 0)
            items.get(holder.getAdapterPosition()).setScrollPosition(
                    holder.horizontalScrollView.getScrollX()
            );
        super.onViewRecycled(holder);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final @NonNull ViewHolder viewHolder, final int i) {
        viewHolder.bind(items.get(i), i);
        // This runs after bind has rebuilt the tags, so the offset saved by onViewRecycled is
        // applied to the new tag content.
        viewHolder.horizontalScrollView.setScrollX(items.get(i).getScrollPosition());
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(ProjectObjectItem item, int position);
    }

    public enum AdapterType {
        PLACES, RESERVATIONS
    }

    /**
     * The holder is an inner class so that bind can read adapterType and requestBuilder and call
     * the adapter's click.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView imageView;
        LinearLayout container;
        TextView typeText;
        CardView typeCard;
        TextView projectTitle;
        LinearLayout infoContainer;
        TextView price;
        TextView info;
        LinearLayout tagsContainer;
        ImageView imageBackground;
        HorizontalScrollView horizontalScrollView;

        @SuppressLint("RestrictedApi")
        public ViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.card);
            imageView = view.findViewById(R.id.image);
            container = view.findViewById(R.id.container);
            typeCard = view.findViewById(R.id.typeCard);
            typeText = view.findViewById(R.id.typeText);
            projectTitle = view.findViewById(R.id.projectTitle);
            infoContainer = view.findViewById(R.id.infoContainer);
            price = view.findViewById(R.id.price);
            info = view.findViewById(R.id.info);
            tagsContainer = view.findViewById(R.id.tagsContainer);
            horizontalScrollView = view.findViewById(R.id.horizontalTagsScrollView);
            imageBackground = view.findViewById(R.id.imageBackground);
        }

        @SuppressLint("CheckResult")
        public void bind(final ProjectObjectItem item, final int pos) {
            tagsContainer.setVisibility(View.VISIBLE);
            try {
                // The plan URL is stored percent-encoded. If decoding fails, the image is cleared
                // instead of keeping the previous item's picture. An empty plan clears the image
                // as well.
                String plan = URLDecoder.decode(item.getPlan(), "UTF-8");
                if (!plan.isEmpty()) {
                    // The check matches ".svg" anywhere in the decoded URL. For example,
                    // ".../plan.svg?v=2" takes the SVG request.
                    if (plan.contains(".svg")) {
                        requestBuilder
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .load(Uri.parse(plan)).into(imageView);
                    } else {
                        Glide.with(imageView.getContext()).load(plan).into(imageView);
                    }
                } else {
                    Glide.with(imageView.getContext()).clear(imageView);
                    imageView.setImageDrawable(null);
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                Glide.with(imageView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
                LogExceptionKt.logException(this, e);
            }
            projectTitle.setVisibility(View.VISIBLE);
            projectTitle.setText(item.getBuildingTitle());
            // Only reservation lists show the offer category card. Place lists hide it, so a
            // reused holder never keeps a category from another mode.
            if (adapterType == AdapterType.RESERVATIONS) {
                typeCard.setVisibility(View.VISIBLE);
                typeText.setText(item.getOfferCategoryTitle());
            } else {
                typeCard.setVisibility(View.GONE);
            }
            // Emptying container on each bind means a reused holder starts with no children left
            // from its previous item.
            container.removeAllViews();
            // A null or empty tag list anchors the info block under the image background, and any
            // tags anchor it under the tag scroll view. addRule overwrites the single BELOW
            // anchor, so repeated binds do not pile up rules.
            if (item.getTagItems() == null || item.getTagItems().isEmpty()) {
                ((RelativeLayout.LayoutParams) infoContainer.getLayoutParams()).addRule(
                        RelativeLayout.BELOW, imageBackground.getId()
                );
            } else {
                ((RelativeLayout.LayoutParams) infoContainer.getLayoutParams()).addRule(
                        RelativeLayout.BELOW, horizontalScrollView.getId()
                );
            }
            price.setText(item.getPrice());
            info.setText(item.getTitle());
            showTags(item.getTagItems());
            // The lambda captures pos when the row is bound. This is why removeItem rebinds the
            // rows after the one it removes.
            cardView.setOnClickListener(v -> click(item, pos));
        }

        /**
         * A new BrendTagsAdapter is made on every bind, sized from the screen width and 64 dp,
         * with the filled style and the theme's primary color. It fills tagsContainer with the
         * given tags.
         */
        private void showTags(ArrayList<TagItem> tagItems) {
            BrendTagsAdapter adapter = new BrendTagsAdapter(
                    cardView.getContext(), ScreenUtil.getScreenWidth(), ScreenUtil.toDP(64));
            adapter.setColorStyle(BrendTagsAdapter.ColorStyle.FILLED);
            adapter.createForLayout(tagsContainer, tagItems, ThemeColorUtil.getPrimaryColor(), true);
        }
    }
}
