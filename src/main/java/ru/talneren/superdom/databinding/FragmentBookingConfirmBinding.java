/*
 * Binds the fragment_booking_confirm screen under a RelativeLayout root. It holds the building
 * project and price texts, the confirm button, a nested scroll view with the form container, an
 * image, a blocks recycler and a fragment container. inflate builds the tree and hands it to bind.
 * bind looks up ten IDs in a fixed order and wraps the header and statusView includes in their own
 * bindings. The first missing ID aborts binding with an exception naming it, so no partially
 * filled binding is ever returned.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class FragmentBookingConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buildingProject;

  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding for the included header layout, created in bind from the view at header.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placePrice;

  @NonNull
  public final RecyclerView rvBlocks;

  /**
   * A nested binding for the included status layout, created in bind after the view at statusView
   * is found.
   */
  @NonNull
  public final StatusLayoutBinding statusView;

  private FragmentBookingConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buildingProject, @NonNull CustomButton confirmButton,
      @NonNull NestedScrollView content, @NonNull LinearLayout formContainer,
      @NonNull FrameLayout fragmentContainer,
      @NonNull BaseHeaderLayoutBinding header, @NonNull ImageView placeImage,
      @NonNull TextView placePrice, @NonNull RecyclerView rvBlocks,
      @NonNull StatusLayoutBinding statusView) {
    this.rootView = rootView;
    this.buildingProject = buildingProject;
    this.confirmButton = confirmButton;
    this.content = content;
    this.formContainer = formContainer;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.placeImage = placeImage;
    this.placePrice = placePrice;
    this.rvBlocks = rvBlocks;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent without being attached, which avoids a double
    // attach. The explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingConfirmBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read after the block, so a break reports exactly the
    // view whose check failed.
    int id;
    missingId: {
      id = R.id.buildingProject;
      TextView buildingProject = rootView.findViewById(id);
      if (buildingProject == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      CustomButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapping happens only after the null check. Anything thrown here stops binding before
      // placeImage, placePrice and rvBlocks are looked up.
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.placeImage;
      ImageView placeImage = rootView.findViewById(id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.placePrice;
      TextView placePrice = rootView.findViewById(id);
      if (placePrice == null) {
        break missingId;
      }

      id = R.id.rvBlocks;
      RecyclerView rvBlocks = rootView.findViewById(id);
      if (rvBlocks == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      // The included status view is confirmed present and then wrapped in its own binding, which
      // is passed on in place of the raw view.
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentBookingConfirmBinding((RelativeLayout) rootView, buildingProject,
          confirmButton, content, formContainer, fragmentContainer, binding_header, placeImage, placePrice,
          rvBlocks, binding_statusView);
    }
    // Only a break reaches this point, so id names the first of the ten lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
