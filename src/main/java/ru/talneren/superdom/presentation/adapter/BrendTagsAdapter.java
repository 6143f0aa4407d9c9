/*
 * Lays tag chips into a vertical LinearLayout as rows that wrap by measured width, against a
 * budget of screen width minus margins fixed in the constructor. Each createForLayout overload
 * clears the parent and calls its show method. For each row, show inflates a container, then
 * inflates, styles and measures chips until the row's width is used up, and appends the row to the
 * parent. Chip colours follow the chosen ColorStyle, with promotion and allBadge chips restyled on
 * top. Only the projectBuildingId overload makes those chips clickable through
 * OnBrandTagsAdapterClickListener.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.ThemeColorUtil;
import ru.talneren.superdom.data.http.model.response.item.TagItem;
import ru.talneren.superdom.domain.entity.TagItemTypeEnum;

public class BrendTagsAdapter {
    /**
     * Width budget per row, in the caller's units: screen width minus all horizontal margins, so
     * 1080 and 64 give 1016.
     */
    private int allowedWidth;
    private Context context;
    /**
     * Cards in placement order across all rows; index pos - 1 points at the chip placed just
     * before, whose right margin is zeroed when a row closes.
     */
    private ArrayList<CardView> cardViews = new ArrayList<>();
    /**
     * OUTLINE, the default, tints only the icon with the given colour; FILLED fills the card with
     * it and turns the icon and text white.
     */
    private  ColorStyle colorStyle = ColorStyle.OUTLINE;
    public enum ColorStyle{
        FILLED, OUTLINE;
    }
    private OnBrandTagsAdapterClickListener onBrandTagsAdapterClickListener;

    public BrendTagsAdapter(Context context, int screenWidth, int allMargins) {
        this.context = context;
        allowedWidth = screenWidth - allMargins;
    }

    public void setColorStyle(ColorStyle style) {
        colorStyle = style;
    }

    public void createForLayout(LinearLayout parentLayout, ArrayList<TagItem> items, int backgroundColor, String projectBuildingId) {
        parentLayout.removeAllViews();
        show(parentLayout, items, backgroundColor, projectBuildingId);
    }

    /**
     * Only empties the parent; cardViews keeps its entries.
     */
    public void clearBadge(LinearLayout parentLayout) {
        parentLayout.removeAllViews();
    }

    private void show(LinearLayout parentLayout, ArrayList<TagItem> items, int backgroundColor, String projectBuildingId){
        parentLayout.removeAllViews();
        // Clearing cardViews keeps its indices aligned with pos for this call.
        cardViews.clear();

        int pos = 0;

        // One row container is inflated per pass; pos carries over between passes, so each row
        // starts at the first chip the previous row did not take.
        for (int j = 0; j < items.size(); j++) {
            View view = LayoutInflater.from(context).inflate(R.layout.brend_tag_container, null);
            view.requestLayout();
            LinearLayout theirLayout = view.findViewById(R.id.container);

            int summCourrentWidth = 0;

            // The row keeps taking chips while its used width is within the budget; the pos check
            // ends the row once every item is placed.
            while (summCourrentWidth <= allowedWidth) {
                if (pos >= items.size()) {
                    break;
                }

                View itemView = LayoutInflater.from(context).inflate(R.layout.brend_tag_item, null);
                TextView title = itemView.findViewById(R.id.title);
                ImageView iconImageView = itemView.findViewById(R.id.icon);
                CardView cardView = itemView.findViewById(ru.talneren.termodom.R.id.cardView);

                // In day mode the card first gets a light grey base, which the style colours below
                // can override.
                if (!MyApplication.getInstance().isNightModeEnabled()){
                    cardView.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
                }

                title.setText(items.get(pos).getTitle());

                // A null or empty icon hides the icon view, as in the other overload.
                if (items.get(pos).getIcon() == null || items.get(pos).getIcon().isEmpty()) iconImageView.setVisibility(View.GONE);
                else {
                    iconImageView.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(items.get(pos).getIcon())
                            .into(iconImageView);
                }

                if (colorStyle == ColorStyle.OUTLINE) {
                    iconImageView.setColorFilter(backgroundColor);
                }else {
                    iconImageView.setColorFilter(Color.WHITE);
                    title.setTextColor(Color.WHITE);
                    cardView.setCardBackgroundColor(backgroundColor);
                }

                // Promotion chips get a ripple from the theme's selectableItemBackground, a red
                // background and white text and icon, and report projectBuildingId on tap; this
                // overrides the ColorStyle colours set above.
                if (items.get(pos).getType() != null && items.get(pos).getType().equals(TagItemTypeEnum.TAG_TYPE_PROMOTION.getType())) {

                    int[] attrs = new int[]{R.attr.selectableItemBackground};
                    TypedArray typedArray = context.obtainStyledAttributes(attrs);
                    cardView.setForeground(typedArray.getDrawable(0));
                    // The TypedArray is recycled after its single drawable is read.
                    typedArray.recycle();

                    cardView.setCardBackgroundColor(context.getResources().getColor(R.color.badge_red_color));
                    cardView.setClickable(true);
                    cardView.setOnClickListener(v ->{
                        onBrandTagsAdapterClickListener.promotionOnClick(projectBuildingId);
                    });

                    title.setTextColor(Color.WHITE);
                    iconImageView.setColorFilter(Color.WHITE);
                }

                // A chip of type allBadge gets a ripple, a translucent dark background and
                // primary-colour text, and calls showAll on tap.
                if ("allBadge".equals(items.get(pos).getType())){
                    cardView.setOnClickListener(v -> onBrandTagsAdapterClickListener.showAll());
                    int[] attrs = new int[]{R.attr.selectableItemBackground};
                    TypedArray typedArray = context.obtainStyledAttributes(attrs);
                    cardView.setForeground(typedArray.getDrawable(0));
                    typedArray.recycle();
                    cardView.setCardBackgroundColor(Color.parseColor("#1A000000"));
                    cardView.setClickable(true);
                    cardView.setOnClickListener(v ->{
                        onBrandTagsAdapterClickListener.showAll();
                    });

                    title.setTextColor(ThemeColorUtil.getPrimaryColor());
                }

                // Measuring with unspecified specs (0, 0) gives the chip's natural width before it
                // is attached. For example, a budget of 300, a row already using 250 and a chip 60
                // wide give 300 - 250 = 50, which is at most 60, so the row closes.
                cardView.measure(0, 0);
                int obj1Width = cardView.getMeasuredWidth();

                // A chip that does not fit ends the row without advancing pos, so it starts the
                // next row; a chip that opens a row is always placed, even if it is wider.
                if (summCourrentWidth > 0 && allowedWidth - summCourrentWidth <= obj1Width) {
                        // The previous chip is now last in its row, so its trailing margin is
                        // removed.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardViews.get(pos - 1).getLayoutParams();
                        layoutParams.rightMargin = 0;
                    break;
                } else {
                    summCourrentWidth += obj1Width;
                }

                theirLayout.addView(itemView);
                cardViews.add(cardView);

                pos++;
            }

            parentLayout.addView(view);
        }
    }

    /**
     * Like the other overload, but with no click handling; wrapContent chooses whether chips are
     * checked against the remaining width before being placed.
     */
    public void createForLayout(LinearLayout parentLayout, ArrayList<TagItem> items, int backgroundColor, boolean wrapContent) {
        parentLayout.removeAllViews();
        show(parentLayout, items, backgroundColor, wrapContent);
    }

    private void show(LinearLayout parentLayout, ArrayList<TagItem> items, int backgroundColor, boolean wrapContent) {
        parentLayout.removeAllViews();

        int pos = 0;

        for (int j = 0; j < items.size(); j++) {
            View view = LayoutInflater.from(context).inflate(R.layout.brend_tag_container, null);
            LinearLayout theirLayout = view.findViewById(R.id.container);

            int summCourrentWidth = 0;

            while (summCourrentWidth <= allowedWidth) {
                if (pos >= items.size()) {
                    break;
                }

                View itemView = LayoutInflater.from(context).inflate(R.layout.brend_tag_item, null);
                TextView title = itemView.findViewById(R.id.title);
                ImageView iconImageView = itemView.findViewById(R.id.icon);
                CardView cardView = itemView.findViewById(ru.talneren.termodom.R.id.cardView);

                if (!MyApplication.getInstance().isNightModeEnabled()){
                    cardView.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
                }

                title.setText(items.get(pos).getTitle());

                if (items.get(pos).getIcon() == null || items.get(pos).getIcon().isEmpty()) iconImageView.setVisibility(View.GONE);
                else {
                    iconImageView.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(items.get(pos).getIcon())
                            .into(iconImageView);
                }

                if (colorStyle == ColorStyle.OUTLINE) {
                    iconImageView.setColorFilter(backgroundColor);
                }else {
                    iconImageView.setColorFilter(Color.WHITE);
                    title.setTextColor(Color.WHITE);
                    cardView.setCardBackgroundColor(backgroundColor);
                }

                // Promotion chips are only recoloured here; they get no ripple and no click
                // listener.
                if (items.get(pos).getType() != null && items.get(pos).getType().equals(TagItemTypeEnum.TAG_TYPE_PROMOTION.getType())) {
                    cardView.setCardBackgroundColor(context.getResources().getColor(R.color.badge_red_color));
                    title.setTextColor(Color.WHITE);
                    iconImageView.setColorFilter(Color.WHITE);
                }

                // Without wrapContent, a chip that does not fit closes the row, as in the other
                // overload.
                if (!wrapContent) {
                    cardView.measure(0, 0);
                    int obj1Width = cardView.getMeasuredWidth();

                    if (summCourrentWidth > 0 && allowedWidth - summCourrentWidth <= obj1Width) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardViews.get(pos - 1).getLayoutParams();
                        layoutParams.rightMargin = 0;
                        break;
                    } else {
                        summCourrentWidth += obj1Width;
                    }

                    theirLayout.addView(itemView);
                    cardViews.add(cardView);
                } else {
                    // With wrapContent every chip is placed and then counted, so a row ends only
                    // once its total exceeds the budget: with a budget of 300 and chips 120 wide,
                    // the row takes three (120, 240, 360) before the loop stops.
                    cardView.measure(0, 0);
                    int obj1Width = cardView.getMeasuredWidth();
                    summCourrentWidth += obj1Width;

                    theirLayout.addView(itemView);
                    cardViews.add(cardView);
                }

                pos++;
            }

            parentLayout.addView(view);
        }
    }

    // Click on brand tag
    public void setOnBrandTagsAdapterClickListener(OnBrandTagsAdapterClickListener onBrandTagsAdapterClickListener) {
        this.onBrandTagsAdapterClickListener = onBrandTagsAdapterClickListener;
    }

    /**
     * promotionOnClick receives the projectBuildingId given to createForLayout, and showAll is
     * called from the allBadge chip.
     */
    public interface OnBrandTagsAdapterClickListener{
        void promotionOnClick(String projectBuildingId);
        void showAll();
    }
}
