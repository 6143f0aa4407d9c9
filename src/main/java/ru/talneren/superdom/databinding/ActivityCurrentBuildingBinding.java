/*
 * Binds the activity_current_building layout to one object with a final field for each required
 * child view. inflate builds the tree and passes it to bind. bind looks each child up by ID in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. The
 * root must be a RelativeLayout and is returned by getRoot.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityCurrentBuildingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; not looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardsList;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final LinearLayout infoItemsList;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final LinearLayout staffList;

  @NonNull
  public final TextView tt;

  @NonNull
  public final Button updateButton;

  /**
   * Private: only bind creates instances, after every child has been found.
   */
  private ActivityCurrentBuildingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardsList, @NonNull ScrollView content,
      @NonNull RelativeLayout descLayout, @NonNull TextView description,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView goBackButton, @NonNull LinearLayout infoItemsList,
      @NonNull TextView moreText, @NonNull TextView pageTitle,
      @NonNull RelativeLayout progressLayout, @NonNull ImageView smile,
      @NonNull LinearLayout staffList, @NonNull TextView tt, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.cardsList = cardsList;
    this.content = content;
    this.descLayout = descLayout;
    this.description = description;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.infoItemsList = infoItemsList;
    this.moreText = moreText;
    this.pageTitle = pageTitle;
    this.progressLayout = progressLayout;
    this.smile = smile;
    this.staffList = staffList;
    this.tt = tt;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself; a non-null parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_current_building, parent, false);
    if (attachToParent) {
      // Manual attach keeps the inflated root as bind's input; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentBuildingBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error path after the block can name it.
    int id;
    // Any null lookup breaks out of this block; the return inside is reached only when all fifteen
    // children exist.
    missingId: {
      id = R.id.cardsList;
      // The first missing view stops the scan. For example, with cardsList and content present but
      // descLayout absent, id is R.id.descLayout when the break happens, and later IDs are never
      // looked up.
      LinearLayout cardsList = rootView.findViewById(id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descLayout;
      RelativeLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // Taken from the imported R, like the other IDs of this layout.
      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.infoItemsList;
      LinearLayout infoItemsList = rootView.findViewById(id);
      if (infoItemsList == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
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

      id = R.id.staffList;
      LinearLayout staffList = rootView.findViewById(id);
      if (staffList == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = rootView.findViewById(id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, which
      // happens only after every lookup has succeeded.
      return new ActivityCurrentBuildingBinding((RelativeLayout) rootView, cardsList, content,
          descLayout, description, errorLayout, errorText, goBackButton, infoItemsList, moreText,
          pageTitle, progressLayout, smile, staffList, tt, updateButton);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view by throwing, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
