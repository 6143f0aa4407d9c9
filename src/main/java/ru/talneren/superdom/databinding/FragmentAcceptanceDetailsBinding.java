/*
 * Binds the fragment_acceptance_details screen under a RelativeLayout root. The views cover
 * company and place texts, the back button, phone card, images, status icon containers, a
 * specifications recycler and a fragment container. inflate builds the tree and passes it to bind.
 * bind resolves sixteen IDs in a fixed order and wraps the included statusView in its own
 * StatusLayoutBinding. Construction happens only after every lookup succeeds; the first missing ID
 * ends binding with an exception naming it.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentAcceptanceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ellipse;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placePrice;

  @NonNull
  public final RelativeLayout placeStatusContainer;

  @NonNull
  public final TextView placeType;

  @NonNull
  public final RecyclerView rvSpecifications;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final FrameLayout statusIconContainer;

  /**
   * Holds a nested binding for the layout found at statusView, not the view itself. Its children
   * are reached through that binding.
   */
  @NonNull
  public final StatusLayoutBinding statusView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentAcceptanceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyName, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView ellipse, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView goBackButton, @NonNull CardView phoneCard, @NonNull ImageView placeImage,
      @NonNull TextView placePrice, @NonNull RelativeLayout placeStatusContainer,
      @NonNull TextView placeType, @NonNull RecyclerView rvSpecifications,
      @NonNull ImageView statusIcon, @NonNull FrameLayout statusIconContainer,
      @NonNull StatusLayoutBinding statusView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contentLayout = contentLayout;
    this.ellipse = ellipse;
    this.fragmentContainer = fragmentContainer;
    this.goBackButton = goBackButton;
    this.phoneCard = phoneCard;
    this.placeImage = placeImage;
    this.placePrice = placePrice;
    this.placeStatusContainer = placeStatusContainer;
    this.placeType = placeType;
    this.rvSpecifications = rvSpecifications;
    this.statusIcon = statusIcon;
    this.statusIconContainer = statusIconContainer;
    this.statusView = statusView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached. Attaching is
    // done explicitly below, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_acceptance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceDetailsBinding bind(@NonNull View rootView) {
    // Every lookup stores its ID here before the null check. A break therefore leaves the missing
    // view's ID for the message after the block.
    int id;
    missingId: {
      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ellipse;
      ImageView ellipse = rootView.findViewById(id);
      if (ellipse == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.phoneCard;
      CardView phoneCard = rootView.findViewById(id);
      if (phoneCard == null) {
        break missingId;
      }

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

      id = R.id.placeStatusContainer;
      RelativeLayout placeStatusContainer = rootView.findViewById(id);
      if (placeStatusContainer == null) {
        break missingId;
      }

      id = R.id.placeType;
      TextView placeType = rootView.findViewById(id);
      if (placeType == null) {
        break missingId;
      }

      id = R.id.rvSpecifications;
      RecyclerView rvSpecifications = rootView.findViewById(id);
      if (rvSpecifications == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusIconContainer;
      FrameLayout statusIconContainer = rootView.findViewById(id);
      if (statusIconContainer == null) {
        break missingId;
      }

      // statusView is fetched as a plain View because it is passed on to StatusLayoutBinding.bind
      // rather than stored directly.
      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      // Called only after the null check, so it never gets null. It runs mid-sequence, so anything
      // it throws surfaces before subtitle and title are looked up.
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The field order here must match the constructor parameters. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentAcceptanceDetailsBinding((RelativeLayout) rootView, companyName,
          contentLayout, ellipse, fragmentContainer, goBackButton, phoneCard, placeImage,
          placePrice, placeStatusContainer, placeType, rvSpecifications, statusIcon,
          statusIconContainer, binding_statusView, subtitle, title);
    }
    // Reached only after a break; id holds the first of the sixteen IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
