package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * The three onboarding pages of the welcome screen, each one screen wide.
 */
public class WelcomeAdapter extends RecyclerView.Adapter<WelcomeAdapter.ViewHolder> {

    /**
     * Each row is one page as {title, description}, and the page count is the number of rows.
     */
    private static final String[][] PAGES = {
            {"Всё о вашем доме", "Новости, объявления и опросы управляющей компании в одном приложении"},
            {"Заявки и услуги", "Оставляйте заявки, заказывайте услуги и общайтесь с управляющей компанией в чате"},
            {"Счета и показания", "Оплачивайте счета и передавайте показания счётчиков в пару касаний"}
    };

    private final Context context;

    public WelcomeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(PAGES[position][0]);
        holder.description.setText(PAGES[position][1]);
    }

    @Override
    public int getItemCount() {
        return PAGES.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            // CENTER centres title and description as a block, both across and down the page.
            root.setGravity(Gravity.CENTER);
            int padding = ScreenUtil.toDP(32);
            root.setPadding(padding, padding, padding, padding);
            // Width is set to the screen width so that, in a horizontal list, each page fills
            // exactly one screen. Height follows the list.
            root.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtil.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            description = new TextView(context);
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            description.setGravity(Gravity.CENTER);
            description.setPadding(0, ScreenUtil.toDP(16), 0, 0);
            root.addView(title);
            root.addView(description);
        }
    }
}
