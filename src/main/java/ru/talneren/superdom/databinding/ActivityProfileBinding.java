/*
 * Binds the views of the activity_profile layout to public typed fields: text and image views,
 * relative layouts, a scroll view, a toolbar and a circular avatar image. The inflate methods
 * create the tree from R.layout.activity_profile and pass it to bind, which can also be given a
 * tree inflated elsewhere. bind looks up each required id in a fixed order and stops at the first
 * one that is absent, throwing with its resource name. A constructed binding therefore holds only
 * non-null views. Callers reach each view through these fields, and the whole tree through
 * getRoot, which returns the root that bind was given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after a cast to RelativeLayout. Every public field refers to a
   * view found inside this tree.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionsLayout;

  @NonNull
  public final TextView actionsText;

  @NonNull
  public final ImageView autopayIcon;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that class,
   * or a subclass of it, under this id. A plain ImageView there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final TextView birthDateText;

  @NonNull
  public final RelativeLayout birthLayout;

  @NonNull
  public final ImageView carsIcon;

  @NonNull
  public final RelativeLayout carsLayout;

  @NonNull
  public final RelativeLayout contactsLayout;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RelativeLayout editPhotoLay;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout goAutoPaymentLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final RelativeLayout logOutLayout;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout personalLayout;

  @NonNull
  public final TextView personalText;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView securityIcon;

  @NonNull
  public final RelativeLayout securityLayout;

  @NonNull
  public final ImageView smile;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The two classes are
   * unrelated, so bind succeeds only if the layout uses the appcompat one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters are
   * positional, and many RelativeLayouts, ImageViews and TextViews sit next to each other. A
   * reordered argument in the call from bind would still compile and silently swap views. Adding a
   * view means changing the field, this signature, the assignments, the lookup in bind and that
   * call together.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionsLayout, @NonNull TextView actionsText,
      @NonNull ImageView autopayIcon, @NonNull CircleImageView avatar, @NonNull ImageView avatarBg,
      @NonNull TextView birthDateText, @NonNull RelativeLayout birthLayout,
      @NonNull ImageView carsIcon, @NonNull RelativeLayout carsLayout,
      @NonNull RelativeLayout contactsLayout, @NonNull TextView contactsText,
      @NonNull ImageView editIcon, @NonNull RelativeLayout editPhotoLay,
      @NonNull ImageView emailIcon, @NonNull RelativeLayout emailLayout,
      @NonNull TextView emailText, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull RelativeLayout goAutoPaymentLayout,
      @NonNull RelativeLayout header, @NonNull TextView infoText, @NonNull ImageView line2,
      @NonNull ImageView line3, @NonNull RelativeLayout logOutLayout,
      @NonNull ImageView logoutIcon, @NonNull TextView name,
      @NonNull RelativeLayout personalLayout, @NonNull TextView personalText,
      @NonNull ImageView phoneIcon, @NonNull RelativeLayout phoneLayout,
      @NonNull TextView phoneText, @NonNull RelativeLayout progressLayout,
      @NonNull ScrollView scrollView, @NonNull ImageView securityIcon,
      @NonNull RelativeLayout securityLayout, @NonNull ImageView smile,
      @NonNull Toolbar toolbar, @NonNull TextView tt1, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.actionsText = actionsText;
    this.autopayIcon = autopayIcon;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.birthDateText = birthDateText;
    this.birthLayout = birthLayout;
    this.carsIcon = carsIcon;
    this.carsLayout = carsLayout;
    this.contactsLayout = contactsLayout;
    this.contactsText = contactsText;
    this.editIcon = editIcon;
    this.editPhotoLay = editPhotoLay;
    this.emailIcon = emailIcon;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goAutoPaymentLayout = goAutoPaymentLayout;
    this.header = header;
    this.infoText = infoText;
    this.line2 = line2;
    this.line3 = line3;
    this.logOutLayout = logOutLayout;
    this.logoutIcon = logoutIcon;
    this.name = name;
    this.personalLayout = personalLayout;
    this.personalText = personalText;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.securityIcon = securityIcon;
    this.securityLayout = securityLayout;
    this.smile = smile;
    this.toolbar = toolbar;
    this.tt1 = tt1;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, meeting ViewBinding's getRoot with
    // a narrower return type.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent,
    // and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Attaching depends on the flag alone: attachToParent true with a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Updated right before every lookup, so it always names the lookup that ran last. When a break
    // leaves the block, that is the first id that was not found.
    int id;
    // Each failed lookup breaks straight to the error path below, skipping the return, and the
    // later lookups are never attempted.
    missingId: {
      id = R.id.actionsLayout;
      // findViewById checks the root itself first, then its descendants, and returns null when no
      // view has the id. If an id appears more than once, the first view reached in that search is
      // the one bound.
      RelativeLayout actionsLayout = rootView.findViewById(R.id.actionsLayout);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.actionsText;
      TextView actionsText = rootView.findViewById(R.id.actionsText);
      if (actionsText == null) {
        break missingId;
      }

      id = R.id.autopayIcon;
      ImageView autopayIcon = rootView.findViewById(R.id.autopayIcon);
      if (autopayIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The implicit generic cast in findViewById throws ClassCastException if the view with this
      // id is not a CircleImageView, which bypasses the missing-view message.
      CircleImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBg;
      ImageView avatarBg = rootView.findViewById(R.id.avatarBg);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.birthDateText;
      TextView birthDateText = rootView.findViewById(R.id.birthDateText);
      if (birthDateText == null) {
        break missingId;
      }

      id = R.id.birthLayout;
      RelativeLayout birthLayout = rootView.findViewById(R.id.birthLayout);
      if (birthLayout == null) {
        break missingId;
      }

      id = R.id.carsIcon;
      ImageView carsIcon = rootView.findViewById(R.id.carsIcon);
      if (carsIcon == null) {
        break missingId;
      }

      id = R.id.carsLayout;
      RelativeLayout carsLayout = rootView.findViewById(R.id.carsLayout);
      if (carsLayout == null) {
        break missingId;
      }

      id = R.id.contactsLayout;
      RelativeLayout contactsLayout = rootView.findViewById(R.id.contactsLayout);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.contactsText;
      TextView contactsText = rootView.findViewById(R.id.contactsText);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = rootView.findViewById(R.id.editIcon);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editPhotoLay;
      RelativeLayout editPhotoLay = rootView.findViewById(R.id.editPhotoLay);
      if (editPhotoLay == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = rootView.findViewById(R.id.emailIcon);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = rootView.findViewById(R.id.emailLayout);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = rootView.findViewById(R.id.emailText);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }

      // This id is taken from ru.talneren.termodom.R, not from this package's R. The recorded id
      // and the lookup must name the same constant, or a missing view is reported under a
      // different name from the one actually searched for.
      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = rootView.findViewById(ru.talneren.termodom.R.id.errorText);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goAutoPaymentLayout;
      RelativeLayout goAutoPaymentLayout = rootView.findViewById(R.id.goAutoPaymentLayout);
      if (goAutoPaymentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = rootView.findViewById(R.id.infoText);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      ImageView line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.logOutLayout;
      RelativeLayout logOutLayout = rootView.findViewById(R.id.logOutLayout);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      ImageView logoutIcon = rootView.findViewById(R.id.logoutIcon);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.personalLayout;
      RelativeLayout personalLayout = rootView.findViewById(R.id.personalLayout);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.personalText;
      TextView personalText = rootView.findViewById(R.id.personalText);
      if (personalText == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = rootView.findViewById(R.id.phoneIcon);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      RelativeLayout phoneLayout = rootView.findViewById(R.id.phoneLayout);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(R.id.phoneText);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(R.id.progressLayout);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityIcon;
      ImageView securityIcon = rootView.findViewById(R.id.securityIcon);
      if (securityIcon == null) {
        break missingId;
      }

      id = R.id.securityLayout;
      RelativeLayout securityLayout = rootView.findViewById(R.id.securityLayout);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(R.id.smile);
      if (smile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView tt1 = rootView.findViewById(R.id.tt1);
      if (tt1 == null) {
        break missingId;
      }

      id = R.id.updateButton;
      // This is the last lookup. A missing updateButton is reported only if every earlier view was
      // present, since the first failure ends the search.
      Button updateButton = rootView.findViewById(R.id.updateButton);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView throws ClassCastException if the
      // layout root is not a RelativeLayout. The argument order must match the constructor's
      // parameter list one to one.
      return new ActivityProfileBinding((RelativeLayout) rootView, actionsLayout, actionsText,
          autopayIcon, avatar, avatarBg, birthDateText, birthLayout, carsIcon, carsLayout,
          contactsLayout, contactsText, editIcon, editPhotoLay, emailIcon, emailLayout, emailText,
          errorLayout, errorText, goAutoPaymentLayout, header, infoText, line2, line3, logOutLayout,
          logoutIcon, name, personalLayout, personalText, phoneIcon, phoneLayout, phoneText,
          progressLayout, scrollView, securityIcon, securityLayout, smile, toolbar, tt1,
          updateButton);
    }
    // Reached only through a break. getResourceName renders id as package:id/entry. For example,
    // with actionsLayout through emailText present but errorLayout absent, id still holds
    // R.id.errorLayout and the message ends with id/errorLayout. If id is not a known resource,
    // getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, which keeps the @NonNull contract of bind:
    // callers get either a complete binding or this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
