package ru.talneren.superdom.presentation.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * Legend of the readings graph: one caption per tariff or meter.
 */
public class MeteringTagsAdapter extends RecyclerView.Adapter<MeteringTagsAdapter.ViewHolder> {

    private final ArrayList<String> tags;

    public MeteringTagsAdapter(ArrayList<String> tags) {
        this.tags = tags == null ? new ArrayList<>() : tags;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tag = new TextView(parent.getContext());
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tag.setPadding(ScreenUtil.toDP(8), ScreenUtil.toDP(4), ScreenUtil.toDP(8), ScreenUtil.toDP(4));
        tag.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(tag);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tag.setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tag;

        ViewHolder(TextView tag) {
            super(tag);
            this.tag = tag;
        }
    }
}
