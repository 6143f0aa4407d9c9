/*
 * Binds the views of the activity_orders layout to typed final fields, one per required id, plus a
 * nested StatusLayoutBinding for the status view. Callers either inflate through one of the
 * inflate methods, which pass the new root to bind, or call bind on a root they already have. bind
 * walks the ids in a fixed order and builds the binding only if every view is found. The first
 * missing id ends the walk with a NullPointerException carrying that id's resource name.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

/**
 * The private constructor means instances come only from bind. All fields are final and refer to
 * views under getRoot.
 */
public final class ActivityOrdersBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final RelativeLayout customProgressLayout;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final NavigationShadowView headShadow;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout placeholderLayout;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayoutCompat sortButtonContainer;

  @NonNull
  public final AppCompatTextView sortButtonTitle;

  @NonNull
  public final RelativeLayout spLoading;

  /**
   * A binding object for the status view, not the view itself, so its children are reached through
   * this field.
   */
  @NonNull
  public final StatusLayoutBinding statusLayout;

  /**
   * Only assigns fields. bind has already checked every view for null, and its argument order must
   * match these parameters, because several share a type such as RelativeLayout or TextView.
   */
  private ActivityOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView clearButton, @NonNull NestedScrollView contentLayout,
      @NonNull RelativeLayout customProgressLayout, @NonNull ImageView goBackButton,
      @NonNull NavigationShadowView headShadow, @NonNull ConstraintLayout header,
      @NonNull TextView pageTitle, @NonNull RelativeLayout placeholderLayout,
      @NonNull TextView placeholderText, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull LinearLayoutCompat sortButtonContainer, @NonNull AppCompatTextView sortButtonTitle,
      @NonNull RelativeLayout spLoading, @NonNull StatusLayoutBinding statusLayout) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.customProgressLayout = customProgressLayout;
    this.goBackButton = goBackButton;
    this.headShadow = headShadow;
    this.header = header;
    this.pageTitle = pageTitle;
    this.placeholderLayout = placeholderLayout;
    this.placeholderText = placeholderText;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.sortButtonContainer = sortButtonContainer;
    this.sortButtonTitle = sortButtonTitle;
    this.spLoading = spLoading;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so no layout params come from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Attaching by hand keeps root as the inflated layout, whereas inflating with attach set to true
   * would return the parent.
   */
  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here. By then the root is already in parent if attaching was requested.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to one when the binding is created;
   * other root types fail with ClassCastException after the lookups succeed.
   */
  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set, so the throw below
    // reports the first view missing in this order. For example, if both header and recyclerView
    // were absent, header would be named.
    missingId: {
      id = R.id.clearButton;
      // findViewById searches rootView and its descendants, returning null when no view has the
      // id.
      AppCompatImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customProgressLayout;
      RelativeLayout customProgressLayout = rootView.findViewById(id);
      if (customProgressLayout == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headShadow;
      NavigationShadowView headShadow = rootView.findViewById(id);
      if (headShadow == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.placeholderLayout;
      RelativeLayout placeholderLayout = rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      TextView placeholderText = rootView.findViewById(id);
      if (placeholderText == null) {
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

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.sortButtonContainer;
      LinearLayoutCompat sortButtonContainer = rootView.findViewById(id);
      if (sortButtonContainer == null) {
        break missingId;
      }

      id = R.id.sortButtonTitle;
      AppCompatTextView sortButtonTitle = rootView.findViewById(id);
      if (sortButtonTitle == null) {
        break missingId;
      }

      id = R.id.spLoading;
      RelativeLayout spLoading = rootView.findViewById(id);
      if (spLoading == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // Looked up as a plain View and then given to StatusLayoutBinding.bind. The stored field is
      // that nested binding, not the raw view.
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      // Reached only when every lookup succeeded. Arguments are positional and must follow the
      // constructor's parameter order.
      return new ActivityOrdersBinding((RelativeLayout) rootView, clearButton, contentLayout,
          customProgressLayout, goBackButton, headShadow, header, pageTitle, placeholderLayout,
          placeholderText, progress, recyclerView, searchEditText, sortButtonContainer,
          sortButtonTitle, spLoading, binding_statusLayout);
    }
    // getResourceName turns the numeric id into its full resource name. It throws
    // Resources.NotFoundException instead if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout lacks a view this binding requires. No binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
