/*
 * Gives typed access to the views of the item_newsfeed_filter layout. inflate builds the tree and
 * hands its root to bind, which looks up the filterContainer and name views and stores them with
 * the FrameLayout root in final fields.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ItemNewsfeedFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView name;

  private ItemNewsfeedFilterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout filterContainer, @NonNull TextView name) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsfeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newsfeed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsfeedFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each search, so after a break it names the first view not found: if filterContainer is found
    // but name is missing, the message is built from R.id.name.
    missingId: {
      id = R.id.filterContainer;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ItemNewsfeedFilterBinding((FrameLayout) rootView, filterContainer, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
