package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.InvoiceChildItem;

/**
 * Payment calendar of an invoice: one row per date with the amount due.
 */
public class InvoiceCalendarAdapter extends RecyclerView.Adapter<InvoiceCalendarAdapter.ViewHolder> {

    private final ArrayList<InvoiceChildItem> items;

    public InvoiceCalendarAdapter(ArrayList<InvoiceChildItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item's title is shown as the date and its value as the amount.
        holder.date.setText(items.get(position).title);
        holder.sum.setText(items.get(position).value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView sum;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(8), ScreenUtil.toDP(20), ScreenUtil.toDP(8));
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            date = new TextView(context);
            sum = new TextView(context);
            // The amount is right-aligned within its half of the row.
            sum.setGravity(Gravity.END);
            // Both columns have zero width and weight 1, so date and amount each take half the
            // row, whatever the text lengths.
            root.addView(date, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(sum, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
