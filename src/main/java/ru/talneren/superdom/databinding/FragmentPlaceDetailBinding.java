/*
 * Holds typed references to the place detail screen. These cover the header, the price, status and
 * type texts, the action and phone controls, the specifications list, two fragment containers, and
 * included error and progress layouts. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each view in a fixed order, wraps the two included layouts in their
 * own bindings, and builds the holder only if all views exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/**
 * Every public field is final and non-null. The object exposes no setters, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class FragmentPlaceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * These fields hold bindings of included layouts, not the included views themselves; callers
   * reach the inner views through those bindings' fields.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final FrameLayout mortgageCalculatorFragmentContainer;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placePrice;

  @NonNull
  public final LinearLayout placeStatusContainer;

  @NonNull
  public final TextView placeStatusTxt;

  @NonNull
  public final TextView placeType;

  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView rvSpecifications;

  /**
   * The parameter order must match the argument order in bind, since several parameters share a
   * type. Swapping two adjacent TextView or FrameLayout arguments would still compile but would
   * wire the wrong views.
   */
  private FragmentPlaceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton actionButton, @NonNull TextView companyName,
      @NonNull RelativeLayout contentLayout, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView goBackButton,
      @NonNull RelativeLayout headLayout,
      @NonNull FrameLayout mortgageCalculatorFragmentContainer, @NonNull CardView phoneCard,
      @NonNull ImageView placeImage, @NonNull TextView placePrice,
      @NonNull LinearLayout placeStatusContainer, @NonNull TextView placeStatusTxt,
      @NonNull TextView placeType, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull RecyclerView rvSpecifications) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.companyName = companyName;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.fragmentContainer = fragmentContainer;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.mortgageCalculatorFragmentContainer = mortgageCalculatorFragmentContainer;
    this.phoneCard = phoneCard;
    this.placeImage = placeImage;
    this.placePrice = placePrice;
    this.placeStatusContainer = placeStatusContainer;
    this.placeStatusTxt = placeStatusTxt;
    this.placeType = placeType;
    this.progressLayout = progressLayout;
    this.rvSpecifications = rvSpecifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree with no parent layout params; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. attachToRoot is false so the returned view
    // is this layout's root and can be handed to bind.
    View root = inflater.inflate(R.layout.fragment_place_detail, parent, false);
    // attachToParent true with a null parent throws from addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block is left with break at the first null lookup, and id then still holds that
    // view's id. For example, if actionButton, companyName and contentLayout exist but errorLayout
    // does not, id is R.id.errorLayout after the break.
    missingId: {
      id = R.id.actionButton;
      CustomButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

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

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // Binding the included error layout here checks that layout's own required views. A failure
      // there throws before fragmentContainer is looked up.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      // This id comes from the ru.talneren.termodom R class. It must equal the id the layout uses
      // for this container or the lookup returns null.
      id = ru.talneren.termodom.R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mortgageCalculatorFragmentContainer;
      FrameLayout mortgageCalculatorFragmentContainer = rootView.findViewById(id);
      if (mortgageCalculatorFragmentContainer == null) {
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
      LinearLayout placeStatusContainer = rootView.findViewById(id);
      if (placeStatusContainer == null) {
        break missingId;
      }

      id = R.id.placeStatusTxt;
      TextView placeStatusTxt = rootView.findViewById(id);
      if (placeStatusTxt == null) {
        break missingId;
      }

      id = R.id.placeType;
      TextView placeType = rootView.findViewById(id);
      if (placeType == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included progress layout is bound the same way as the error layout, so it too can
      // throw for a missing inner view.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.rvSpecifications;
      RecyclerView rvSpecifications = rootView.findViewById(id);
      if (rvSpecifications == null) {
        break missingId;
      }

      // This line is reached only if all sixteen lookups succeeded. The cast requires the layout
      // root to be a RelativeLayout.
      return new FragmentPlaceDetailBinding((RelativeLayout) rootView, actionButton, companyName,
          contentLayout, binding_errorLayout, fragmentContainer, goBackButton, headLayout,
          mortgageCalculatorFragmentContainer, phoneCard, placeImage, placePrice,
          placeStatusContainer, placeStatusTxt, placeType, binding_progressLayout, rvSpecifications);
    }
    // The id's resource name makes the exception message readable; an id with no resource entry
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
