/*
 * Builds a scrolling info screen by hand into a given LinearLayout rather than through a
 * RecyclerView. The first item becomes one big card. The remaining items are packed two per
 * inflated section row, and an invisible placeholder fills the second slot when one item is left
 * over. A click on a card of type "webview" reports its url and title. Any other card is routed by
 * its numeric id to one listener method, and ids outside the switch do nothing.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.InfoItem;

public class InfoItemsAdapter {
    public interface OnItemClickListener {
        void onWebviewClicked(String url, String title);

        void onCamerasClicked();

        void onAboutAppClicked();

        void onFAQClicked();

        void onCurrentBuildingClicked();

        void onChatClicked();

        void onUsefullContactsClicked();

        void onPubliczoneClicked();

        void onOfficeClicked();

        void onAdvertsClicked();
    }

    LinearLayout contentLayout;
    ArrayList<InfoItem> infoItems;
    Context context;
    private OnItemClickListener onItemClickListener;
    int screenWidth;

    public InfoItemsAdapter(Context context, ArrayList<InfoItem> infoItems, LinearLayout contentLayout, int screenWidth) {
        this.context = context;
        this.infoItems = infoItems;
        this.contentLayout = contentLayout;
        this.screenWidth = screenWidth;
    }

    /**
     * Clears and rebuilds the layout on each call. The i++ inside the loop consumes a second item
     * per section. For example, 4 items give the big card 0, then pair (1,2), then (3,
     * placeholder).
     */
    public LinearLayout getContentLayout() {
        contentLayout.removeAllViews();
        for (int i = 0; i < infoItems.size(); i++) {
            if (i == 0) {
                //big
                contentLayout.addView(getReadyItem(i, infoItems.get(i).id, infoItems.get(i).type));
            } else {
                //small
                View contentItemLay = LayoutInflater.from(context).inflate(R.layout.info_small_section_item, null);
                LinearLayout sectionLay = contentItemLay.findViewById(R.id.section);
                sectionLay.addView(getReadyItem(i, infoItems.get(i).id, infoItems.get(i).type));
                i++;
                if (i < infoItems.size()) {
                    sectionLay.addView(getReadyItem(i, infoItems.get(i).id, infoItems.get(i).type));
                } else {
                    // Index -1 with type "null" marks the placeholder; getReadyItem leaves it
                    // without content or a click handler.
                    sectionLay.addView(getReadyItem(-1, -1, "null"));
                }
                contentLayout.addView(contentItemLay);
            }
        }
        return contentLayout;
    }

    /**
     * Index 0 selects the big layout and any other index selects the small one. The index also
     * decides the margins and whether the card gets content at all.
     */
    private View getReadyItem(int i, int id, String type) {
        View inflate;
        if (i == 0) {
            inflate = LayoutInflater.from(context).inflate(R.layout.info_big_item, null);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.info_small_item_new, null);
        }
        CardView card = inflate.findViewById(R.id.card);

        if (i != 0) {
            // The 200×54 size is overwritten just below; only the weight of 1 remains in effect.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.toDP(200), ScreenUtil.toDP(54), 1);

            // Each small card takes half the screen width minus 30 dp, so two of them fit side by
            // side within one section.
            params.width = screenWidth / 2 - ScreenUtil.toDP(30);
            int leftOrRight = ScreenUtil.toDP(10);
            int centerMargin = ScreenUtil.toDP(20);
            params.height = ScreenUtil.toDP(80);

            // Even indices get margins 10 left and 20 right; odd indices get 20 left and 10 right.
            // Java's -1 % 2 is -1, so the placeholder takes the odd-index margins.
            if (i % 2 == 0) {
                params.setMargins(leftOrRight, 0, centerMargin, centerMargin);
            } else {
                params.setMargins(centerMargin, 0, leftOrRight, centerMargin);
            }

            card.setLayoutParams(params);
        }

        if (i != -1) {
            ImageView image = inflate.findViewById(R.id.image);
            TextView title = inflate.findViewById(R.id.title);

            if (i == 0) {
                // The big card loads the item's image field, while small cards load its icon
                // field.
                Glide.with(context).load(infoItems.get(0).image).into(image);
            } else {
                Glide.with(context).load(infoItems.get(i).icon).into(image);
            }

            title.setText(infoItems.get(i).title);

            // The listener is read at click time, so a listener set after getContentLayout has run
            // still receives clicks.
            card.setOnClickListener(v -> {
                if (type.equals("webview")) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onWebviewClicked(infoItems.get(i).url, infoItems.get(i).title);
                    }
                } else {
                    switch (id) {
                        case 1:
                            if (onItemClickListener != null) {
                                onItemClickListener.onCurrentBuildingClicked();
                            }
                            break;
                        case 10:
                            if (onItemClickListener != null) {
                                onItemClickListener.onChatClicked();
                            }
                            break;
                        case 2:
                            if (onItemClickListener != null) {
                                onItemClickListener.onCamerasClicked();
                            }
                            break;
                        case 3:
                            if (onItemClickListener != null) {
                                onItemClickListener.onAboutAppClicked();
                            }
                            break;
                        case 4:
                            if (onItemClickListener != null) {
                                onItemClickListener.onFAQClicked();
                            }
                            break;
                        case 5:
                            if (onItemClickListener != null) {
                                onItemClickListener.onOfficeClicked();
                            }
                            break;
                        case 6:
                            if (onItemClickListener != null) {
                                onItemClickListener.onAdvertsClicked();
                            }
                            break;
                        case 7:
                            if (onItemClickListener != null) {
                                onItemClickListener.onUsefullContactsClicked();
                            }
                            break;
                        case 8:
                            if (onItemClickListener != null) {
                                onItemClickListener.onPubliczoneClicked();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the empty slot keeps its width and the lone card
            // beside it stays half-screen wide.
            card.setVisibility(View.INVISIBLE);
        }

        return inflate;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
