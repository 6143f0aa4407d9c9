/*
 * Lists signal buttons, showing each one's panel name, button name and room name. Long-pressing a
 * card reports its item to an optional listener. Items can be appended or removed by equality, and
 * each change notifies the RecyclerView. The list is the caller's own object, so those changes
 * also show in the caller's list.
 */
package ru.talneren.superdom.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.SignalButtonItem;

public class SignalButtonsAdapter extends RecyclerView.Adapter<SignalButtonsAdapter.ViewHolder> {
    ArrayList<SignalButtonItem> items;
    private SignalButtonsAdapter.OnRecyclerViewClickListener onRecyclerViewClickListener;

    public SignalButtonsAdapter(ArrayList<SignalButtonItem> items) {
        this.items = items;
    }

    public void addItem(SignalButtonItem item) {
        items.add(item);
        // The new item is always last. For example, with 3 items the size becomes 4 and position 3
        // is reported as inserted.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * The index is read before the removal, because it cannot be found afterwards. If the item is
     * absent, pos is -1 and nothing is removed or notified.
     */
    public void removeItem(SignalButtonItem item) {
        int pos = items.indexOf(item);
        if (pos == -1) {
            return;
        }
        // remove(item) takes out the first equal element, which is the one indexOf found, so the
        // notified position matches the removed row.
        items.remove(item);
        notifyItemRemoved(pos);
        // For example, removing index 1 from 4 items reports a removal at 1 and then a change
        // starting at 1, covering 3 items, so the shifted rows rebind.
        notifyItemRangeChanged(pos, items.size());
    }

    public void setOnRecyclerViewClickListener(SignalButtonsAdapter.OnRecyclerViewClickListener onRecyclerViewClickListener) {
        this.onRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    /**
     * All rows use one layout, so the view type argument is ignored.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View v;
        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.signal_button_item, viewGroup, false);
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
        void onItemLongClick(SignalButtonItem item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView buttonPanelName;
        TextView roomTitle;
        TextView buttonName;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            buttonPanelName = itemView.findViewById(R.id.buttonPanelName);
            roomTitle = itemView.findViewById(R.id.roomTitle);
            buttonName = itemView.findViewById(R.id.buttonName);
        }

        public void bind(SignalButtonItem item) {
            buttonPanelName.setText(item.getButtonPanelName());
            buttonName.setText(item.getButtonName());
            roomTitle.setText(item.getRoomName());
            // Returning false marks the long press as not consumed. A holder with no listener set
            // ignores the press.
            cardView.setOnLongClickListener(v -> {
                if (onRecyclerViewClickListener != null) {
                    onRecyclerViewClickListener.onItemLongClick(item);
                }
                return false;
            });
        }
    }
}
