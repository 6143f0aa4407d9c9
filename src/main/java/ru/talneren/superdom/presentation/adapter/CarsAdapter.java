/*
 * Shows the user's cars as rows of model and registration number. Long presses are reported to an
 * OnLongRecyclerViewClickListener with the car and its bound position, and the caller can then
 * drop a row through deleteItem. The list given to the constructor is kept and changed in place.
 */
package ru.talneren.superdom.presentation.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.UserCarItem;

public class CarsAdapter extends RecyclerView.Adapter<CarsAdapter.ViewHolder> {

    ArrayList<UserCarItem> items;

    private OnLongRecyclerViewClickListener mOnRecyclerViewClickListener;

    public CarsAdapter(ArrayList<UserCarItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public CarsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_item, parent, false);
        return new CarsAdapter.ViewHolder(view);
    }

    /**
     * Passes the car and the position captured at bind to the listener; nothing happens when no
     * listener is set.
     */
    public void click(UserCarItem item, int position) {
        if (mOnRecyclerViewClickListener != null) {
            mOnRecyclerViewClickListener.onItemLongClick(item, position);
        }
    }

    /**
     * Removes the car and rebinds the following rows, so their long-press lambdas pick up
     * positions shifted down by one; an out-of-range position throws from ArrayList.remove.
     */
    public void deleteItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    public void setOnLongRecyclerViewClickListener(OnLongRecyclerViewClickListener onRecyclerViewClickListener) {
        mOnRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.bind(items.get(position), position);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView carTitle;
        TextView carNumber;

        RelativeLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);

            carTitle = itemView.findViewById(R.id.carTitle);
            carNumber = itemView.findViewById(R.id.carNumber);
            layout =itemView.findViewById(R.id.layout);
        }

        public void bind(UserCarItem item, int position) {
            carTitle.setText(item.getCarModel());
            carNumber.setText(item.getRegNumber());

            // Returning false reports the long press to the framework as not consumed.
            layout.setOnLongClickListener(v-> {
                click(item, position);
                return false;

            });


        }

    }


    public interface OnLongRecyclerViewClickListener {
        void onItemLongClick(UserCarItem item, int position);
    }

}
