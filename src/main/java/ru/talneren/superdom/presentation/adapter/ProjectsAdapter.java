/*
 * Shows project cards with an image, title, release date, metro station, minimal price and badges
 * laid over the image. The list is given at construction, and this adapter never changes it. Each
 * card's root layout calls the listener directly on tap. A holder keeps how many children its
 * image container had at inflation, so that bind can remove the badges added for an earlier
 * project before it adds the current ones.
 */
package ru.talneren.superdom.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.items.BadgeItem;
import ru.talneren.superdom.data.http.items.ProjectItem;
import ru.talneren.superdom.presentation.widget.global.BadgeView;

public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.ViewHolder> {
    /**
     * Kept as the caller's own list. Its size and contents decide the rows, and no method here
     * notifies about changes to it.
     */
    ArrayList<ProjectItem> items;
    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;
    Animation animation;

    public ProjectsAdapter(ArrayList<ProjectItem> items) {
        this.items = items;
    }

    /**
     * Forwards to the listener only when one is set.
     */
    public void click(ProjectItem item) {
        if (mOnRecyclerViewClickListener != null) {
            mOnRecyclerViewClickListener.onItemClick(item);
        }
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        mOnRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.publiczone_main_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        viewHolder.bind(items.get(i));
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(ProjectItem item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView titleText;
        TextView priceText;
        TextView undergroundText;
        TextView releasedAtText;
        ImageView imageView;
        LinearLayout priceInfo;
        LinearLayout metroLay;
        RelativeLayout rootLay;
        CardView rubleCircle;
        CardView metroCircle;
        RelativeLayout projectsImageContainer;
        /**
         * The number of children the layout itself puts in projectsImageContainer, read before any
         * badge is added. For example, if the layout has 2 children and an earlier bind added 3
         * badges, the container holds 5 and bind removes 3 from the end.
         */
        int layoutChildCount;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card);
            titleText = itemView.findViewById(R.id.titleText);
            priceText = itemView.findViewById(R.id.priceText);
            undergroundText = itemView.findViewById(R.id.undergroundText);
            releasedAtText = itemView.findViewById(R.id.releasedAtText);
            imageView = itemView.findViewById(R.id.image);
            metroLay = itemView.findViewById(R.id.metroLay);
            rootLay = itemView.findViewById(R.id.rootLay);
            rubleCircle = itemView.findViewById(R.id.rubleCircle);
            metroCircle = itemView.findViewById(R.id.metroCircle);
            projectsImageContainer = itemView.findViewById(R.id.projectsImageContainer);
            layoutChildCount = projectsImageContainer.getChildCount();
            priceInfo = itemView.findViewById(R.id.priceInfo);
        }

        public void bind(ProjectItem item) {
            // getImage, getReleasedAt, getMetro and getMinimalPrice must not be null, because bind
            // calls isEmpty on each of them.
            if (!item.getImage().isEmpty()) {
                // The query string asks the image server for a version at most 1024 px wide. An
                // empty image skips loading and puts back the no-image placeholder of a new card.
                Glide.with(imageView.getContext()).
                        load(item.getImage() + "?fit=1&maxWidth=1024").into(
                        imageView);
            } else {
                // Clearing first cancels a load still pending for the holder's previous project,
                // so it cannot overwrite the placeholder.
                Glide.with(imageView.getContext()).clear(imageView);
                imageView.setImageResource(R.drawable.no_image);
            }
            titleText.setText(item.getTitle());
            // Each badge view is added into projectsImageContainer. Badges left from an earlier
            // bind are removed first, so a reused holder does not gather them.
            while (projectsImageContainer.getChildCount() > layoutChildCount) {
                projectsImageContainer.removeViewAt(projectsImageContainer.getChildCount() - 1);
            }
            // Badges are appended after the layout's own children, in list order, which is why
            // removing from the end takes away only badges.
            for (BadgeItem badge : item.getBadges()) {
                BadgeView.Companion.newInstance(projectsImageContainer,
                        badge).getBadge();
            }
            releasedAtText.setText(item.getReleasedAt());
            // The text is set even when it is empty. An empty release date hides the view, and it
            // is shown again on the next bind that has a date.
            if (!item.getReleasedAt().isEmpty()) {
                releasedAtText.setVisibility(View.VISIBLE);
            } else {
                releasedAtText.setVisibility(View.GONE);
            }
            undergroundText.setText(item.getMetro());
            priceText.setText(item.getMinimalPrice());
            rootLay.setOnClickListener(v -> {
                if (mOnRecyclerViewClickListener != null) {
                    mOnRecyclerViewClickListener.onItemClick(item);
                }
            });
            // The metro and price blocks follow the same rule: an empty value hides the whole
            // block, and a non-empty one makes it visible again on a reused holder.
            if (item.getMetro().isEmpty()) {
                metroLay.setVisibility(View.GONE);
            } else {
                metroLay.setVisibility(View.VISIBLE);
            }

            if (item.getMinimalPrice().isEmpty()) {
                priceInfo.setVisibility(View.GONE);
            } else {
                priceInfo.setVisibility(View.VISIBLE);
            }

            // Animated items start the shared animation on both circle cards. Other items clear
            // any animation left on this reused holder from an earlier item.
            if (item.isAnimated()) {
                metroCircle.startAnimation(animation);
                rubleCircle.startAnimation(animation);
            } else {
                metroCircle.clearAnimation();
                rubleCircle.clearAnimation();
            }
        }
    }
}
