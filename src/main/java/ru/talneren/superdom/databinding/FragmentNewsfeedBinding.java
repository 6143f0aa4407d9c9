/*
 * Binds a feed screen whose root is a FrameLayout: two parallel tabs named general and services,
 * each with a container, title, badge, selector view and RecyclerView, plus a filter list, a
 * scroll container, a refresh layout, a page-loading progress bar, a floating action button, a
 * page header and an included status layout. The inflate overloads parse the layout and pass the
 * root to bind; bind resolves each child by id in field order and returns a complete instance or
 * throws naming the first absent id. All fields are final and set once in the private constructor,
 * so a binding keeps pointing at the views it was built with.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomPageHeaderView;
import ru.talneren.superdom.presentation.widget.global.CustomSwipeRefreshLayout;

public final class FragmentNewsfeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final CircleImageView generalBadge;

  @NonNull
  public final RecyclerView generalRecyclerView;

  /**
   * A plain View rather than a widget subclass; servicesSelector has the same type, so both expose
   * only base View methods.
   */
  @NonNull
  public final View generalSelector;

  @NonNull
  public final FrameLayout generalTabContainer;

  @NonNull
  public final TextView generalTitle;

  @NonNull
  public final ProgressBar newPageLoading;

  @NonNull
  public final FloatingActionButton optionsFAB;

  @NonNull
  public final CustomPageHeaderView pageHeaderView;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final CircleImageView servicesBadge;

  @NonNull
  public final View servicesSelector;

  @NonNull
  public final FrameLayout servicesTabContainer;

  @NonNull
  public final TextView servicesTitle;

  /**
   * Holds the binding of an included layout, so the status layout's children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final StatusLayoutBinding statusLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout tabsContainer;

  /**
   * Private, so bind is the only way to build an instance and every argument it receives has
   * passed a null check.
   */
  private FragmentNewsfeedBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull RecyclerView filterRecyclerView,
      @NonNull CircleImageView generalBadge, @NonNull RecyclerView generalRecyclerView,
      @NonNull View generalSelector, @NonNull FrameLayout generalTabContainer,
      @NonNull TextView generalTitle, @NonNull ProgressBar newPageLoading,
      @NonNull FloatingActionButton optionsFAB, @NonNull CustomPageHeaderView pageHeaderView,
      @NonNull RecyclerView serviceRecyclerView, @NonNull CircleImageView servicesBadge,
      @NonNull View servicesSelector, @NonNull FrameLayout servicesTabContainer,
      @NonNull TextView servicesTitle, @NonNull StatusLayoutBinding statusLayout,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout tabsContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.generalBadge = generalBadge;
    this.generalRecyclerView = generalRecyclerView;
    this.generalSelector = generalSelector;
    this.generalTabContainer = generalTabContainer;
    this.generalTitle = generalTitle;
    this.newPageLoading = newPageLoading;
    this.optionsFAB = optionsFAB;
    this.pageHeaderView = pageHeaderView;
    this.serviceRecyclerView = serviceRecyclerView;
    this.servicesBadge = servicesBadge;
    this.servicesSelector = servicesSelector;
    this.servicesTabContainer = servicesTabContainer;
    this.servicesTitle = servicesTitle;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached only by addView below,
    // and a true flag with a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_newsfeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsfeedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById so that, when a lookup returns null and breaks out of
    // this labeled block, the code after it reports exactly that id.
    missingId: {
      id = R.id.contentLayout;
      NestedScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = rootView.findViewById(id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.generalBadge;
      CircleImageView generalBadge = rootView.findViewById(id);
      if (generalBadge == null) {
        break missingId;
      }

      id = R.id.generalRecyclerView;
      RecyclerView generalRecyclerView = rootView.findViewById(id);
      if (generalRecyclerView == null) {
        break missingId;
      }

      id = R.id.generalSelector;
      View generalSelector = rootView.findViewById(id);
      if (generalSelector == null) {
        break missingId;
      }

      id = R.id.generalTabContainer;
      FrameLayout generalTabContainer = rootView.findViewById(id);
      if (generalTabContainer == null) {
        break missingId;
      }

      id = R.id.generalTitle;
      TextView generalTitle = rootView.findViewById(id);
      if (generalTitle == null) {
        break missingId;
      }

      // newPageLoading is checked like any other child, so a layout variant without it fails here
      // even though it sits between unrelated lookups.
      id = R.id.newPageLoading;
      ProgressBar newPageLoading = rootView.findViewById(id);
      if (newPageLoading == null) {
        break missingId;
      }

      id = R.id.optionsFAB;
      FloatingActionButton optionsFAB = rootView.findViewById(id);
      if (optionsFAB == null) {
        break missingId;
      }

      id = R.id.pageHeaderView;
      CustomPageHeaderView pageHeaderView = rootView.findViewById(id);
      if (pageHeaderView == null) {
        break missingId;
      }

      id = R.id.serviceRecyclerView;
      RecyclerView serviceRecyclerView = rootView.findViewById(id);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.servicesBadge;
      CircleImageView servicesBadge = rootView.findViewById(id);
      if (servicesBadge == null) {
        break missingId;
      }

      id = R.id.servicesSelector;
      View servicesSelector = rootView.findViewById(id);
      if (servicesSelector == null) {
        break missingId;
      }

      id = R.id.servicesTabContainer;
      FrameLayout servicesTabContainer = rootView.findViewById(id);
      if (servicesTabContainer == null) {
        break missingId;
      }

      id = R.id.servicesTitle;
      TextView servicesTitle = rootView.findViewById(id);
      if (servicesTitle == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      // Binding the included view looks up that layout's own children and can throw from inside
      // StatusLayoutBinding before the remaining lookups here run.
      StatusLayoutBinding binding_statusLayout = StatusLayoutBinding.bind(statusLayout);

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      LinearLayout tabsContainer = rootView.findViewById(id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns; any other root throws ClassCastException.
      return new FragmentNewsfeedBinding((FrameLayout) rootView, contentLayout, filterRecyclerView,
          generalBadge, generalRecyclerView, generalSelector, generalTabContainer, generalTitle,
          newPageLoading, optionsFAB, pageHeaderView, serviceRecyclerView, servicesBadge,
          servicesSelector, servicesTabContainer, servicesTitle, binding_statusLayout,
          swipeRefreshLayout, tabsContainer);
    }
    // getResourceName returns "package:type/entry", so a missing tab bar reads "Missing required
    // view with ID: <package>:id/tabsContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
