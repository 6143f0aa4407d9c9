/*
 * Holds typed references to the views of the offer comparison screen so callers do not look them
 * up repeatedly. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each required view by id in a fixed order, wraps the filter sheet, header and status subtrees in
 * their own binding objects, and returns one holder. If any view is absent, bind throws instead of
 * returning a partly filled object, so once construction succeeds every public field is non-null.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

/**
 * Every field is final and set once in the private constructor. Instances come only from bind,
 * either directly or through inflate.
 */
public final class FragmentOfferCompareBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which narrows the return type to
   * CoordinatorLayout. bind casts the given root to that type, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout characteristicsContainer;

  @NonNull
  public final HorizontalScrollView content;

  @NonNull
  public final NestedScrollView contentContainer;

  /**
   * This holds the binding of an included layout rather than a raw view; that layout's children
   * are reached through the binding's own fields.
   */
  @NonNull
  public final CompareBottomSheetFilterDialogBinding filterBottomSheetDialog;

  @NonNull
  public final ImageView filtersButtonImage;

  @NonNull
  public final TextView filtersButtonText;

  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView offerCount;

  @NonNull
  public final MotionLayout rootContainer;

  @NonNull
  public final View screenShadowed;

  @NonNull
  public final StatusLayoutBinding statusView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private FragmentOfferCompareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomSpace, @NonNull LinearLayout characteristicsContainer,
      @NonNull HorizontalScrollView content, @NonNull NestedScrollView contentContainer,
      @NonNull CompareBottomSheetFilterDialogBinding filterBottomSheetDialog,
      @NonNull ImageView filtersButtonImage, @NonNull TextView filtersButtonText,
      @NonNull BaseHeaderLayoutBinding header, @NonNull LinearLayout headerContainer,
      @NonNull TextView offerCount, @NonNull MotionLayout rootContainer,
      @NonNull View screenShadowed, @NonNull StatusLayoutBinding statusView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.characteristicsContainer = characteristicsContainer;
    this.content = content;
    this.contentContainer = contentContainer;
    this.filterBottomSheetDialog = filterBottomSheetDialog;
    this.filtersButtonImage = filtersButtonImage;
    this.filtersButtonText = filtersButtonText;
    this.header = header;
    this.headerContainer = headerContainer;
    this.offerCount = offerCount;
    this.rootContainer = rootContainer;
    this.screenShadowed = screenShadowed;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent. It still returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_offer_compare, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so on any break id names the missing view. For
    // example, if bottomSpace and characteristicsContainer are found but content is not, id holds
    // R.id.content when control leaves the block.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.characteristicsContainer;
      LinearLayout characteristicsContainer = rootView.findViewById(id);
      if (characteristicsContainer == null) {
        break missingId;
      }

      id = R.id.content;
      HorizontalScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      NestedScrollView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.filterBottomSheetDialog;
      View filterBottomSheetDialog = rootView.findViewById(id);
      if (filterBottomSheetDialog == null) {
        break missingId;
      }
      // Binding the included layout here also checks its inner views. A missing child there throws
      // from this call before the remaining lookups run.
      CompareBottomSheetFilterDialogBinding binding_filterBottomSheetDialog = CompareBottomSheetFilterDialogBinding.bind(filterBottomSheetDialog);

      id = R.id.filtersButtonImage;
      ImageView filtersButtonImage = rootView.findViewById(id);
      if (filtersButtonImage == null) {
        break missingId;
      }

      id = R.id.filtersButtonText;
      TextView filtersButtonText = rootView.findViewById(id);
      if (filtersButtonText == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.headerContainer;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.offerCount;
      TextView offerCount = rootView.findViewById(id);
      if (offerCount == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      MotionLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      // This id is taken from the ru.talneren.termodom R class, not from this package's R. The
      // lookup succeeds only if it equals the id the layout gives this view.
      id = ru.talneren.termodom.R.id.screenShadowed;
      View screenShadowed = rootView.findViewById(id);
      if (screenShadowed == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      // This line is reached only when every lookup succeeded. The cast requires the layout root
      // to be a CoordinatorLayout.
      return new FragmentOfferCompareBinding((CoordinatorLayout) rootView, bottomSpace,
          characteristicsContainer, content, contentContainer, binding_filterBottomSheetDialog,
          filtersButtonImage, filtersButtonText, binding_header, headerContainer, offerCount,
          rootContainer, screenShadowed, binding_statusView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
