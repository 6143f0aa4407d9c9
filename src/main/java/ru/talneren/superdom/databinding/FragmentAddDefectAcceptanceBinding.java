/*
 * Maps the fragment_add_defect_acceptance layout onto typed fields: a button, photo and comment
 * containers, a scroll area, text views, an edit text, a photo list, and three nested bindings for
 * the error, header and progress includes. inflate builds the tree and delegates to bind. bind
 * resolves every ID in a fixed order, wraps each include's root in its own binding, and then
 * constructs the object. If any required view is missing, bind throws before anything is returned.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class FragmentAddDefectAcceptanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout when constructing, so the layout
   * must use that root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final LinearLayout addPhotoContainer;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView description;

  /**
   * AppCompatEditText under this ID; a view of another class makes the typed lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editText;

  /**
   * Nested binding built from the error include's root view.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final RecyclerView photos;

  /**
   * Nested binding built from the progress include's root view.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final TextView subtitle;

  private FragmentAddDefectAcceptanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton actionButton, @NonNull LinearLayout addPhotoContainer,
      @NonNull LinearLayout commentContainer, @NonNull ScrollView content,
      @NonNull TextView description, @NonNull AppCompatEditText editText,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull BaseHeaderLayoutBinding header,
      @NonNull RecyclerView photos, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addPhotoContainer = addPhotoContainer;
    this.commentContainer = commentContainer;
    this.content = content;
    this.description = description;
    this.editText = editText;
    this.errorLayout = errorLayout;
    this.header = header;
    this.photos = photos;
    this.progressLayout = progressLayout;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDefectAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDefectAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches below only on request, so passing a parent
    // just for layout params leaves it unchanged.
    View root = inflater.inflate(R.layout.fragment_add_defect_acceptance, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDefectAcceptanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // A failed lookup breaks out with id holding its ID; only the first missing view in this order
    // appears in the exception.
    missingId: {
      id = R.id.actionButton;
      // The typed findViewById casts to CustomButton, so a wrong class under this ID throws
      // ClassCastException rather than the missing-view error.
      CustomButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.addPhotoContainer;
      LinearLayout addPhotoContainer = rootView.findViewById(id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      LinearLayout commentContainer = rootView.findViewById(id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Found as a plain View because it is the root of an included layout; the matching binding
      // is created from it next.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // Built immediately, before the header and later views are checked, so an exception from
      // this nested bind comes first.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.photos;
      RecyclerView photos = rootView.findViewById(id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The progress include is wrapped in the same way as the error and header includes.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The constructor receives the three nested bindings in place of their root views.
      return new FragmentAddDefectAcceptanceBinding((ConstraintLayout) rootView, actionButton,
          addPhotoContainer, commentContainer, content, description, editText, binding_errorLayout,
          binding_header, photos, binding_progressLayout, subtitle);
    }
    // getResourceName maps the failing ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
