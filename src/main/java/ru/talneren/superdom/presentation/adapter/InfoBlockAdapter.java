package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.model.response.data.MortgageApplicationItem;
import ru.talneren.superdom.data.http.model.response.item.InfoBlocksItem;
import ru.talneren.superdom.data.http.model.response.item.SectionsItem;
import ru.talneren.superdom.data.http.model.response.item.SectionsValuesItem;

/**
 * Blocks of an apartment or deal card: each block has a title, an optional image and its sections,
 * which SectionInfoAdapter draws. Section actions are passed on to the action listener.
 */
public class InfoBlockAdapter extends RecyclerView.Adapter<InfoBlockAdapter.ViewHolder> {

    private final ArrayList<InfoBlocksItem> blocks;
    private ActionListener actionListener;

    public InfoBlockAdapter(ArrayList<InfoBlocksItem> blocks) {
        this.blocks = blocks;
    }

    /**
     * Also reports the values already selected in the blocks' select sections, keyed by attribute
     * name.
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        // Reports the current selection as soon as a listener is set. A null listener clears the
        // old one and nothing is reported.
        if (actionListener != null) {
            actionListener.attributeValue(selectedAttributes());
        }
    }

    /**
     * Null blocks, sections, values or ids are skipped, and with nothing selected the map is
     * empty. One attribute name keeps the last selected id met, e.g. two sections named "floor"
     * with ids 3 then 5 give floor=5.
     */
    private Map<String, Integer> selectedAttributes() {
        Map<String, Integer> attributes = new HashMap<>();
        for (InfoBlocksItem block : blocks) {
            if (block == null || block.getSections() == null) continue;
            for (SectionsItem section : block.getSections()) {
                if (section == null || section.getAttributeName() == null || section.getValues() == null) continue;
                for (SectionsValuesItem value : section.getValues()) {
                    // Boolean.TRUE.equals treats a null selected flag as not selected.
                    if (value != null && Boolean.TRUE.equals(value.getSelected()) && value.getId() != null) {
                        attributes.put(section.getAttributeName(), value.getId());
                    }
                }
            }
        }
        return attributes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InfoBlocksItem block = blocks.get(position);
        String title = block == null ? null : block.getTitle();
        holder.title.setText(title);
        // The title is hidden when null or empty, and shown again on a reused holder when present.
        holder.title.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);

        String image = block == null ? null : block.getImage();
        if (image == null || image.isEmpty()) {
            // The click listener from an earlier bind stays on the reused view, but a GONE view
            // cannot be tapped.
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image.getContext()).load(image).into(holder.image);
            // The lambda captures this bind's image. The listener is read at click time.
            holder.image.setOnClickListener(v -> {
                if (actionListener != null) actionListener.openBlockImage(image);
            });
        }

        // A null block or null sections gives an empty list, so an adapter is always set. This
        // clears sections left from the holder's previous bind.
        ArrayList<SectionsItem> sections = block == null || block.getSections() == null
                ? new ArrayList<>() : block.getSections();
        // A new adapter is made on every bind. Its callbacks forward to this adapter's listener as
        // it is at click time.
        SectionInfoAdapter sectionAdapter = new SectionInfoAdapter(sections);
        sectionAdapter.setActionListener(new SectionInfoAdapter.ActionListener() {
            @Override
            public void openImages(@NonNull List<String> valueImages) {
                if (actionListener != null) actionListener.openImages(valueImages);
            }

            @Override
            public void openMortgage() {
                if (actionListener != null) actionListener.openMortgage();
            }

            @Override
            public void openMortgageApplication(@NonNull MortgageApplicationItem mortgageApplicationItem) {
                if (actionListener != null) actionListener.openMortgageApplication(mortgageApplicationItem);
            }

            @Override
            public void openRenovation(String attributeName) {
                if (actionListener != null) actionListener.openRenovation(attributeName);
            }
        });
        holder.sections.setAdapter(sectionAdapter);
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    public interface ActionListener {
        void openImages(List<String> valueImages);

        void attributeValue(Map<String, Integer> map);

        void openRenovation(String attributeName);

        void openBlockImage(String image);

        void openMortgage();

        void openMortgageApplication(MortgageApplicationItem mortgageApplication);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final RecyclerView sections;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(0, ScreenUtil.toDP(10), 0, ScreenUtil.toDP(10));
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(ScreenUtil.toDP(20), 0, ScreenUtil.toDP(20), ScreenUtil.toDP(8));
            root.addView(title);

            image = new ImageView(context);
            // Keeps the picture's aspect ratio with wrap-content height at full width.
            image.setAdjustViewBounds(true);
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            sections = new RecyclerView(context);
            sections.setLayoutManager(new LinearLayoutManager(context));
            // Nested scrolling is off, so the inner list moves with the outer one instead of
            // scrolling on its own.
            sections.setNestedScrollingEnabled(false);
            root.addView(sections, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
