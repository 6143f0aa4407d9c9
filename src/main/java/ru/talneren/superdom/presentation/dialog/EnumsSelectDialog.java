package ru.talneren.superdom.presentation.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;

import ru.talneren.superdom.core.enums.ChatMsgActionSubMenuEnum;

/**
 * List dialog of chat message actions; the picked action is passed to the listener.
 */
public class EnumsSelectDialog {

    private final Context context;
    private String title;
    private final ArrayList<ChatMsgActionSubMenuEnum> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;

    public EnumsSelectDialog(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(ArrayList<ChatMsgActionSubMenuEnum> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void show() {
        String[] titles = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            titles[i] = items.get(i).getTitle();
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(titles, (dialog, which) -> {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(items.get(which));
                    }
                })
                .show();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ChatMsgActionSubMenuEnum item);
    }
}
