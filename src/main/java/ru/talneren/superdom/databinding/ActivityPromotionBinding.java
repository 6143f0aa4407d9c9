/*
 * Gives typed access to the activity_promotion layout, whose root is a ConstraintLayout, and to
 * twelve of its child views found by id. inflate creates the tree and passes it to bind. bind
 * checks each lookup in order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityPromotionBinding implements ViewBinding {
  /**
   * Kept private and returned from getRoot typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here contentLayout is a ScrollView, so the cast in bind expects that type, even though
   * ActivityProjectObjectsBinding binds the same id name as a RelativeLayout.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final RelativeLayout placeholderLayout;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView rvPromotionList;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final Button updateButton;

  /**
   * Called only from bind after every argument has been checked for null; it stores references
   * without further checks.
   */
  private ActivityPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView contentLayout, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton, @NonNull TextView pageTitle,
      @NonNull TextView placeholderDesc, @NonNull RelativeLayout placeholderLayout,
      @NonNull TextView placeholderTitle, @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView rvPromotionList, @NonNull ImageView smile, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.pageTitle = pageTitle;
    this.placeholderDesc = placeholderDesc;
    this.placeholderLayout = placeholderLayout;
    this.placeholderTitle = placeholderTitle;
    this.progressLayout = progressLayout;
    this.rvPromotionList = rvPromotionList;
    this.smile = smile;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation and is attached separately afterwards,
   * so passing true together with a null parent is not allowed.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view must both exist and match its declared widget type, or binding fails before any
   * object is created.
   */
  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any break jumps past the return to the throw below, with id left at the view that was not
    // found.
    missingId: {
      id = R.id.contentLayout;
      ScrollView contentLayout = (ScrollView) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = (RelativeLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This id comes from the ru.talneren.termodom R class rather than ru.talneren.superdom.
      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = (TextView) rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = (ImageView) rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = (TextView) rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.placeholderDesc;
      TextView placeholderDesc = (TextView) rootView.findViewById(id);
      if (placeholderDesc == null) {
        break missingId;
      }

      // This id is also taken from the ru.talneren.termodom R class.
      id = ru.talneren.termodom.R.id.placeholderLayout;
      RelativeLayout placeholderLayout = (RelativeLayout) rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = (TextView) rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = (RelativeLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvPromotionList;
      RecyclerView rvPromotionList = (RecyclerView) rootView.findViewById(id);
      if (rvPromotionList == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = (ImageView) rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = (Button) rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; it runs only
      // once all twelve children were found.
      return new ActivityPromotionBinding((ConstraintLayout) rootView, contentLayout, errorLayout,
          errorText, goBackButton, pageTitle, placeholderDesc, placeholderLayout, placeholderTitle,
          progressLayout, rvPromotionList, smile, updateButton);
    }
    // Only the first missing view is ever reported, because the break stops the lookups at that
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
