/*
 * Backs a RecyclerView row of photo slots. A slot with neither a bitmap nor a restore URL shows an
 * add-photo tile, and every other slot shows a local bitmap or a URL loaded through Glide. Each
 * slot's state is shown by toggling three overlays (remove button, loading, failure) through
 * workWithStatusImage. Taps are not handled here: click forwards the slot position plus a view
 * code to the registered listener. The list given to the constructor is kept, not replaced, and
 * addItem and removeItem change it in place.
 */
package ru.talneren.superdom.presentation.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.AddPhotoItem;

public class AddPhotoAdapter extends RecyclerView.Adapter<AddPhotoAdapter.ViewHolder> {
    /**
     * When true, bind hides the remove button on every slot, including after an asynchronous URL
     * load finishes.
     */
    private boolean isReadOnly = false;

    ArrayList<AddPhotoItem> items;

    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;

    public AddPhotoAdapter(ArrayList<AddPhotoItem> items) {
        this.items = items;
    }

    public AddPhotoAdapter(ArrayList<AddPhotoItem> items, boolean isReadOnly) {
        this.items = items;
        this.isReadOnly = isReadOnly;
    }

    @NonNull
    @Override
    public AddPhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_photo_item, parent, false);
        return new AddPhotoAdapter.ViewHolder(view);
    }

    /**
     * Appends the item and notifies the insertion at the new last index, which is also returned;
     * with two items already present the new item lands at, and returns, 2.
     */
    public int addItem(@Nullable AddPhotoItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);

        return items.size() - 1;
    }

    /**
     * Removes the slot and notifies the removal; the range-change call rebinds every following row
     * so its click lambdas capture the new, shifted position. An out-of-range position throws from
     * ArrayList.remove.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Position is the slot index captured at bind time; viewPosition is 0 for the add tile and 1
     * for the remove button. Taps are dropped when no listener is set.
     */
    public void click(int position, int viewPosition) {
        if (mOnRecyclerViewClickListener != null) {
            mOnRecyclerViewClickListener.onItemClick(position, viewPosition);
        }
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        mOnRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final AddPhotoAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.bind(items.get(position), position, isReadOnly);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout removeButton;
        RelativeLayout loadingLayout;
        RelativeLayout failLayout;

        ImageView image;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            removeButton = itemView.findViewById(R.id.removeButton);
            loadingLayout = itemView.findViewById(R.id.loadingLayout);
            failLayout = itemView.findViewById(R.id.failLayout);
            image = itemView.findViewById(R.id.image);
            cardView = itemView.findViewById(ru.talneren.termodom.R.id.cardView);
        }

        public void bind(AddPhotoItem item, int position, boolean isReadOnly) {

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();

            // The first slot gets a 20 dp start margin and every later slot 12 dp; the last slot
            // also gets a 16 dp end margin on its remove button, padding the row's trailing edge.
            if (position != 0) {
                layoutParams.setMarginStart(ScreenUtil.toDP(12));

                if (position == items.size() - 1) {
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) removeButton.getLayoutParams();
                    layoutParams2.setMarginEnd(ScreenUtil.toDP(16));
                }

            } else {
                layoutParams.setMarginStart(ScreenUtil.toDP(20));
            }

            // A slot counts as empty when it has neither a bitmap nor a restore URL; it then shows
            // the add-photo icon, hides all overlays and makes the whole card tappable.
            if (item.bitmap == null && item.restorePhotoUrl == null){
                removeButton.setVisibility(View.GONE);

                image.setImageResource(R.drawable.ic_add_photo);
                cardView.setOnClickListener(view -> click(position, 0));

                loadingLayout.setVisibility(View.GONE);
                failLayout.setVisibility(View.GONE);

                // The icon tint is white in night mode and grey otherwise, drawn at 60% opacity.
                if (MyApplication.getInstance().isNightModeEnabled()){
                    image.setColorFilter(Color.WHITE);
                }else {
                    image.setColorFilter(Color.parseColor("#666666"));
                }
                image.setAlpha(0.6f);
            } else { // If image selected
                // Filled slots drop the card click, so only the remove button reacts.
                cardView.setOnClickListener(null);
                // A restore URL takes precedence over a bitmap: the slot shows the loading overlay
                // until Glide reports back, then switches to the ready or failed overlay.
                if (item.restorePhotoUrl != null){
                    workWithStatusImage(0, removeButton, loadingLayout, failLayout);

                    Glide.with(itemView).load(item.restorePhotoUrl).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            workWithStatusImage(2, removeButton, loadingLayout, failLayout);
                            // Returning false lets Glide carry on with its normal handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            workWithStatusImage(1, removeButton, loadingLayout, failLayout);
                            // The ready state makes the remove button visible, and this callback
                            // can arrive after bind has already hidden it, so read-only mode has
                            // to hide it again here.
                            if (isReadOnly) {
                                removeButton.setVisibility(View.GONE);
                            }
                            image.clearColorFilter();
                            return false;
                        }
                    }).into(image);
                }else {
                    // Local bitmaps carry their own status in item.STATUS, which is passed
                    // straight to the overlay switch.
                    image.setImageBitmap(item.bitmap);
                    image.clearColorFilter();
                    AddPhotoAdapter.this.workWithStatusImage(item.STATUS, removeButton, loadingLayout, failLayout);
                }

                removeButton.setOnClickListener(view -> click(position, 1));
            }

            // This runs last, so it overrides whatever visibility the branches above set.
            if (isReadOnly){
                removeButton.setVisibility(View.GONE);
            }
        }
    }

    // Status: 0 - loading, 1 - ready, 2 - failed
    private void workWithStatusImage(int status, RelativeLayout removeButton, RelativeLayout loadingLayout, RelativeLayout failLayout){
        // Any status other than 0, 1 or 2 leaves all three overlays as they were.
        if (status == 1) {
            removeButton.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            failLayout.setVisibility(View.GONE);
        } else if (status == 0) {
            removeButton.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            failLayout.setVisibility(View.GONE);
        } else if (status == 2) {
            removeButton.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            failLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Collects item ids starting at index 1, so the first slot is always skipped; for three slots
     * it returns the ids of slots 1 and 2.
     */
    public ArrayList<String> returnReadyIdArray() {
        ArrayList<String> list = new ArrayList<>();

        for (int i = 1; i < items.size(); i++) {
            list.add(items.get(i).id);
        }

        return list;
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(int position, int viewPosition);
    }

    /**
     * Returns the backing list itself, so changes made through it are not followed by any notify
     * call.
     */
    public ArrayList<AddPhotoItem> getItems() {
        return items;
    }

}
