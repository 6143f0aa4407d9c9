/*
 * In the constructor, flattens customer groups into one list of rows, with each group followed by
 * its customers, and shows them with two view types chosen by each row's class. Group rows are
 * bold TextViews. Customer rows are a line built in code with an avatar, the full name and the
 * status. The rows are built once from the groups passed in, and the adapter has no method to
 * change them. A tap reports the customer's id to the listener, which is read when the tap
 * happens.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.CustomerItem;
import ru.talneren.superdom.data.http.items.CustomersGroupItem;

/**
 * Customers of the current place grouped by status: a header row per group followed by its
 * customers. A tap on a customer reports the customer id.
 */
public class PlacementCustomersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CUSTOMER = 1;

    /**
     * Holds CustomersGroupItem and CustomerItem objects mixed in display order. For example, group
     * A with two customers and an empty group B give A, a1, a2, B.
     */
    private final ArrayList<Object> rows = new ArrayList<>();
    private final Context context;
    private OnRecyclerViewClickListener onRecyclerViewClickListener;

    public PlacementCustomersAdapter(ArrayList<CustomersGroupItem> groups, Context context) {
        this.context = context;
        for (CustomersGroupItem group : groups) {
            rows.add(group);
            // A null customers list still adds the header, with no rows under it.
            if (group.customers != null) {
                rows.addAll(group.customers);
            }
        }
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        this.onRecyclerViewClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's class decides the type. Anything that is not a group is treated as a customer
        // and cast to one in bind.
        return rows.get(position) instanceof CustomersGroupItem ? TYPE_GROUP : TYPE_CUSTOMER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            TextView title = new TextView(parent.getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(20), ScreenUtil.toDP(20), ScreenUtil.toDP(8));
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new GroupViewHolder(title);
        }
        return new CustomerViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        // The holder class follows the view type of this position, so each cast below matches its
        // row.
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).title.setText(((CustomersGroupItem) row).title);
        } else {
            ((CustomerViewHolder) holder).bind((CustomerItem) row);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(String id);
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        GroupViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    /**
     * Not static, so bind can reach the adapter's context and listener.
     */
    class CustomerViewHolder extends RecyclerView.ViewHolder {
        final CircleImageView avatar;
        final TextView name;
        final TextView status;

        CustomerViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(10), ScreenUtil.toDP(20), ScreenUtil.toDP(10));
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            avatar = new CircleImageView(context);
            root.addView(avatar, new LinearLayout.LayoutParams(ScreenUtil.toDP(40), ScreenUtil.toDP(40)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(ScreenUtil.toDP(12), 0, 0, 0);
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            status = new TextView(context);
            status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            texts.addView(name);
            texts.addView(status);
            // Width 0 with weight 1 lets the text column take all the width left after the avatar.
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        void bind(CustomerItem item) {
            StringBuilder fullName = new StringBuilder();
            // Joins last, first and middle name with single spaces, skipping null or empty parts.
            // For example, "A", null, "B" gives "A B", and all parts empty gives an empty name.
            for (String part : new String[]{item.lastName, item.firstName, item.middleName}) {
                if (part != null && !part.isEmpty()) {
                    if (fullName.length() > 0) fullName.append(' ');
                    fullName.append(part);
                }
            }
            name.setText(fullName.toString());
            status.setText(item.placeToCustomerStatusTitle);
            status.setVisibility(item.placeToCustomerStatusTitle == null || item.placeToCustomerStatusTitle.isEmpty() ? View.GONE : View.VISIBLE);
            // Inactive customers are drawn at half opacity; active ones are reset to full opacity
            // because holders are reused.
            itemView.setAlpha(item.isActive ? 1f : 0.5f);
            // With no image the avatar is hidden and the text column moves to the row's start.
            // Loading goes through the adapter's context.
            if (item.image != null && !item.image.isEmpty()) {
                avatar.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.image).into(avatar);
            } else {
                avatar.setVisibility(View.GONE);
            }
            // The listener is read when the tap happens, so one set after binding still gets the
            // id.
            itemView.setOnClickListener(v -> {
                if (onRecyclerViewClickListener != null) {
                    onRecyclerViewClickListener.onItemClick(item.id);
                }
            });
        }
    }
}
