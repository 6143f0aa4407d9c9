/*
 * Lists API endpoint entries; each shows a title, web, socket and uploads URL, a selected mark and
 * a no-connection overlay. Selection is single-choice: tapping a card clears the first selected
 * entry, marks the tapped one and reports it. An entry in the deleting state swaps its content for
 * a cancel panel with a six-second countdown and ignores taps. Long presses and cancel taps go to
 * ActionListener, while removeItem and itemChanged let the caller refresh rows by entry identity.
 */
package ru.talneren.superdom.presentation.adapter;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.ApiItem;

public class ApiAdapter extends RecyclerView.Adapter<ApiAdapter.ViewHolder>{

    ArrayList<ApiItem> items;

    private ActionListener actionListener;

    public ApiAdapter(ArrayList<ApiItem> items){
        this.items = items;
    }

    public void setActionListener(ActionListener actionListener){
        this.actionListener = actionListener;
    }

    /**
     * Matches by reference identity rather than equals and removes only the first match, then
     * rebinds the following rows so their captured positions shift down; an entry not in the list
     * changes nothing.
     */
    public void removeItem(ApiItem apiItem){
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == apiItem) {
                items.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, items.size());
                break;
            }
        }
    }

    /**
     * Looks the entry up by reference identity and rebinds that row so its current flags are
     * shown.
     */
    public void itemChanged(ApiItem apiItem){
        int pos = -1;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == apiItem){
                pos = i;
                break;
            }
        }

        notifyItemChanged(pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.api_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ApiAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.bind(items.get(position), position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView title;
        TextView urlText;
        TextView wsText;
        TextView uploadsText;

        ImageView iconSelected;

        RelativeLayout noConnectionLayout;

        RelativeLayout contentLayout;
        RelativeLayout cancelDeleteContent;
        CardView cancelButton;

        TextView secondsRemainingText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(ru.talneren.termodom.R.id.cardView);
            cancelButton = itemView.findViewById(R.id.cancelButton);
            title = itemView.findViewById(R.id.title);
            urlText = itemView.findViewById(R.id.urlText);
            wsText = itemView.findViewById(R.id.wsText);
            uploadsText = itemView.findViewById(R.id.uploadsText);
            iconSelected = itemView.findViewById(R.id.iconSelected);
            noConnectionLayout = itemView.findViewById(R.id.noConnectionLayout);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            cancelDeleteContent = itemView.findViewById(R.id.cancelDeleteContent);
            secondsRemainingText = itemView.findViewById(R.id.secondsRemainingText);
        }

        public void bind(ApiItem apiItem, int position) {
            iconSelected.setVisibility(apiItem.isSelected() ? View.VISIBLE : View.GONE);
            noConnectionLayout.setVisibility(apiItem.hasConnection() ? View.GONE : View.VISIBLE);

            // While deleting, the content is hidden in favour of the cancel panel, and a countdown
            // timer is started for this bind.
            if (apiItem.isDeleting()){
                contentLayout.setVisibility(View.GONE);
                cancelDeleteContent.setVisibility(View.VISIBLE);

                // Counts down 6000 ms with a 10 ms tick; onFinish is empty, so the timer only
                // drives the seconds label.
                new CountDownTimer(6000, 10) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The label is refreshed only when the remaining time is a whole multiple
                        // of 10 ms, and it is shown in whole seconds by integer division: 4230 ms
                        // gives 423000, which divides by 1000, so the text becomes 4.
                        if ((long)(millisUntilFinished * 100) % 1000 == 0) {
                            secondsRemainingText.setText("" + (int)(millisUntilFinished / 1000));
                        }
                    }

                    @Override
                    public void onFinish() {
                    }

                }.start();
            }else {
                contentLayout.setVisibility(View.VISIBLE);
                cancelDeleteContent.setVisibility(View.GONE);
            }

            title.setText(apiItem.getTitle());
            urlText.setText(apiItem.getWebUrl());
            wsText.setText(apiItem.getSocketUrl());
            uploadsText.setText(apiItem.getUploadsUrl());

            // Taps and long presses are wired only outside the deleting state; otherwise both
            // listeners are cleared, so a recycled view keeps none from an earlier entry.
            if (!apiItem.isDeleting()){
                cardView.setOnClickListener(view -> selectItem(apiItem, position));

                cardView.setOnLongClickListener(view -> {
                    if (actionListener != null) actionListener.onLongClicked(apiItem, position);
                    return true;
                });
            }else {
                cardView.setOnClickListener(null);
                cardView.setOnLongClickListener(null);
            }

            // The cancel button is wired on every bind, whether or not its panel is visible.
            cancelButton.setOnClickListener(view -> {
                if (actionListener != null) actionListener.onDeleteCanceled(apiItem, position);
            });
        }
    }

    /**
     * Clears the first entry found selected, then selects the tapped one and rebinds both rows;
     * tapping the already selected entry unselects it and then selects it again, so it ends up
     * selected.
     */
    private void selectItem(ApiItem selectedItem, int selectedPosition){

        for (int i = 0; i < getItemCount(); i++) {
            ApiItem apiItem = items.get(i);
            if (apiItem.isSelected()){
                apiItem.setSelected(false);
                notifyItemChanged(i);
                break;
            }
        }

        selectedItem.setSelected(true);
        notifyItemChanged(selectedPosition);

        if (actionListener != null) actionListener.itemSelected(selectedItem);
    }

    /**
     * Positions passed to these callbacks are the ones captured when the row was bound.
     */
    public interface ActionListener{
        void onLongClicked(ApiItem apiItem, int position);
        void itemSelected(ApiItem selectedApiItem);
        void onDeleteCanceled(ApiItem deletedApiItem, int position);
    }

}
