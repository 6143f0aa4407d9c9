/*
 * Binds the add_file_item layout so code reaches a file card's ten child views: an icon, the card,
 * two containers, the name, size and type texts, and the loading, failure and remove areas.
 * inflate builds the view tree under an optional parent and passes its root to bind. bind resolves
 * the ten ids in a fixed order and returns a binding holding all of them, or throws naming the
 * first one absent. removeButton is typed as a RelativeLayout, so in code it is a container rather
 * than an image.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class AddFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match the layout ids one for one, so addiIcon is read from R.id.addiIcon.
   */
  @NonNull
  public final ImageView addiIcon;

  /**
   * The view under R.id.cardView must be an androidx CardView or a subclass, otherwise the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout failLayout;

  @NonNull
  public final RelativeLayout fileCardContainer;

  @NonNull
  public final LinearLayout fileInfoContainer;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView fileTypeText;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout removeButton;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private AddFileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addiIcon,
      @NonNull CardView cardView, @NonNull RelativeLayout failLayout,
      @NonNull RelativeLayout fileCardContainer, @NonNull LinearLayout fileInfoContainer,
      @NonNull TextView fileName, @NonNull TextView fileSizeText, @NonNull TextView fileTypeText,
      @NonNull RelativeLayout loadingLayout, @NonNull RelativeLayout removeButton) {
    this.rootView = rootView;
    this.addiIcon = addiIcon;
    this.cardView = cardView;
    this.failLayout = failLayout;
    this.fileCardContainer = fileCardContainer;
    this.fileInfoContainer = fileInfoContainer;
    this.fileName = fileName;
    this.fileSizeText = fileSizeText;
    this.fileTypeText = fileTypeText;
    this.loadingLayout = loadingLayout;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind always receives
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.add_file_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported when several are missing: with both fileName and
    // removeButton absent, fileName, the sixth lookup, is the one named.
    missingId: {
      id = R.id.addiIcon;
      ImageView addiIcon = rootView.findViewById(id);
      if (addiIcon == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.failLayout;
      RelativeLayout failLayout = rootView.findViewById(id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.fileCardContainer;
      RelativeLayout fileCardContainer = rootView.findViewById(id);
      if (fileCardContainer == null) {
        break missingId;
      }

      id = R.id.fileInfoContainer;
      LinearLayout fileInfoContainer = rootView.findViewById(id);
      if (fileInfoContainer == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSizeText;
      TextView fileSizeText = rootView.findViewById(id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.fileTypeText;
      TextView fileTypeText = rootView.findViewById(id);
      if (fileTypeText == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.removeButton;
      RelativeLayout removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root passed to bind must be a
      // RelativeLayout or this cast throws.
      return new AddFileItemBinding((RelativeLayout) rootView, addiIcon, cardView, failLayout,
          fileCardContainer, fileInfoContainer, fileName, fileSizeText, fileTypeText, loadingLayout,
          removeButton);
    }
    // id still holds the failed lookup: if only loadingLayout is absent, the ninth lookup breaks
    // and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
