// Stand-in for FrescoImageViewer (com.github.stfalcon:frescoimageviewer is not served here): a full-screen dialog
// that shows the images it is given, one page each, loaded through Fresco (served), swiped sideways.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ImageViewer {

    public interface Formatter<T> {
        String format(T t);
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private Formatter<T> formatter = String::valueOf;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images;
        }

        public Builder<T> setFormatter(Formatter<T> formatter) {
            this.formatter = formatter;
            return this;
        }

        public void show() {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            RecyclerView pager = new RecyclerView(context);
            pager.setBackgroundColor(Color.BLACK);
            pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            new PagerSnapHelper().attachToRecyclerView(pager);
            pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // This stub shows a plain drawee, so its pages can't be pinch-zoomed or swiped
                    // away, as the library's viewer allows.
                    SimpleDraweeView image = new SimpleDraweeView(parent.getContext());
                    image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    return new RecyclerView.ViewHolder(image) { };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((SimpleDraweeView) holder.itemView).setImageURI(formatter.format(images.get(position)));
                }

                @Override
                public int getItemCount() {
                    return images.size();
                }
            });
            dialog.setContentView(pager);
            dialog.show();
        }
    }
}
