/*
 * Shows a mixed list of rooms and devices, picking a row layout from each item's type. A tap on a
 * room row reports the item, and a long press on a device card reports it too. A touch-down on a
 * device's drag handle passes the holder to an optional drag listener. Whether the handle is shown
 * is fixed for the whole adapter at construction.
 */
package ru.talneren.superdom.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.domain.model.LocalRoomDeviceItem;

public class RoomsAdapter extends RecyclerView.Adapter<RoomsAdapter.BaseViewHolder> {
    /**
     * getItems returns this same list object, so changes made through it change what the adapter
     * shows.
     */
    private final ArrayList<LocalRoomDeviceItem> items;
    /**
     * Decides for every device row whether the drag handle is visible.
     */
    private final boolean dragble;
    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;
    private OnStartDragListener onStartDragListener;

    public RoomsAdapter(ArrayList<LocalRoomDeviceItem> items, boolean dragble) {
        this.items = items;
        this.dragble = dragble;
    }

    public void setOnStartDragListener(OnStartDragListener onStartDragListener) {
        this.onStartDragListener = onStartDragListener;
    }

    public void click(LocalRoomDeviceItem item) {
        if (mOnRecyclerViewClickListener != null) {
            mOnRecyclerViewClickListener.onItemClick(item);
        }
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        mOnRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    /**
     * ROOM maps to 1 and DEVICE maps to 2, and these numbers must match the cases in
     * onCreateViewHolder. Any other type maps to 0.
     */
    @Override
    public int getItemViewType(int position) {
        switch (items.get(position).getType()) {
            case ROOM:
                return 1;
            case DEVICE:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View v;
        // Each case inflates the layout for that row kind and wraps it in the matching holder
        // subclass.
        switch (type) {
            case 1:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rooms_room_item, viewGroup, false);
                return new RoomViewHolder(v);
            case 2:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rooms_device_item, viewGroup, false);
                return new DeviceViewHolder(v);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int i) {
        viewHolder.bind(items.get(i), i);
    }

    public ArrayList<LocalRoomDeviceItem> getItems() {
        return items;
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(LocalRoomDeviceItem item);
    }

    public interface OnStartDragListener {

        void onDrag(RecyclerView.ViewHolder holder);

    }

    /**
     * Lets onBindViewHolder call bind on either row kind without knowing which one it has.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }


        public abstract void bind(LocalRoomDeviceItem item, int pos);
    }

    class RoomViewHolder extends BaseViewHolder {
        TextView title;
        RelativeLayout layout;

        public RoomViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            title = itemView.findViewById(R.id.title);
        }

        public void bind(LocalRoomDeviceItem item, int pos) {
            title.setText(item.getRoomItem().getTitle());
            // Room rows report plain taps through click, which does nothing when no listener is
            // set.
            layout.setOnClickListener(v -> {
                click(item);
            });
        }
    }

    class DeviceViewHolder extends BaseViewHolder {
        TextView title;
        ImageView icon;
        ImageView iconDrag;
        CardView cardView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            icon = itemView.findViewById(R.id.icon);
            iconDrag = itemView.findViewById(R.id.iconDrag);
            title = itemView.findViewById(R.id.title);
        }

        public void bind(LocalRoomDeviceItem item, int pos) {
            // TextUtils.isEmpty treats null and "" alike, so both get the default device icon.
            // Clearing Glide first stops a pending load for an earlier device from replacing that
            // icon.
            if (!TextUtils.isEmpty(item.getDeviceItem().getIcon())) {
                Glide.with(icon.getContext()).load(item.getDeviceItem().getIcon()).into(icon);
            } else {
                Glide.with(icon.getContext()).clear(icon);
                icon.setImageResource(R.drawable.ic_device);
            }
            title.setText(item.getDeviceItem().getTitle());
            iconDrag.setVisibility(dragble ? View.VISIBLE : View.GONE);
            // Only ACTION_DOWN starts a drag, and only when a drag listener is set. Returning
            // false leaves the touch unconsumed, so other handlers still receive it.
            iconDrag.setOnTouchListener((v, event) -> {
                if (MotionEvent.ACTION_DOWN == event.getAction() && onStartDragListener != null) {
                    onStartDragListener.onDrag(this);
                }
                return false;
            });
            // Device rows report long presses, not taps. Returning false marks the long press as
            // not consumed.
            cardView.setOnLongClickListener(v -> {
                click(item);
                return false;
            });
        }
    }
}
