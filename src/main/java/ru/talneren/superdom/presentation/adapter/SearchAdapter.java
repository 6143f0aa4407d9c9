/*
 * Shows a flat list of services as rows grouped under category captions, with every view built in
 * code. onBindViewHolder decides for each row whether the caption shows by comparing its category
 * with the previous item's, so services of one category must sit next to each other in the list.
 * It also hides a missing price and picks an icon URL for Glide. A tap on the service row, not on
 * its caption, reports the row's current adapter position to the listener set through
 * setOnRecyclerViewClickListener.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.ServiceItem;

/**
 * Service search results; a category caption is shown above the first service of each category.
 * A tap reports the position of the service in the list.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private final ArrayList<ServiceItem> items;
    private OnRecyclerViewClickListener onRecyclerViewClickListener;

    public SearchAdapter(ArrayList<ServiceItem> items) {
        this.items = items;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        this.onRecyclerViewClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceItem item = items.get(position);
        // A caption starts a group at position 0, for a null category, or when the category
        // differs from the one above. For categories A, A, B the captions show at positions 0 and
        // 2, while A, B, A would show A twice.
        boolean firstOfCategory = position == 0
                || item.category == null
                || !item.category.equals(items.get(position - 1).category);
        holder.category.setVisibility(firstOfCategory ? View.VISIBLE : View.GONE);
        // The text is set even when the caption is hidden, so a recycled holder never keeps
        // another row's category.
        holder.category.setText(item.category);
        holder.title.setText(item.title);
        holder.price.setText(item.priceLabel);
        // The price row is hidden for null, for empty, and for the literal text null, so a missing
        // price never shows up as a word.
        holder.price.setVisibility(item.priceLabel == null || item.priceLabel.isEmpty() || item.priceLabel.equals("null") ? View.GONE : View.VISIBLE);
        // The icon URL falls back to the image URL in the same three missing cases, and the
        // no_image drawable is shown while Glide loads.
        String icon = item.icon != null && !item.icon.isEmpty() && !item.icon.equals("null") ? item.icon : item.image;
        Glide.with(holder.icon.getContext()).load(icon).placeholder(R.drawable.no_image).into(holder.icon);
        holder.row.setOnClickListener(v -> {
            if (onRecyclerViewClickListener != null) {
                // The position is read at tap time rather than taken from the bind, so it stays
                // correct after rows above are inserted or removed without this row being rebound.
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
        final TextView category;
        final LinearLayout row;
        final ImageView icon;
        final TextView title;
        final TextView price;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            category = new TextView(context);
            category.setTypeface(Typeface.DEFAULT_BOLD);
            category.setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(16), ScreenUtil.toDP(20), ScreenUtil.toDP(4));
            root.addView(category);

            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(10), ScreenUtil.toDP(20), ScreenUtil.toDP(10));
            icon = new ImageView(context);
            row.addView(icon, new LinearLayout.LayoutParams(ScreenUtil.toDP(32), ScreenUtil.toDP(32)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(ScreenUtil.toDP(12), 0, 0, 0);
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            price = new TextView(context);
            texts.addView(title);
            texts.addView(price);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(row);
        }
    }
}
