/*
 * Shows summary images as fixed square thumbnails in rounded cards, each card holding a single
 * center-cropped image. onCreateViewHolder builds the card and image once. onBindViewHolder loads
 * the image through Glide and attaches a tap that reports the holder's current position to the
 * listener set through setOnRecyclerViewClickListener.
 */
package ru.talneren.superdom.presentation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.SummaryImageItem;

/**
 * Horizontal row of image thumbnails of an order summary; a tap reports the thumbnail position.
 */
public class SummaryImageAdapter extends RecyclerView.Adapter<SummaryImageAdapter.ViewHolder> {

    private final List<SummaryImageItem> items;
    private OnRecyclerViewClickListener onRecyclerViewClickListener;

    public SummaryImageAdapter(List<SummaryImageItem> items) {
        this.items = items;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        this.onRecyclerViewClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardView card = new CardView(parent.getContext());
        int size = ScreenUtil.toDP(80);
        card.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        card.setRadius(ScreenUtil.toDP(8f));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image gets the same 80 size as the card, so the center crop fills the whole rounded
        // shape.
        card.addView(image, new CardView.LayoutParams(size, size));
        return new ViewHolder(card, image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The query parameters are appended to the url as it is, which assumes the url carries no
        // query of its own.
        Glide.with(holder.image.getContext())
                .load(items.get(position).url + "?fit=1&maxWidth=256")
                .into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            if (onRecyclerViewClickListener != null) {
                // The position is read when tapped, so it matches the list even if items shifted
                // after binding.
                onRecyclerViewClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(CardView card, ImageView image) {
            super(card);
            this.image = image;
        }
    }
}
