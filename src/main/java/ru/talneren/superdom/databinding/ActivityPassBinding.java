/*
 * Binds the views of the activity_pass layout to typed fields, so callers reach them without doing
 * their own lookups. Both inflate methods end in bind, and bind can also be given a tree that was
 * inflated elsewhere. bind looks up every required id in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws with the resource name of the first view that
 * was absent. The root must be a RelativeLayout, because bind casts it to that class before
 * storing it.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomViewPager;

public final class ActivityPassBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, kept so getRoot can return it typed as
   * RelativeLayout. Every public field refers to a view found in this tree, which findViewById
   * searches starting with the root itself.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final FloatingActionButton createButton;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   * Arguments are matched by position, and several share a type: three RelativeLayouts besides the
   * root, two ImageViews and two TextViews. Two of them swapped in the call from bind would still
   * compile but bind the wrong views.
   */
  private ActivityPassBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView contentLayout,
      @NonNull FloatingActionButton createButton, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton,
      @NonNull RelativeLayout headerLayout, @NonNull TextView pageTitle,
      @NonNull RelativeLayout progressLayout, @NonNull ImageView smile,
      @NonNull TabLayout tabLayout, @NonNull Button updateButton,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.createButton = createButton;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.headerLayout = headerLayout;
    this.pageTitle = pageTitle;
    this.progressLayout = progressLayout;
    this.smile = smile;
    this.tabLayout = tabLayout;
    this.updateButton = updateButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, so it returns the layout's own root rather
    // than the parent. A non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_pass, parent, false);
    if (attachToParent) {
      // Only the flag is checked: attachToParent true with a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a break leaves the labelled block it still holds the id
    // of the view that was not found.
    int id;
    // Each break missingId jumps past the return to the error path below, and the remaining
    // lookups are never tried. The label and the String declared after the block share a name,
    // which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.contentLayout;
      // findViewById returns null when no view in the tree has the id. If a view has the id but is
      // of another class, the implicit cast throws ClassCastException instead of taking the
      // missing-view path.
      ScrollView contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createButton;
      FloatingActionButton createButton = rootView.findViewById(R.id.createButton);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }

      // This id comes from ru.talneren.termodom.R rather than this package's R. The id stored for
      // the error message and the id passed to findViewById must name the same constant, or a
      // failure reports a different view from the one searched for.
      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = rootView.findViewById(ru.talneren.termodom.R.id.errorText);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(R.id.goBackButton);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(R.id.pageTitle);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(R.id.progressLayout);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(R.id.smile);
      if (smile == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(R.id.updateButton);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the passed tree is not a
      // RelativeLayout, even when every lookup succeeded.
      return new ActivityPassBinding((RelativeLayout) rootView, contentLayout, createButton,
          errorLayout, errorText, goBackButton, headerLayout, pageTitle, progressLayout, smile,
          tabLayout, updateButton, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if contentLayout, createButton, errorLayout and errorText are found but goBackButton is not,
    // id still holds R.id.goBackButton and the message ends in id/goBackButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
