/*
 * Shows loyalty program categories, each with a title, an "all N" counter that is hidden when N is
 * 0, and an inline list of partner rows built by inflating one view per partner. A tap on a
 * partner row reports that partner to the listener, and a tap on the category's "all" card reports
 * the category. The listener is read at click time and may be null.
 */
package ru.talneren.superdom.presentation.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.LoyaltyProgramCategoryItem;
import ru.talneren.superdom.data.http.model.response.item.LoyaltyProgramPartnerItem;

public class LoyaltyCategoryAdapter extends RecyclerView.Adapter<LoyaltyCategoryAdapter.ViewHolder> {

    ArrayList<LoyaltyProgramCategoryItem> items;
    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;

    public LoyaltyCategoryAdapter(ArrayList<LoyaltyProgramCategoryItem> items) {
        this.items = items;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        this.mOnRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loyalty_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // All view work is in ViewHolder.bind; the holder also reads the adapter's listener field.
        viewHolder.bind(items.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView countTextView;
        LinearLayout container;
        CardView cardView;
        CardView allCard;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            countTextView = itemView.findViewById(R.id.countTextView);
            container = itemView.findViewById(R.id.container);
            cardView = itemView.findViewById(R.id.cardView);
            allCard = itemView.findViewById(R.id.allCard);
        }

        public void bind(LoyaltyProgramCategoryItem category) {
            titleTextView.setText(category.getTitle());
            // The "Все" ("All") label is set even when it is then hidden below.
            countTextView.setText("Все " + category.getPartnersCount());
            if (category.getPartnersCount() > 0) {
                countTextView.setVisibility(View.VISIBLE);
            } else {
                countTextView.setVisibility(View.GONE);
            }

            // Partner rows from a previous binding of this recycled holder are removed before new
            // ones are inflated.
            container.removeAllViews();
            for (LoyaltyProgramPartnerItem partner : category.getPartnerItems()) {
                // Passing the container with attachToRoot false gives the row the container's
                // layout params; addView at the end of the loop attaches it.
                View partnerView = LayoutInflater.from(container.getContext()).inflate(R.layout.loyalty_category_partner_item, container, false);
                CircleImageView imageView = partnerView.findViewById(R.id.imageView);
                ImageView badgeImageView = partnerView.findViewById(R.id.offerIcon);
                RelativeLayout layout = partnerView.findViewById(R.id.layout);
                TextView titleTextView = partnerView.findViewById(R.id.partnerTitleText);
                TextView descriptionTextView = partnerView.findViewById(R.id.descriptionTextView);
                TextView offerDescriptionTextView = partnerView.findViewById(R.id.offerDescriptionText);

                // Glide only runs for a non-empty image; otherwise the freshly inflated view keeps
                // its layout default.
                if (!TextUtils.isEmpty(partner.getImage())) {
                    Glide.with(imageView.getContext()).load(partner.getImage()).into(imageView);
                }
                titleTextView.setText(partner.getTitle());
                // Descriptions are rendered as HTML; a null description becomes an empty string.
                descriptionTextView.setText(partner.getDescription() != null ? Html.fromHtml(partner.getDescription()) : "");
                offerDescriptionTextView.setText(partner.getOfferDescription() != null ? Html.fromHtml(partner.getOfferDescription()) : "");

                // TextUtils.isEmpty treats null and "" alike, so the offer text and its badge show
                // only when there is offer text.
                if (!TextUtils.isEmpty(partner.getOfferDescription())) {
                    offerDescriptionTextView.setVisibility(View.VISIBLE);
                    badgeImageView.setVisibility(View.VISIBLE);
                } else {
                    offerDescriptionTextView.setVisibility(View.GONE);
                    badgeImageView.setVisibility(View.GONE);
                }

                // Each lambda captures its own partner from the loop, so every row reports its own
                // item.
                layout.setOnClickListener(v -> {
                    if (mOnRecyclerViewClickListener != null) {
                        mOnRecyclerViewClickListener.onPartnerClick(partner);
                    }
                });

                container.addView(partnerView);
            }

            allCard.setOnClickListener(v -> {
                if (mOnRecyclerViewClickListener != null) {
                    mOnRecyclerViewClickListener.onCategoryClick(category);
                }
            });
        }
    }

    public interface OnRecyclerViewClickListener {
        void onCategoryClick(LoyaltyProgramCategoryItem category);
        void onPartnerClick(LoyaltyProgramPartnerItem partner);
    }
}
