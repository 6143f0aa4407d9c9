/*
 * Draws each item as a labelled row of vertical bars, one bar per column value, all scaled against
 * the largest value found in any item so that the tallest bar is 90 before ScreenUtil.toDP. The
 * constructor scans the data twice: once for that global maximum and once for per-column sums,
 * which getTagsSummary exposes. Tapping a row sets a single selection through the items'
 * isSelected flags. It then redraws every row, dimming the unselected ones, and passes the
 * listener either the selected row's values or blanks. The items list is shared, and the adapter
 * writes into it.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.GraphSingleItem;

public class GraphAdapter extends RecyclerView.Adapter<GraphAdapter.ViewHolder> {
    /**
     * Public and mutable; selectItem writes isSelected on these same objects, so the caller sees
     * selection changes.
     */
    public ArrayList<GraphSingleItem> items;

    private Context mContext;
    /**
     * When true, bars are wider and taps are ignored.
     */
    private boolean drawEmpty;
    /**
     * Stays 0 when every value is null or empty. getImageHeight then divides by zero. With an
     * all-empty set nothing reaches getImageHeight, because values that are empty or equal to
     * "0.0" skip that call.
     */
    private double maxValue = 0;

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linesLayout;
        TextView textView;
        RelativeLayout lay;

        public ViewHolder(View itemView) {
            super(itemView);
            linesLayout = itemView.findViewById(R.id.linesLayout);
            textView = itemView.findViewById(R.id.month);
            lay = itemView.findViewById(R.id.lay);
        }
    }

    public interface OnItemClickListener {
        void setOnItemClickListener(int i, ArrayList<String> boof, boolean remove, boolean add);
    }

    OnItemClickListener onItemClickListener;

    public GraphAdapter(ArrayList<GraphSingleItem> items, Context context, boolean drawEmpty) {
        this.items = items;
        this.mContext = context;
        this.drawEmpty = drawEmpty;
        calculateMaxValue();
        calculateTagsValues();
    }

    /**
     * Only non-empty values are parsed. Negative values can never raise the maximum, because it
     * starts at 0.
     */
    private void calculateMaxValue() {
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < items.get(i).columnItems.size(); j++) {
                String value = items.get(i).columnItems.get(j).value;
                if (value != null && !value.isEmpty() && Double.parseDouble(value) > maxValue) {
                    maxValue = Double.parseDouble(value);
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.graph_single_item, parent, false);
        return new ViewHolder(view);
    }

    private int getMaxColumnsCount() {
        int maxCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).columnItems.size() > maxCount) {
                maxCount = items.get(i).columnItems.size();

            }
        }
        return maxCount;
    }

    /**
     * Filled once by the constructor, one entry per column index; getTagsSummary returns this same
     * list, not a copy.
     */
    ArrayList<String> tagsDefaultValues = new ArrayList<>();

    /**
     * Sums each column across all items, skipping empty strings. For example, rows ["10",""] and
     * ["5","2"] give ["15.0","2.0"] because String.valueOf(double) keeps the decimal part. Every
     * item is expected to have at least as many columns as the widest item; a shorter row makes
     * get(i) throw.
     */
    private void calculateTagsValues() {
        for (int i = 0; i < getMaxColumnsCount(); i++) {
            double sum = 0;
            for (int j = 0; j < items.size(); j++) {
                if (!items.get(j).columnItems.get(i).value.isEmpty()) {
                    sum = sum + Double.parseDouble(items.get(j).columnItems.get(i).value);
                }
            }
            tagsDefaultValues.add(String.valueOf(sum));
        }
    }

    public ArrayList<String> getTagsSummary() {
        return this.tagsDefaultValues;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final GraphAdapter.ViewHolder viewHolder, final int position) {
        // A recycled holder still carries the bars from its previous binding, so they are cleared
        // before new ones are added.
        viewHolder.linesLayout.removeAllViews();

        viewHolder.textView.setText(items.get(position).monthTitle);

        // Counts values that are empty or exactly "0.0". When every column in the row is such a
        // value, only one grey bar is drawn; see the colour choice and the break below.
        int emptyCount = 0;

        for (int i = 0; i < items.get(position).columnItems.size(); i++) {
            if (items.get(position).columnItems.get(i).value.isEmpty() || items.get(position).columnItems.get(i).value.equals("0.0")) {
                emptyCount++;
            }
        }

        for (int i = 0; i < items.get(position).columnItems.size(); i++) {
            ImageView lineImage = LayoutInflater.from(mContext).inflate(R.layout.graph_line_item, null).findViewById(R.id.lineImage);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (drawEmpty) {
                params.width = ScreenUtil.toDP(16);
            } else {
                params.width = ScreenUtil.toDP(12);
            }

            String value = items.get(position).columnItems.get(i).value;
            if (value.isEmpty() || value.equals("0.0")) {
                params.height = ScreenUtil.toDP(1);
            } else {
                // Height is 90 / maxValue * |value|. For example, with maxValue 200 and value "50"
                // it is 22.5, which is then passed through ScreenUtil.toDP.
                float imageHeight = this.getImageHeight(value);
                // Clamps tiny positive results to 1, so a small non-zero value still shows a
                // visible bar.
                if (imageHeight < 1f) {
                    imageHeight = 1f;
                }
                params.height = (int) ScreenUtil.toDP(imageHeight);
            }
            params.rightMargin = ScreenUtil.toDP(2);
            params.leftMargin = ScreenUtil.toDP(2);
            lineImage.setLayoutParams(params);
            // Columns keep their own colours whenever at least one value in the row is non-empty.
            // An all-empty row uses the disabled colour instead.
            if (emptyCount < items.get(position).columnItems.size()) {
                lineImage.setBackgroundColor(Color.parseColor(items.get(position).columnItems.get(i).color));
            } else {
                lineImage.setBackgroundColor(mContext.getResources().getColor(R.color.disabled_metering_item_bg));
            }
            viewHolder.linesLayout.addView(lineImage);

            // For an all-empty row, the loop stops after the first 1-high grey bar.
            if (emptyCount == items.get(position).columnItems.size()) {
                break;
            }
        }

        // Rows are fully opaque when nothing is selected or when they are the selected row; every
        // other row drops to 0.25 alpha.
        if (isNoOneSelected() || items.get(position).isSelected) {
            viewHolder.lay.setAlpha(1);
        } else {
            viewHolder.lay.setAlpha(0.25f);
        }

        viewHolder.lay.setOnClickListener(v -> selectItem(position));
    }

    /**
     * Clicks do nothing when drawEmpty is set. Tapping the selected row clears every selection and
     * reports one "" per column with remove=true. Tapping any other row makes it the only selected
     * row and reports its values, with empty values replaced by "0" and add=true.
     */
    private void selectItem(int pos) {
        if (drawEmpty) {
            return;
        }
        boolean remove = false;
        boolean add = false;
        ArrayList<String> boof = new ArrayList<>();
        if (items.get(pos).isSelected) {
            remove = true;
            for (int i = 0; i < items.size(); i++) {
                items.get(i).isSelected = false;
            }
            for (int j = 0; j < items.get(pos).columnItems.size(); j++) {
                boof.add("");
            }
        } else {
            add = true;
            for (int i = 0; i < items.size(); i++) {
                items.get(i).isSelected = false;
            }
            items.get(pos).isSelected = true;
            for (int i = 0; i < items.get(pos).columnItems.size(); i++) {
                String value = items.get(pos).columnItems.get(i).value;
                if (value.isEmpty()) {
                    boof.add("0");
                } else {
                    boof.add(value);
                }
            }
        }

        // Redraws all rows before the listener runs, so the alpha changes apply to every row.
        this.notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.setOnItemClickListener(pos, boof, remove, add);
        }
    }

    private boolean isNoOneSelected() {
        int selectedCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected) {
                selectedCount++;
            }
        }
        return selectedCount == 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Depends on maxValue being set by calculateMaxValue in the constructor.
     */
    private float getImageHeight(String value) {
        return (float) (90 / maxValue * Math.abs(Float.parseFloat(value)));
    }
}
