/*
 * Displays a read-only list of summary lines, one row per item, with views built in code and no
 * click handling. Each row stacks the title over the quantity on the left and puts the total sum
 * on the right. Binding only copies text from the item.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.SummaryCatalogItem;

/**
 * Goods and services of an order summary: title, quantity with its unit, and the total sum.
 */
public class SummaryCatalogAdapter extends RecyclerView.Adapter<SummaryCatalogAdapter.ViewHolder> {

    private final List<SummaryCatalogItem> items;

    public SummaryCatalogAdapter(List<SummaryCatalogItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SummaryCatalogItem item = items.get(position);
        holder.title.setText(item.title);
        // A null unit becomes empty and the result is trimmed, so quantity 2 with unit kg reads as
        // 2 kg, and with no unit as 2 without a trailing space.
        String unit = item.measureUnitTitle == null ? "" : item.measureUnitTitle;
        holder.quantity.setText((item.quantity + " " + unit).trim());
        // The total is shown exactly as the item gives it; no formatting happens here.
        holder.sum.setText(item.totalSum);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView quantity;
        final TextView sum;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(0, ScreenUtil.toDP(6), 0, ScreenUtil.toDP(6));
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            quantity = new TextView(context);
            texts.addView(title);
            texts.addView(quantity);
            // Zero width with weight 1 gives the texts all the space left after the sum, which
            // keeps the sum at the right edge however long the title is.
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            sum = new TextView(context);
            sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            root.addView(sum);
        }
    }
}
