/*
 * Binds the views of the activity_payment_story layout to typed fields, including a TabLayout and
 * a ViewPager2. inflate creates the tree and hands it to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind checks the required ids one after another and throws
 * at the first one that is absent, so a binding never holds a null view.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.talneren.superdom.R;

public final class ActivityPaymentStoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are matched by position only. The two ImageViews and the two RelativeLayouts after
   * the root could be swapped in the call from bind without a compile error, and the wrong views
   * would then be bound.
   */
  private ActivityPaymentStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarButton, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout headLayout,
      @NonNull TextView pageTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.contentLayout = contentLayout;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.pageTitle = pageTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. When attachToParent is set,
    // the root is added by hand below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_payment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentStoryBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it identifies the first missing
    // view. For example, if calendarButton and contentLayout exist but goBackButton does not, it
    // holds R.id.goBackButton.
    int id;
    missingId: {
      id = R.id.calendarButton;
      ImageView calendarButton = rootView.findViewById(R.id.calendarButton);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(R.id.goBackButton);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(R.id.headLayout);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(R.id.pageTitle);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The field is typed as ViewPager2, so the view with this id must be one. A view of another
      // class fails with ClassCastException at this assignment rather than reaching the error
      // path.
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. Casting the root throws
      // ClassCastException if it is not a RelativeLayout.
      return new ActivityPaymentStoryBinding((RelativeLayout) rootView, calendarButton,
          contentLayout, goBackButton, headLayout, pageTitle, tabLayout, viewPager);
    }
    // Runs only after a break. getResourceName gives the package:id/entry form used in the
    // message, and the exception thrown is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
