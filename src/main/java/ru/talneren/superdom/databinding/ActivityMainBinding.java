/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each required child by id, stops at the first one it cannot
 * find, and throws a NullPointerException naming that id's resource name. When every lookup
 * succeeds, bind passes the root and the found views to the private constructor, which stores them
 * in final fields, and getRoot returns that root. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import ru.talneren.superdom.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. Each field is fixed once the instance is built and refers to a view inside the tree
 * returned by getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree, and the same object that bind also stores in container, since both are cast
   * from the view bind receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView apiIcon;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorText2;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView house;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout noPlacesLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout rebrendingView;

  @NonNull
  public final FrameLayout secondaryFragmentContainer;

  @NonNull
  public final ImageView selectPlace;

  @NonNull
  public final CardView serverCard;

  @NonNull
  public final RelativeLayout serverLayout;

  @NonNull
  public final FrameLayout sipFragmentContainer;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final RelativeLayout splashLayout;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final Button updateButton2;

  @NonNull
  public final TextView urlText;

  /**
   * Only stores its arguments. All null checks happen in bind before this runs, so each field
   * holds a view that was found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView apiIcon,
      @NonNull TextView appNameText, @NonNull AHBottomNavigation bottomNavigation,
      @NonNull RelativeLayout container, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull TextView errorText2,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView house, @NonNull ImageView logo,
      @NonNull RelativeLayout noPlacesLayout, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout rebrendingView,
      @NonNull FrameLayout secondaryFragmentContainer, @NonNull ImageView selectPlace,
      @NonNull CardView serverCard, @NonNull RelativeLayout serverLayout,
      @NonNull FrameLayout sipFragmentContainer, @NonNull ImageView smile,
      @NonNull RelativeLayout splashLayout, @NonNull Button updateButton,
      @NonNull Button updateButton2, @NonNull TextView urlText) {
    this.rootView = rootView;
    this.apiIcon = apiIcon;
    this.appNameText = appNameText;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.errorText2 = errorText2;
    this.fragmentContainer = fragmentContainer;
    this.house = house;
    this.logo = logo;
    this.noPlacesLayout = noPlacesLayout;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.rebrendingView = rebrendingView;
    this.secondaryFragmentContainer = secondaryFragmentContainer;
    this.selectPlace = selectPlace;
    this.serverCard = serverCard;
    this.serverLayout = serverLayout;
    this.sipFragmentContainer = sipFragmentContainer;
    this.smile = smile;
    this.splashLayout = splashLayout;
    this.updateButton = updateButton;
    this.updateButton2 = updateButton2;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new tree is returned without
    // being added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value the layout's own root. With true, inflate would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null or addView throws; the @Nullable
    // parameter only holds when this is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below, and only a full run
    // of successful lookups reaches the return inside it.
    missingId: {
      id = R.id.apiIcon;
      // findViewById searches the root and all its descendants. A view with this id but of another
      // type fails at this assignment with a ClassCastException rather than at the null check.
      ImageView apiIcon = rootView.findViewById(id);
      if (apiIcon == null) {
        break missingId;
      }

      id = R.id.appNameText;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // No lookup here, because container is the root itself. If the root is not a RelativeLayout,
      // this cast throws a ClassCastException before any later ids are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This id is read from the ru.talneren.termodom R class, not the imported R. The lookup
      // succeeds only if that id matches a view inside this layout.
      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorText2;
      TextView errorText2 = rootView.findViewById(id);
      if (errorText2 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.house;
      ImageView house = rootView.findViewById(id);
      if (house == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.noPlacesLayout;
      RelativeLayout noPlacesLayout = rootView.findViewById(id);
      if (noPlacesLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rebrendingView;
      RelativeLayout rebrendingView = rootView.findViewById(id);
      if (rebrendingView == null) {
        break missingId;
      }

      id = R.id.secondaryFragmentContainer;
      FrameLayout secondaryFragmentContainer = rootView.findViewById(id);
      if (secondaryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.selectPlace;
      ImageView selectPlace = rootView.findViewById(id);
      if (selectPlace == null) {
        break missingId;
      }

      id = R.id.serverCard;
      CardView serverCard = rootView.findViewById(id);
      if (serverCard == null) {
        break missingId;
      }

      id = R.id.serverLayout;
      RelativeLayout serverLayout = rootView.findViewById(id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.sipFragmentContainer;
      FrameLayout sipFragmentContainer = rootView.findViewById(id);
      if (sipFragmentContainer == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.splashLayout;
      RelativeLayout splashLayout = rootView.findViewById(id);
      if (splashLayout == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateButton2;
      Button updateButton2 = rootView.findViewById(id);
      if (updateButton2 == null) {
        break missingId;
      }

      id = R.id.urlText;
      TextView urlText = rootView.findViewById(id);
      if (urlText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again and passed both as
      // rootView and, through container, for that field.
      return new ActivityMainBinding((RelativeLayout) rootView, apiIcon, appNameText,
          bottomNavigation, container, errorLayout, errorText, errorText2, fragmentContainer, house,
          logo, noPlacesLayout, progress, progressLayout, rebrendingView,
          secondaryFragmentContainer, selectPlace, serverCard, serverLayout, sipFragmentContainer,
          smile, splashLayout, updateButton, updateButton2, urlText);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // example, a layout without errorLayout yields a message ending in that id's full resource
    // name. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported by this exception; callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
