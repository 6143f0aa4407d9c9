/*
 * Gives typed access to the views of the scenario icon picker dialog: the header with its back and
 * delete buttons, the title, the icon list and the pick button. Both inflate methods delegate to
 * bind. bind looks up the seven children in a fixed order and returns a binding only when every
 * one is found. Otherwise it throws an exception carrying the resource name of the first ID it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class DialogScenarioPickIconBinding implements ViewBinding {
  /**
   * Root returned by getRoot; no field alias points to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final LinearLayout headButtonContainer;

  /**
   * Typed as ConstraintLayout. If the view with this ID is another type, the assignment in bind
   * throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final ConstraintLayout pageHead;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final CustomButton pickButton;

  @NonNull
  public final RecyclerView rvIcons;

  private DialogScenarioPickIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull ImageView goBackButton,
      @NonNull LinearLayout headButtonContainer, @NonNull ConstraintLayout pageHead,
      @NonNull TextView pageTitle, @NonNull CustomButton pickButton,
      @NonNull RecyclerView rvIcons) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.goBackButton = goBackButton;
    this.headButtonContainer = headButtonContainer;
    this.pageHead = pageHead;
    this.pageTitle = pageTitle;
    this.pickButton = pickButton;
    this.rvIcons = rvIcons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScenarioPickIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScenarioPickIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the addView below is the only
    // attach step and bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_scenario_pick_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScenarioPickIconBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the exception can name the view that failed.
    int id;
    // Each break skips the constructor call and falls to the exception code after the block.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headButtonContainer;
      LinearLayout headButtonContainer = rootView.findViewById(id);
      if (headButtonContainer == null) {
        break missingId;
      }

      id = R.id.pageHead;
      ConstraintLayout pageHead = rootView.findViewById(id);
      if (pageHead == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.pickButton;
      CustomButton pickButton = rootView.findViewById(id);
      if (pickButton == null) {
        break missingId;
      }

      id = R.id.rvIcons;
      RecyclerView rvIcons = rootView.findViewById(id);
      if (rvIcons == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The root is cast, not
      // searched, so it must be a RelativeLayout.
      return new DialogScenarioPickIconBinding((RelativeLayout) rootView, deleteBtn, goBackButton,
          headButtonContainer, pageHead, pageTitle, pickButton, rvIcons);
    }
    // For example, if deleteBtn and goBackButton exist but headButtonContainer does not, id is
    // still that container's ID here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
