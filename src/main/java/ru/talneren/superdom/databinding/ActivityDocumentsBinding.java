/*
 * Binds the eleven child views of the activity_documents layout to typed final fields on a
 * RelativeLayout root. Callers get an instance from one of the inflate overloads, which inflate
 * the layout and forward its root, or from bind on a tree they already have. bind finds every
 * required id in a fixed order before calling the private constructor. Any field the caller reads
 * is therefore non-null, and a missing view raises an exception that names its id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, so the view with this id in the layout must be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView documentsRecycler;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  /**
   * Typed RelativeLayout, not ProgressBar; the layout's view with this id must match that type.
   * The only ProgressBar field here is progress.
   */
  @NonNull
  public final RelativeLayout loadingDocumentProgressBar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final Button updateButton;

  /**
   * Private; built only by bind once all eleven views were found. Parameters are positional and
   * several share a type, so the call in bind must keep this exact order.
   */
  private ActivityDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull RecyclerView documentsRecycler,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout loadingDocumentProgressBar,
      @NonNull TextView pageTitle, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressLayout, @NonNull ImageView smile,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.content = content;
    this.documentsRecycler = documentsRecycler;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.loadingDocumentProgressBar = loadingDocumentProgressBar;
    this.pageTitle = pageTitle;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.smile = smile;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's layout parameters. attachToRoot is false so
   * the returned view is the layout's own root, and any attaching happens by hand, requiring a
   * non-null parent.
   */
  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so after a break the error path knows which
    // view was absent.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.documentsRecycler;
      RecyclerView documentsRecycler = rootView.findViewById(id);
      if (documentsRecycler == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.loadingDocumentProgressBar;
      RelativeLayout loadingDocumentProgressBar = rootView.findViewById(id);
      if (loadingDocumentProgressBar == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      // The ProgressBar lookup is typed like the field; a view of another class under this id
      // fails with ClassCastException here, not with the missing-view message.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null. The RelativeLayout cast runs last, so a
      // root of another type fails only after all ids were found.
      return new ActivityDocumentsBinding((RelativeLayout) rootView, content, documentsRecycler,
          errorLayout, errorText, goBackButton, loadingDocumentProgressBar, pageTitle, progress,
          progressLayout, smile, updateButton);
    }
    // Converts the failed numeric id into its package:id/entry resource name, for example ending
    // in id/documentsRecycler. The exception below carries that name after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
