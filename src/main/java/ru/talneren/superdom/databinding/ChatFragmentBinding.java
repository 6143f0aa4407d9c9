/*
 * Gives typed access to the chat_fragment layout: one field per child view, plus a nested
 * StatusLayoutBinding for the status layout. inflate builds the tree, using the parent only for
 * layout params, optionally attaches it, and hands the root to bind. bind looks up twenty-eight
 * children in the order of the fields and breaks to a shared throw at the first absent one. It
 * then binds the status subtree and passes everything to the private constructor, which stores
 * each in a final field.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final LinearLayout attachFileContainer;

  @NonNull
  public final ImageView buttonScroll;

  @NonNull
  public final TextView changeMessageTxt;

  @NonNull
  public final TextView chatLabel;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView editContainerCloseBtn;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final LinearLayout editMessageContainer;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout loadingDocumentProgressBar;

  @NonNull
  public final ImageView noMessagesImage;

  @NonNull
  public final RelativeLayout noMessagesLayout;

  @NonNull
  public final TextView noMessagesTitle;

  @NonNull
  public final RelativeLayout orderChatToolbarContainer;

  @NonNull
  public final CircleImageView orderImage;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ImageView phoneButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAttachFile;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final NavigationShadowView shadowView;

  /**
   * Typed as the nested binding built in bind, not as the status View itself, so callers reach
   * that part of the screen through this object.
   */
  @NonNull
  public final StatusLayoutBinding statusLayout;

  /**
   * Parameters are matched to bind's argument list purely by position. Eight ImageViews, five
   * TextViews and five RelativeLayouts share types, so swapping two neighbours still compiles and
   * silently binds a field to the wrong view.
   */
  private ChatFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attachButton,
      @NonNull LinearLayout attachFileContainer, @NonNull ImageView buttonScroll,
      @NonNull TextView changeMessageTxt, @NonNull TextView chatLabel, @NonNull TextView chatName,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView editButton,
      @NonNull ImageView editContainerCloseBtn, @NonNull RelativeLayout editLayout,
      @NonNull EditText editMessage, @NonNull LinearLayout editMessageContainer,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout header,
      @NonNull RelativeLayout loadingDocumentProgressBar, @NonNull ImageView noMessagesImage,
      @NonNull RelativeLayout noMessagesLayout, @NonNull TextView noMessagesTitle,
      @NonNull RelativeLayout orderChatToolbarContainer, @NonNull CircleImageView orderImage,
      @NonNull TextView orderTitle, @NonNull ImageView phoneButton, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvAttachFile,
      @NonNull ImageView sendButton, @NonNull NavigationShadowView shadowView,
      @NonNull StatusLayoutBinding statusLayout) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.attachFileContainer = attachFileContainer;
    this.buttonScroll = buttonScroll;
    this.changeMessageTxt = changeMessageTxt;
    this.chatLabel = chatLabel;
    this.chatName = chatName;
    this.contentLayout = contentLayout;
    this.editButton = editButton;
    this.editContainerCloseBtn = editContainerCloseBtn;
    this.editLayout = editLayout;
    this.editMessage = editMessage;
    this.editMessageContainer = editMessageContainer;
    this.goBackButton = goBackButton;
    this.header = header;
    this.loadingDocumentProgressBar = loadingDocumentProgressBar;
    this.noMessagesImage = noMessagesImage;
    this.noMessagesLayout = noMessagesLayout;
    this.noMessagesTitle = noMessagesTitle;
    this.orderChatToolbarContainer = orderChatToolbarContainer;
    this.orderImage = orderImage;
    this.orderTitle = orderTitle;
    this.phoneButton = phoneButton;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rvAttachFile = rvAttachFile;
    this.sendButton = sendButton;
    this.shadowView = shadowView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot generate layout params for the root, so its
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the fragment layout's root, not the
    // parent; the parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, so parent must be non-null whenever
      // attachToParent is true, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A failed null check breaks out of this block past the return, leaving id at the value that
    // failed. For example, if both editMessage and sendButton are absent, id stops at
    // R.id.editMessage, and the later lookups, including sendButton, never run.
    missingId: {
      id = R.id.attachButton;
      ImageView attachButton = rootView.findViewById(id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.attachFileContainer;
      LinearLayout attachFileContainer = rootView.findViewById(id);
      if (attachFileContainer == null) {
        break missingId;
      }

      id = R.id.buttonScroll;
      ImageView buttonScroll = rootView.findViewById(id);
      if (buttonScroll == null) {
        break missingId;
      }

      id = R.id.changeMessageTxt;
      TextView changeMessageTxt = rootView.findViewById(id);
      if (changeMessageTxt == null) {
        break missingId;
      }

      id = R.id.chatLabel;
      TextView chatLabel = rootView.findViewById(id);
      if (chatLabel == null) {
        break missingId;
      }

      id = R.id.chatName;
      TextView chatName = rootView.findViewById(id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // findViewById is generic, so the cast to ConstraintLayout happens on assignment. If the
      // view with this id is another class, a ClassCastException is thrown here instead of the
      // missing-view exception.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editContainerCloseBtn;
      ImageView editContainerCloseBtn = rootView.findViewById(id);
      if (editContainerCloseBtn == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      // This id comes from this app's R class, like the other lookups.
      id = R.id.editMessage;
      EditText editMessage = rootView.findViewById(id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.editMessageContainer;
      LinearLayout editMessageContainer = rootView.findViewById(id);
      if (editMessageContainer == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadingDocumentProgressBar;
      RelativeLayout loadingDocumentProgressBar = rootView.findViewById(id);
      if (loadingDocumentProgressBar == null) {
        break missingId;
      }

      id = R.id.noMessagesImage;
      ImageView noMessagesImage = rootView.findViewById(id);
      if (noMessagesImage == null) {
        break missingId;
      }

      id = R.id.noMessagesLayout;
      RelativeLayout noMessagesLayout = rootView.findViewById(id);
      if (noMessagesLayout == null) {
        break missingId;
      }

      id = R.id.noMessagesTitle;
      TextView noMessagesTitle = rootView.findViewById(id);
      if (noMessagesTitle == null) {
        break missingId;
      }

      id = R.id.orderChatToolbarContainer;
      RelativeLayout orderChatToolbarContainer = rootView.findViewById(id);
      if (orderChatToolbarContainer == null) {
        break missingId;
      }

      id = R.id.orderImage;
      CircleImageView orderImage = rootView.findViewById(id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      ImageView phoneButton = rootView.findViewById(id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvAttachFile;
      RecyclerView rvAttachFile = rootView.findViewById(id);
      if (rvAttachFile == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shadowView;
      NavigationShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Fetched as a plain View because it is handed whole to StatusLayoutBinding.bind, which
      // receives only this subtree rather than rootView.
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It is the
      // last step before construction, so anything it throws surfaces after every direct lookup
      // has passed and propagates out of this bind uncaught.
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
      // though every child was found.
      return new ChatFragmentBinding((ConstraintLayout) rootView, attachButton, attachFileContainer,
          buttonScroll, changeMessageTxt, chatLabel, chatName, contentLayout, editButton,
          editContainerCloseBtn, editLayout, editMessage, editMessageContainer, goBackButton,
          header, loadingDocumentProgressBar, noMessagesImage, noMessagesLayout, noMessagesTitle,
          orderChatToolbarContainer, orderImage, orderTitle, phoneButton, progress, recyclerView,
          rvAttachFile, sendButton, shadowView, binding_statusLayout);
    }
    // getResourceName converts the failing integer id into its package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
