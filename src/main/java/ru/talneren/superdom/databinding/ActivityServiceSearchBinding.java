/*
 * Binds the activity_service_search layout: a search field with clear and back buttons, a
 * RecyclerView for results, and RelativeLayout panels for progress, error, no items and no
 * results. inflate creates the tree and hands it to bind. bind checks the nine ids one by one and
 * either returns a binding whose fields are all set or throws a NullPointerException for the first
 * missing view.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityServiceSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout noItemsLayout;

  @NonNull
  public final RelativeLayout noResultsLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so every binding comes from bind with non-null views already checked.
   */
  private ActivityServiceSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearButton, @NonNull RelativeLayout errorLayout,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout noItemsLayout,
      @NonNull RelativeLayout noResultsLayout, @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.errorLayout = errorLayout;
    this.goBackButton = goBackButton;
    this.noItemsLayout = noItemsLayout;
    this.noResultsLayout = noResultsLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching. If attachToParent is true, the root is added
   * to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout root itself, which bind needs as its
    // starting point. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the tree under rootView, including rootView itself, for each required id. A view of the
   * wrong class under an id throws ClassCastException at the assignment rather than a
   * NullPointerException.
   */
  @NonNull
  public static ActivityServiceSearchBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a check fails it identifies that lookup's id.
    int id;
    // All exits from the block on failure lead to the throw below; success leaves via the return
    // inside it. Checks run in the order written, so with several ids missing only clearButton,
    // the first, would be named.
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.noItemsLayout;
      RelativeLayout noItemsLayout = rootView.findViewById(id);
      if (noItemsLayout == null) {
        break missingId;
      }

      id = R.id.noResultsLayout;
      RelativeLayout noResultsLayout = rootView.findViewById(id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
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

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Requires the passed view to be a RelativeLayout; the cast throws otherwise.
      return new ActivityServiceSearchBinding((RelativeLayout) rootView, clearButton, errorLayout,
          goBackButton, noItemsLayout, noResultsLayout, progressLayout, recyclerView,
          searchEditText, updateButton);
    }
    // For a missing searchEditText, for example, this produces "Missing required view with ID:
    // ru.talneren.superdom:id/searchEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
