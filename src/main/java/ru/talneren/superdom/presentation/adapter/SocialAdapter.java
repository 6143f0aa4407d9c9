package ru.talneren.superdom.presentation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.presentation.model.ContactsViewModel;

/**
 * Row of social network icons; a tap reports the link of the network.
 */
public class SocialAdapter extends RecyclerView.Adapter<SocialAdapter.ViewHolder> {

    private final ArrayList<ContactsViewModel.SocialItem> items;
    private OnRecyclerViewClickListener onRecyclerViewClickListener;

    public SocialAdapter(ArrayList<ContactsViewModel.SocialItem> items) {
        this.items = items;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        this.onRecyclerViewClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(parent.getContext());
        int size = ScreenUtil.toDP(48);
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(icon);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactsViewModel.SocialItem item = items.get(position);
        holder.icon.setContentDescription(item.getLink());
        Glide.with(holder.icon.getContext()).load(item.getIcon()).placeholder(R.drawable.ic_chat_tab_bar).into(holder.icon);
        holder.icon.setOnClickListener(v -> {
            if (onRecyclerViewClickListener != null) {
                onRecyclerViewClickListener.onItemClick(item.getLink());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(String link);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;

        ViewHolder(ImageView icon) {
            super(icon);
            this.icon = icon;
        }
    }
}
