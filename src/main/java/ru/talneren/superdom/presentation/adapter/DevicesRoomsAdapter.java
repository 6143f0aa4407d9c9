/*
 * Shows rooms as cards in a RecyclerView, styled from each RoomItem's checked flag. A click on an
 * unchecked card unchecks the first checked room found, checks the clicked one and rebinds both
 * rows. It then scrolls to the clicked room and tells the optional listener. The RoomItem objects
 * in the caller's list are changed in place, so that list holds the selection state.
 */
package ru.talneren.superdom.presentation.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.page.ThemeColorUtil;
import ru.talneren.superdom.data.http.model.response.item.RoomItem;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public class DevicesRoomsAdapter extends RecyclerView.Adapter<DevicesRoomsAdapter.ViewHolder> {

    private final ArrayList<RoomItem> items;
    /**
     * Set in onAttachedToRecyclerView; the click handler scrolls through its layout manager, so
     * clicks rely on the adapter having been attached.
     */
    private RecyclerView recyclerView;

    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;

    public DevicesRoomsAdapter(ArrayList<RoomItem> items) {
        this.items = items;
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener recyclerViewClickListener) {
        mOnRecyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.device_room_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        viewHolder.bind(items.get(i), i);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CustomCardView cardView;
        TextView title;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(ru.talneren.termodom.R.id.cardView);
            title = itemView.findViewById(R.id.title);
        }

        public void bind(RoomItem roomItem, int position) {

            title.setText(roomItem.getTitle());

            // A checked card is flat with the primary colour and white text; an unchecked one is
            // raised with elevation 20 and coloured by night mode.
            if (roomItem.isChecked()) {
                cardView.setCardElevation(0f);
                title.setTextColor(Color.WHITE);
                cardView.setCardBackgroundColor(ThemeColorUtil.getPrimaryColor());
            } else {
                cardView.setCardElevation(20f);

                if (MyApplication.getInstance().isNightModeEnabled()) {
                    title.setTextColor(Color.WHITE);
                    cardView.setCardBackgroundColor(Color.parseColor("#2C2C2C"));
                } else {
                    title.setTextColor(Color.BLACK);
                    cardView.setCardBackgroundColor(Color.WHITE);
                }
            }

            cardView.setOnClickListener(view -> {

                // Clicking the room that is already checked does nothing, so the listener only
                // fires on a real change.
                if (!roomItem.isChecked()) {

                    // Only one room is checked at a time
                    for (int i = 0; i < items.size(); i++)
                        if (items.get(i).isChecked()) {

                            // The loop stops at the first checked room, so it clears just one:
                            // with rooms 0 to 3 and room 1 checked, clicking room 3 unchecks 1,
                            // checks 3 and rebinds rows 1 and 3.
                            items.get(i).setChecked(false);
                            notifyItemChanged(i);

                            break;
                        }


                    roomItem.setChecked(true);
                    // position is the index this holder was bound with; rebinding the row makes
                    // the checked styling show.
                    notifyItemChanged(position);
                    recyclerView.getLayoutManager().scrollToPosition(position);


                    if (mOnRecyclerViewClickListener != null)
                        mOnRecyclerViewClickListener.onItemClick(roomItem);
                }
            });
        }
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(RoomItem roomItem);
    }
}
