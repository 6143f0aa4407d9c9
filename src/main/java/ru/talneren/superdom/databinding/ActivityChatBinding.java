/*
 * Binds the chat screen layout to typed fields. These cover the message list, a file list and its
 * container, a message input from the vanniktech emoji library with emoji, attach, send and save
 * controls, two progress bars, and an error area with its text and a button. Unlike the other
 * screens, the error area here is a plain RelativeLayout with its own text view, not an included
 * sub-layout binding. chatLayout is not looked up at all but is the root view itself. The inflate
 * overloads lead to bind, which checks each looked-up view in turn and throws on the first one
 * that is missing.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiEditText;

import ru.talneren.superdom.R;

public final class ActivityChatBinding implements ViewBinding {
    /**
     * Holds the inflated root, which must be a RelativeLayout for the casts in bind to succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView attachButton;

    /**
     * Refers to the same object as rootView, because bind assigns the root itself to this field.
     */
    @NonNull
    public final RelativeLayout chatLayout;

    @NonNull
    public final ProgressBar chatProgress;

    @NonNull
    public final RecyclerView chatRecycler;

    @NonNull
    public final EmojiEditText editMessage;

    @NonNull
    public final ImageButton emojiButton;

    /**
     * A plain RelativeLayout found by id, not a nested binding. Its text view is exposed
     * separately as errorText.
     */
    @NonNull
    public final RelativeLayout errorLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final RelativeLayout filesLayout;

    @NonNull
    public final RecyclerView filesRecycler;

    @NonNull
    public final LinearLayout rlMessage;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final ProgressBar sendProgress;

    @NonNull
    public final ImageView smile;

    @NonNull
    public final Button updateButton2;

    /**
     * Private and only called from bind. Several parameters share the ImageView, RecyclerView,
     * RelativeLayout and ProgressBar types, so their positional order has to match the order bind
     * passes them in.
     */
    private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attachButton,
            @NonNull RelativeLayout chatLayout, @NonNull ProgressBar chatProgress,
            @NonNull RecyclerView chatRecycler, @NonNull EmojiEditText editMessage,
            @NonNull ImageButton emojiButton, @NonNull RelativeLayout errorLayout,
            @NonNull TextView errorText, @NonNull RelativeLayout filesLayout,
            @NonNull RecyclerView filesRecycler, @NonNull LinearLayout rlMessage,
            @NonNull ImageView saveButton, @NonNull ImageView sendButton,
            @NonNull ProgressBar sendProgress, @NonNull ImageView smile,
            @NonNull Button updateButton2) {
        this.rootView = rootView;
        this.attachButton = attachButton;
        this.chatLayout = chatLayout;
        this.chatProgress = chatProgress;
        this.chatRecycler = chatRecycler;
        this.editMessage = editMessage;
        this.emojiButton = emojiButton;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.filesLayout = filesLayout;
        this.filesRecycler = filesRecycler;
        this.rlMessage = rlMessage;
        this.saveButton = saveButton;
        this.sendButton = sendButton;
        this.sendProgress = sendProgress;
        this.smile = smile;
        this.updateButton2 = updateButton2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the inflated root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view itself is returned. When a parent is given,
        // it is used only for layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first null lookup breaks out of this block with id set to the failed id, and no
        // later view is checked.
        missingId: {
            id = R.id.attachButton;
            ImageView attachButton = (ImageView) rootView.findViewById(id);
            if (attachButton == null) {
                break missingId;
            }

            // No lookup and no null check are done for chatLayout. The root itself is cast, so
            // this field and getRoot return the same view.
            RelativeLayout chatLayout = (RelativeLayout) rootView;

            id = R.id.chatProgress;
            ProgressBar chatProgress = (ProgressBar) rootView.findViewById(id);
            if (chatProgress == null) {
                break missingId;
            }

            id = R.id.chatRecycler;
            RecyclerView chatRecycler = (RecyclerView) rootView.findViewById(id);
            if (chatRecycler == null) {
                break missingId;
            }

            // This id is taken from the R class of the ru.talneren.termodom package, not the R
            // imported above. The lookup succeeds only if the layout's input view carries that
            // same id value.
            id = ru.talneren.termodom.R.id.editMessage;
            // The cast requires the layout to use the emoji library's EmojiEditText here. A plain
            // EditText under this id throws ClassCastException.
            EmojiEditText editMessage = (EmojiEditText) rootView.findViewById(id);
            if (editMessage == null) {
                break missingId;
            }

            id = R.id.emojiButton;
            ImageButton emojiButton = (ImageButton) rootView.findViewById(id);
            if (emojiButton == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            RelativeLayout errorLayout = (RelativeLayout) rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            // Also read from the ru.talneren.termodom R class, like editMessage. Its exception
            // message, when missing, names that class's resource.
            id = ru.talneren.termodom.R.id.errorText;
            TextView errorText = (TextView) rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.filesLayout;
            RelativeLayout filesLayout = (RelativeLayout) rootView.findViewById(id);
            if (filesLayout == null) {
                break missingId;
            }

            id = R.id.filesRecycler;
            RecyclerView filesRecycler = (RecyclerView) rootView.findViewById(id);
            if (filesRecycler == null) {
                break missingId;
            }

            id = R.id.rlMessage;
            LinearLayout rlMessage = (LinearLayout) rootView.findViewById(id);
            if (rlMessage == null) {
                break missingId;
            }

            id = R.id.saveButton;
            ImageView saveButton = (ImageView) rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.sendButton;
            ImageView sendButton = (ImageView) rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.sendProgress;
            ProgressBar sendProgress = (ProgressBar) rootView.findViewById(id);
            if (sendProgress == null) {
                break missingId;
            }

            id = R.id.smile;
            ImageView smile = (ImageView) rootView.findViewById(id);
            if (smile == null) {
                break missingId;
            }

            id = R.id.updateButton2;
            Button updateButton2 = (Button) rootView.findViewById(id);
            if (updateButton2 == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The root is passed twice, once as
            // rootView and once as chatLayout.
            return new ActivityChatBinding((RelativeLayout) rootView, attachButton, chatLayout,
                    chatProgress, chatRecycler, editMessage, emojiButton, errorLayout, errorText,
                    filesLayout, filesRecycler, rlMessage, saveButton, sendButton, sendProgress,
                    smile, updateButton2);
        }
        // getResourceName resolves the last attempted id, which may come from either R class. For
        // example, a missing sendProgress yields the full resource name of R.id.sendProgress in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
