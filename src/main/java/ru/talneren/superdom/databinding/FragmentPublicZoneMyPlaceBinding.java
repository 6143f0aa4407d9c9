/*
 * Binds fragment_public_zone_my_place, rooted at a RelativeLayout. It exposes a header with a back
 * button and a NavigationShadowView, three placeholder TextViews, a FrameLayout container,
 * RecyclerViews for filters and the place list, and a nested StatusLayoutBinding. Both inflate
 * overloads delegate to bind, which resolves eleven children in a fixed order and wraps viewStatus
 * through the nested binding's own bind. It throws a NullPointerException naming the first missing
 * ID. Each field is final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

public final class FragmentPublicZoneMyPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final NavigationShadowView headShadow;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final TextView placeholderEmoji;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final FrameLayout publicZoneMyPlaceFragmentContainer;

  @NonNull
  public final RecyclerView rvPlaceFilters;

  @NonNull
  public final RecyclerView rvPlaceList;

  @NonNull
  public final StatusLayoutBinding viewStatus;

  /**
   * Parameters follow the same order as the lookups in bind. Several parameters share a type
   * (three TextViews, two RecyclerViews, two RelativeLayouts), so a swapped argument still
   * compiles. When adding a view, keep the field, the parameter, the lookup and the final
   * constructor call in step.
   */
  private FragmentPublicZoneMyPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView goBackButton,
      @NonNull RelativeLayout headLayout, @NonNull NavigationShadowView headShadow,
      @NonNull TextView placeholderDesc, @NonNull TextView placeholderEmoji,
      @NonNull TextView placeholderTitle, @NonNull FrameLayout publicZoneMyPlaceFragmentContainer,
      @NonNull RecyclerView rvPlaceFilters, @NonNull RecyclerView rvPlaceList,
      @NonNull StatusLayoutBinding viewStatus) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.headShadow = headShadow;
    this.placeholderDesc = placeholderDesc;
    this.placeholderEmoji = placeholderEmoji;
    this.placeholderTitle = placeholderTitle;
    this.publicZoneMyPlaceFragmentContainer = publicZoneMyPlaceFragmentContainer;
    this.rvPlaceFilters = rvPlaceFilters;
    this.rvPlaceList = rvPlaceList;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicZoneMyPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicZoneMyPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is always this layout.
    // The parent must be non-null when attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_public_zone_my_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicZoneMyPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go through rootView.findViewById, which searches the whole tree under the root, so
    // these views may sit at any depth. If two descendants share an ID, only one is returned.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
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

      id = R.id.headShadow;
      // The lookup is generic, and the assignment casts its result. A view with this ID that is
      // not a NavigationShadowView fails with ClassCastException rather than the missing-view
      // exception.
      NavigationShadowView headShadow = rootView.findViewById(id);
      if (headShadow == null) {
        break missingId;
      }

      id = R.id.placeholderDesc;
      TextView placeholderDesc = rootView.findViewById(id);
      if (placeholderDesc == null) {
        break missingId;
      }

      id = R.id.placeholderEmoji;
      TextView placeholderEmoji = rootView.findViewById(id);
      if (placeholderEmoji == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.publicZoneMyPlaceFragmentContainer;
      FrameLayout publicZoneMyPlaceFragmentContainer = rootView.findViewById(id);
      if (publicZoneMyPlaceFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rvPlaceFilters;
      RecyclerView rvPlaceFilters = rootView.findViewById(id);
      if (rvPlaceFilters == null) {
        break missingId;
      }

      id = R.id.rvPlaceList;
      RecyclerView rvPlaceList = rootView.findViewById(id);
      if (rvPlaceList == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      // viewStatus is fetched as a plain View so that StatusLayoutBinding.bind can resolve its
      // inner children. A failure inside that call surfaces before the root cast below.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }
      StatusLayoutBinding binding_viewStatus = StatusLayoutBinding.bind(viewStatus);

      return new FragmentPublicZoneMyPlaceBinding((RelativeLayout) rootView, contentLayout,
          goBackButton, headLayout, headShadow, placeholderDesc, placeholderEmoji, placeholderTitle,
          publicZoneMyPlaceFragmentContainer, rvPlaceFilters, rvPlaceList, binding_viewStatus);
    }
    // Reached only through a break. id names the first absent view in lookup order; for example,
    // when both rvPlaceFilters and rvPlaceList are missing, only rvPlaceFilters is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
