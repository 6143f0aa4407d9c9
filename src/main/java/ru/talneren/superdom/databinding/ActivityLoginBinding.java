/*
 * Gives typed access to the views of the activity_login layout: inflate inflates the layout and
 * passes its root to bind, which looks up ten required views by id, throws a NullPointerException
 * naming the first absent one, and otherwise stores them in final fields through the private
 * constructor.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomPinKeyboard;

/**
 * Constructed only by bind; getRoot returns the RelativeLayout passed to bind, and the remaining
 * fields were found within it.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final CircleImageView circle1;

  @NonNull
  public final CircleImageView circle2;

  @NonNull
  public final CircleImageView circle3;

  @NonNull
  public final CircleImageView circle4;

  @NonNull
  public final CustomPinKeyboard customPinKeyboard;

  @NonNull
  public final ImageView editPassword;

  @NonNull
  public final LinearLayoutCompat exitLayout;

  @NonNull
  public final LinearLayout greyCirclesLayout;

  @NonNull
  public final ImageView logoutButton;

  /**
   * Stores arguments only; bind has already checked each for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull CircleImageView circle1,
      @NonNull CircleImageView circle2, @NonNull CircleImageView circle3,
      @NonNull CircleImageView circle4, @NonNull CustomPinKeyboard customPinKeyboard,
      @NonNull ImageView editPassword, @NonNull LinearLayoutCompat exitLayout,
      @NonNull LinearLayout greyCirclesLayout, @NonNull ImageView logoutButton) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.customPinKeyboard = customPinKeyboard;
    this.editPassword = editPassword;
    this.exitLayout = exitLayout;
    this.greyCirclesLayout = greyCirclesLayout;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when asked, is the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the error path with id naming that view; the return
    // inside is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // The four circle lookups run in order, so if several are absent circle1 is reported before
      // circle2, and so on.
      id = R.id.circle1;
      CircleImageView circle1 = rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      CircleImageView circle2 = rootView.findViewById(id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      CircleImageView circle3 = rootView.findViewById(id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      CircleImageView circle4 = rootView.findViewById(id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.customPinKeyboard;
      CustomPinKeyboard customPinKeyboard = rootView.findViewById(id);
      if (customPinKeyboard == null) {
        break missingId;
      }

      // Resolved from the ru.talneren.termodom R class, unlike the neighbouring ids. Changing
      // either R class's id for this name changes which view is found.
      id = ru.talneren.termodom.R.id.editPassword;
      ImageView editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.exitLayout;
      LinearLayoutCompat exitLayout = rootView.findViewById(id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.greyCirclesLayout;
      LinearLayout greyCirclesLayout = rootView.findViewById(id);
      if (greyCirclesLayout == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      ImageView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here; a root of another type throws
      // ClassCastException after every lookup has passed.
      return new ActivityLoginBinding((RelativeLayout) rootView, appCompatTextView, circle1,
          circle2, circle3, circle4, customPinKeyboard, editPassword, exitLayout, greyCirclesLayout,
          logoutButton);
    }
    // Example: if customPinKeyboard is absent, appCompatTextView and circle1 to circle4 are found,
    // the sixth lookup returns null, and the thrown message names that resource, ending in
    // id/customPinKeyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
