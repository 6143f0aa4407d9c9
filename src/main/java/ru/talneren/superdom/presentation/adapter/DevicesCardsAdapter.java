/*
 * Builds a fixed grid of device cards inside a caller-supplied LinearLayout, two cards per
 * inflated row, instead of recycling views. getContentLayout walks the device list in steps of two
 * and asks getReadyItem for each card. getReadyItem fills a card from its DeviceItem and sizes it
 * from the screen width read at construction. It also registers a DeviceItem listener whose
 * callbacks later recolour, animate or mark that card. Card clicks and selection changes go to the
 * optional listeners, which are read when each event fires, so they can be set before or after the
 * cards are built.
 */
package ru.talneren.superdom.presentation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.anim.SimpleAnimation;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.model.response.item.DeviceItem;
import ru.talneren.superdom.data.http.model.response.item.IndicatorItem;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public class DevicesCardsAdapter {

    /**
     * Held by reference, so changes the caller makes to this list show up on the next
     * getContentLayout call.
     */
    private final ArrayList<DeviceItem> deviceItems;
    private final Context context;
    private final LinearLayout contentLayout;
    /**
     * Read once in the constructor; cards built later keep using this width.
     */
    private final int screenWidth;
    /**
     * When true, items whose isRele() is true show their device name as a subtitle instead of
     * indicator lines; it affects only cards built after it is set.
     */
    private boolean showDeviceName = false;

    private OnCardClickListener onCardClickListener;
    private OnItemSelectListener onItemSelectListener;

    public DevicesCardsAdapter(Context context, ArrayList<DeviceItem> dataItems, LinearLayout contentLayout) {
        this.context = context;
        this.deviceItems = dataItems;
        this.contentLayout = contentLayout;
        screenWidth = ScreenUtil.getScreenWidth();
    }

    public void setShowDeviceName(boolean showDeviceName) {
        this.showDeviceName = showDeviceName;
    }

    public LinearLayout getContentLayout() {

        // Clearing first keeps repeated calls from stacking duplicate rows; with an empty list the
        // layout is simply left empty.
        contentLayout.removeAllViews();

        // Two cards per row; an odd last card is paired with an invisible placeholder
        for (int i = 0;i < deviceItems.size();i = i + 2) {

            DeviceItem item = deviceItems.get(i);

            View elementView = LayoutInflater.from(context).inflate(R.layout.placement_small_section_item, null);
            LinearLayout sectionLayout = elementView.findViewById(R.id.section);

            // The index passed along is the item's position in deviceItems; getReadyItem uses its
            // parity to pick margins and reports it back on click.
            sectionLayout.addView(getReadyItem(i, item));

            // For 5 items the loop visits 0, 2 and 4; at i = 4 there is no index 5, so that row
            // gets a placeholder built with index -1 and a null item.
            if ((i + 1) < deviceItems.size())
                sectionLayout.addView(getReadyItem(i + 1, deviceItems.get(i + 1)));
            else
                sectionLayout.addView(getReadyItem(-1, null));

            contentLayout.addView(elementView);
        }

        return contentLayout;
    }

    private View getReadyItem(final int i, final DeviceItem deviceItem) {

        @SuppressLint("InflateParams")
        View cardElementView = LayoutInflater.from(context).inflate(R.layout.device_card_item, null);
        final CustomCardView cardView = cardElementView.findViewById(R.id.card);
        final TextView title = cardElementView.findViewById(R.id.title);
        final TextView subTitle = cardElementView.findViewById(R.id.subTitle);
        final ImageView icon = cardElementView.findViewById(R.id.icon);
        final ImageView statusIcon = cardElementView.findViewById(R.id.statusIcon);
        final ImageView selectedIcon = cardElementView.findViewById(R.id.selectedIcon);

        final RelativeLayout progressLayout = cardElementView.findViewById(R.id.progressLayout);

        final LinearLayout indicatorContainer = cardElementView.findViewById(R.id.indicatorLinesContainer);

        // A null item gives a card that is INVISIBLE rather than GONE, so it still takes layout
        // space; none of the text, sizing or listeners below are applied to it.
        if (deviceItem == null)
            cardView.setVisibility(View.INVISIBLE);
        else {

            // Colours depend on the enabled flag and the app-wide night mode setting; the listener
            // below reapplies them when the flag changes.
            initColors(deviceItem.isEnabled(), title, icon);

            cardView.setVisibility(View.VISIBLE);
            title.setText(deviceItem.getTitle());

            if (deviceItem.isRele() && showDeviceName) {

                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(deviceItem.getDeviceName());

                // Posting defers the check until the title has been laid out, since getLineCount
                // is only meaningful then; a wrapping title limits the subtitle to one line,
                // otherwise it may use two.
                title.post(() -> subTitle.setMaxLines(title.getLineCount() > 1 ? 1 : 2));
            }
            else {

                // Subtitle and indicator lines are exclusive: indicators are only added on this
                // branch, one inflated row per IndicatorItem, and a null list adds none.
                subTitle.setVisibility(View.GONE);

                if (deviceItem.getIndicatorItems() != null)
                    for (IndicatorItem ii : deviceItem.getIndicatorItems()) {

                        View indicatorLine = LayoutInflater.from(context).inflate(R.layout.device_indicator_item, null);
                        ImageView indicatorLineImage = indicatorLine.findViewById(R.id.image);
                        TextView indicatorLineText = indicatorLine.findViewById(R.id.text);

                        // An indicator without an icon hides its image, so only the value text
                        // shows.
                        if (!TextUtils.isEmpty(ii.getIcon()))
                            Glide.with(context).load(ii.getIcon()).into(indicatorLineImage);
                        else
                            indicatorLineImage.setVisibility(View.GONE);

                        indicatorLineText.setText(ii.getValue());

                        indicatorContainer.addView(indicatorLine);
                    }
            }

            // Null or empty icon URLs skip loading and leave the image views as inflated.
            if (!TextUtils.isEmpty(deviceItem.getIcon()))
                Glide.with(context).load(deviceItem.getIcon()).into(icon);

            if (!TextUtils.isEmpty(deviceItem.getStatusIcon()))
                Glide.with(context).load(deviceItem.getStatusIcon()).into(statusIcon);

            selectedIcon.setVisibility(deviceItem.isSelected() ? View.VISIBLE : View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            // With, say, screenWidth 1080 and toDP returning 90, 60 and 30 for 30, 20 and 10, each
            // card is 450 wide and 540 with its side margins, exactly half the screen.
            layoutParams.width = screenWidth / 2 - ScreenUtil.toDP(30);

            int leftAndRightMarginOnSection = ScreenUtil.toDP(10);
            int defaultMargin = ScreenUtil.toDP(20);

            layoutParams.height = ScreenUtil.toDP(126);

            // Even indices are the left card of a row and odd ones the right card, so the wide
            // margin sits at the screen edge and the narrow ones meet in the middle.
            if (i % 2 == 0)
                layoutParams.setMargins(defaultMargin, ScreenUtil.toDP(2), leftAndRightMarginOnSection, defaultMargin);
            else
                layoutParams.setMargins(leftAndRightMarginOnSection, ScreenUtil.toDP(2), defaultMargin, defaultMargin);

            // Only the first row (indices 0 and 1) gets the full top margin; later rows keep the
            // toDP(2) top because the row above already ends with a toDP(20) bottom margin. This
            // edits the same LayoutParams object as layoutParams.
            if (i == 0 || i == 1)
                ((LinearLayout.LayoutParams) cardView.getLayoutParams()).topMargin = defaultMargin;

            layoutParams.bottomMargin = defaultMargin;

            // Reports the item together with its index in deviceItems.
            cardView.setOnClickListener(view -> {

                if (onCardClickListener != null)
                    onCardClickListener.onClick(deviceItem, i);
            });

            // The callbacks capture this card's views, so later changes on the item update this
            // card without rebuilding the grid.
            deviceItem.setDeviceItemListener(new DeviceItem.DeviceItemListener() {
                @Override
                public void onEnabled(boolean isEnabled) {
                    initColors(isEnabled, title, icon);
                }

                @Override
                public void onStartProgress() {
                    // Fades the progress overlay in over 250 ms; onEndProgress fades it back out
                    // with the same timing.
                    progressLayout.animate()
                            .alpha(1)
                            .setDuration(250)
                            .setInterpolator(new LinearInterpolator())
                            .start();
                }

                @Override
                public void onEndProgress() {
                    progressLayout.animate()
                            .alpha(0)
                            .setDuration(250)
                            .setInterpolator(new LinearInterpolator())
                            .start();
                }

                @Override
                public void onSelected(boolean isSelected) {

                    // Selecting shows the mark at once, while deselecting plays the out animation
                    // and hides the icon only when it finishes.
                    if (isSelected)
                        selectedIcon.setVisibility(View.VISIBLE);
                    else {
                        SimpleAnimation createButtonOut = new SimpleAnimation(context, R.anim.create_button_out);
                        createButtonOut.setAnimationListener(() -> selectedIcon.setVisibility(View.GONE));
                        createButtonOut.startForView(selectedIcon);
                    }

                    // The select listener hears about both selection and deselection.
                    if (onItemSelectListener != null)
                        onItemSelectListener.onSelectedStateChanged(deviceItem, isSelected);
                }
            });
        }

        return cardElementView;
    }

    /**
     * Enabled items get white (night mode) or black text and icon tint; disabled items get a fixed
     * colour that differs between night and day mode.
     */
    private void initColors(boolean isEnabled, TextView title, ImageView icon) {

        if (isEnabled) {

            if (MyApplication.getInstance().isNightModeEnabled()) {

                title.setTextColor(Color.WHITE);
                icon.setColorFilter(Color.WHITE);
            }
            else {

                title.setTextColor(Color.BLACK);
                icon.setColorFilter(Color.BLACK);
            }
        }
        else {

            if (MyApplication.getInstance().isNightModeEnabled()) {

                title.setTextColor(Color.parseColor("#7A797E"));
                icon.setColorFilter(Color.parseColor("#7A797E"));
            }
            else {

                title.setTextColor(Color.parseColor("#B4B0BD"));
                icon.setColorFilter(Color.parseColor("#B4B0BD"));
            }
        }
    }

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnCardClickListener {
        void onClick(DeviceItem deviceItem, int position);
    }

    public interface OnItemSelectListener {
        void onSelectedStateChanged(DeviceItem deviceItem, boolean isSelected);
    }
}
