package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.GraphSingleItem;

/**
 * Bar chart of invoice sums by month: one column per month, each value a coloured bar whose
 * height is relative to the largest value of the chart.
 */
public class InvoicesGraphAdapter extends RecyclerView.Adapter<InvoicesGraphAdapter.ViewHolder> {

    private static final int MAX_BAR_HEIGHT_DP = 120;

    private final ArrayList<GraphSingleItem> items;
    private final double maxValue;

    public InvoicesGraphAdapter(ArrayList<GraphSingleItem> items) {
        this.items = items;
        double max = 0;
        for (GraphSingleItem item : items) {
            if (item.columnItems == null) continue;
            for (GraphSingleItem.ColumnItem column : item.columnItems) {
                max = Math.max(max, parse(column.value));
            }
        }
        this.maxValue = max;
    }

    /** A sum as the server writes it ("4 900 ₽"): its digits, with a comma or point before the decimals. */
    private static double parse(String value) {
        if (value == null || value.isEmpty()) return 0;
        try {
            return Double.parseDouble(value.replaceAll("[^0-9,.\\-]", "").replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GraphSingleItem item = items.get(position);
        holder.month.setText(item.monthTitle);
        holder.bars.removeAllViews();
        if (item.columnItems == null) return;
        for (GraphSingleItem.ColumnItem column : item.columnItems) {
            View bar = new View(holder.itemView.getContext());
            int color;
            try {
                color = column.color == null || column.color.isEmpty() ? Color.GRAY : Color.parseColor(column.color);
            } catch (IllegalArgumentException e) {
                color = Color.GRAY;
            }
            bar.setBackgroundColor(color);
            double value = parse(column.value);
            int height = maxValue > 0 ? (int) (ScreenUtil.toDP(MAX_BAR_HEIGHT_DP) * value / maxValue) : 0;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.toDP(8), Math.max(height, value > 0 ? 1 : 0));
            params.gravity = Gravity.BOTTOM;
            params.setMarginStart(ScreenUtil.toDP(2));
            holder.bars.addView(bar, params);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout bars;
        final TextView month;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            root.setPadding(ScreenUtil.toDP(6), 0, ScreenUtil.toDP(6), 0);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bars = new LinearLayout(context);
            bars.setOrientation(LinearLayout.HORIZONTAL);
            bars.setGravity(Gravity.BOTTOM);
            root.addView(bars, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.toDP(MAX_BAR_HEIGHT_DP)));
            month = new TextView(context);
            month.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            root.addView(month, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
