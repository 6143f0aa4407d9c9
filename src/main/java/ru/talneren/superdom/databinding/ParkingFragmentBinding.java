/*
 * Binds the parking_fragment layout. Plain views are stored directly, while the error and progress
 * sections are found by id and then wrapped in their own binding classes. inflate creates the tree
 * and passes its root to bind, which must find all required children before the private
 * constructor stores them.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ParkingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds a nested binding, not a view; ErrorLayoutBinding.bind built it from the view found under
   * R.id.errorLayout.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final RelativeLayout placeholderLayout;

  /**
   * Nested binding built by ProgressLayoutBinding.bind from the view found under
   * R.id.progressLayout.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TextView statusText;

  private ParkingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressText, @NonNull RelativeLayout contentLayout,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull RelativeLayout placeholderLayout,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull LinearLayout sectionsContainer,
      @NonNull CardView statusCard, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.placeholderLayout = placeholderLayout;
    this.progressLayout = progressLayout;
    this.sectionsContainer = sectionsContainer;
    this.statusCard = statusCard;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root. If attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.parking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Fetched as a plain View because only the nested binding needs to know its inner structure.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so ErrorLayoutBinding.bind is never given null. It
      // runs before any later sibling such as placeholderLayout is searched.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      // This id constant comes from ru.talneren.termodom.R and must match the id value used in the
      // layout.
      id = ru.talneren.termodom.R.id.placeholderLayout;
      RelativeLayout placeholderLayout = rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // As with errorLayout, the nested bind receives the view only after its null check has
      // passed.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = rootView.findViewById(id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.statusCard;
      CardView statusCard = rootView.findViewById(id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      return new ParkingFragmentBinding((RelativeLayout) rootView, addressText, contentLayout,
          binding_errorLayout, placeholderLayout, binding_progressLayout, sectionsContainer,
          statusCard, statusText);
    }
    // For example, if sectionsContainer is absent, every earlier lookup and both nested binds have
    // already run, id equals R.id.sectionsContainer, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
