/*
 * Binds the activity_current_company layout to one object with a final field for each required
 * child view, including a circular company image. inflate builds the tree and hands it to bind.
 * bind finds each child by ID in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find. The root must be a RelativeLayout and is returned by getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;

public final class ActivityCurrentCompanyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; it is the tree's root, not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardsList;

  /**
   * A CircleImageView from the hdodenhof library, required like the other children.
   */
  @NonNull
  public final CircleImageView companyImage;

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
  public final Button updateButton;

  /**
   * Private: only bind calls it, once every child has been found.
   */
  private ActivityCurrentCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardsList, @NonNull CircleImageView companyImage,
      @NonNull ScrollView content, @NonNull RelativeLayout descLayout,
      @NonNull TextView description, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton, @NonNull TextView moreText,
      @NonNull TextView pageTitle, @NonNull RelativeLayout progressLayout, @NonNull ImageView smile,
      @NonNull LinearLayout staffList, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.cardsList = cardsList;
    this.companyImage = companyImage;
    this.content = content;
    this.descLayout = descLayout;
    this.description = description;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.moreText = moreText;
    this.pageTitle = pageTitle;
    this.progressLayout = progressLayout;
    this.smile = smile;
    this.staffList = staffList;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; the parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_current_company, parent, false);
    if (attachToParent) {
      // Attached by hand so that bind still gets the inflated root; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentCompanyBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can report it after a break.
    int id;
    // A null lookup breaks out of this block; the return inside runs only when all fourteen
    // children were found.
    missingId: {
      id = R.id.cardsList;
      LinearLayout cardsList = rootView.findViewById(id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.companyImage;
      // The scan stops at the first missing view. For example, if cardsList is found but
      // companyImage is absent, id is R.id.companyImage at the break and the later lookups never
      // run.
      CircleImageView companyImage = rootView.findViewById(id);
      if (companyImage == null) {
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

      // ID from the R class of the ru.talneren.termodom package, unlike the other lookups.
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

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout; it is reached
      // only after all lookups succeed.
      return new ActivityCurrentCompanyBinding((RelativeLayout) rootView, cardsList, companyImage,
          content, descLayout, description, errorLayout, errorText, goBackButton, moreText,
          pageTitle, progressLayout, smile, staffList, updateButton);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the failed
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
