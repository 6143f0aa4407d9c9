/*
 * Lists invoice requisite blocks, each with a title, a "title: value" line for every child and a
 * copy button. On the first tap, the child lines are joined with newlines and passed to the
 * listener through click(). At the same time the button label fades out and a done indicator fades
 * in. When the fade-out ends, the item's copied flag is set, so later binds and taps show the
 * copied state straight away.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.items.InvoiceChildItem;
import ru.talneren.superdom.data.http.items.InvoiceRequisitItem;

public class InvoiceRequisitesAdapter extends RecyclerView.Adapter<InvoiceRequisitesAdapter.ViewHolder> {
    public interface OnRecyclerViewClickListener {
        void onItemClick(String requisitsText);
    }

    ArrayList<InvoiceRequisitItem> items;
    Context context;
    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;

    public InvoiceRequisitesAdapter(Context context, ArrayList<InvoiceRequisitItem> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Forwards the text only when a listener is set; otherwise the tap has no effect beyond the
     * animation.
     */
    public void click(String requisitsText) {
        if (mOnRecyclerViewClickListener != null) {
            mOnRecyclerViewClickListener.onItemClick(requisitsText);
        }
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener onRecyclerViewClickListener) {
        this.mOnRecyclerViewClickListener = onRecyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.requisits_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // Restores the copied or not-copied look from the item's flag, because a recycled holder
        // may show another item's state.
        if (items.get(position).copied) {
            viewHolder.buttonText.setText("Скопировано");
            viewHolder.doneIndicator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.buttonText.setText("Скопировать");
            viewHolder.doneIndicator.setVisibility(View.GONE);
        }

        viewHolder.title.setText(items.get(position).title);
        // Child rows are inflated anew on each bind, so the previous binding's rows are cleared
        // first.
        viewHolder.contentLayout.removeAllViews();
        // Builds the same text that is shown on screen. For example, children (Bank, X) and (BIC,
        // 123) give "Bank: X\nBIC: 123". An item with no children yields "".
        String requisitsText = "";
        for (int i = 0; i < items.get(position).childItems.size(); i++) {
            InvoiceChildItem item = items.get(position).childItems.get(i);
            View inflate = LayoutInflater.from(context).inflate(R.layout.textview_item, null);
            TextView textview = inflate.findViewById(R.id.textView);
            textview.setText(item.title + ": " + item.value);
            if (i == 0) {
                requisitsText = item.title + ": " + item.value;
            } else {
                requisitsText = requisitsText + "\n" + item.title + ": " + item.value;
            }
            viewHolder.contentLayout.addView(inflate);
        }
        String finalRequisitsText = requisitsText;
        viewHolder.copyButton.setOnClickListener(v -> {
            // copied becomes true only in onAnimationEnd, not at the moment of the tap.
            if (!items.get(position).copied) {
                Animation mAnimationFadeIn = AnimationUtils.loadAnimation(viewHolder.doneIndicator.getContext(), R.anim.image_fade_in);
                Animation mAnimationFadeOut = AnimationUtils.loadAnimation(viewHolder.buttonText.getContext(), R.anim.image_fade_out);
                mAnimationFadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Hides the indicator first so that its fade-in starts from hidden.
                        if (viewHolder.doneIndicator.getVisibility() == View.VISIBLE) {
                            viewHolder.doneIndicator.setVisibility(View.GONE);
                        }
                        viewHolder.doneIndicator.startAnimation(mAnimationFadeIn);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        items.get(position).copied = true;
                        // Clears the fade-in before showing the indicator, so it stays visible in
                        // its final state.
                        viewHolder.doneIndicator.clearAnimation();
                        viewHolder.buttonText.setText("Скопировано");
                        viewHolder.doneIndicator.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                viewHolder.buttonText.startAnimation(mAnimationFadeOut);
                // Runs right away, without waiting for the animations to finish.
                click(finalRequisitsText);
            } else {
                viewHolder.buttonText.setText("Скопировано");
                viewHolder.doneIndicator.setVisibility(View.VISIBLE);
                viewHolder.buttonText.setVisibility(View.VISIBLE);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView doneIndicator;
        TextView buttonText;
        TextView title;
        LinearLayout contentLayout;
        ImageView copyButton;

        public ViewHolder(View itemView) {
            super(itemView);
            doneIndicator = itemView.findViewById(R.id.doneIndicator);
            buttonText = itemView.findViewById(R.id.buttonText);
            title = itemView.findViewById(R.id.title);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            copyButton = itemView.findViewById(R.id.copyButton);
        }
    }
}
