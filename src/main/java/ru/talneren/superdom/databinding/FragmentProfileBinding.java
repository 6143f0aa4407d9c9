/*
 * Holds typed references to the profile screen: avatar image and edit controls, name, phone and
 * description texts, an auth button, a settings button, a button list, a profile card and a
 * fragment container. inflate builds the layout and passes its root to bind. bind checks every id
 * in a fixed order and constructs the holder only when each view is found; otherwise it throws
 * naming the first missing id. No included layouts appear here, so every field is a plain view.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

/**
 * All fields are final and assigned once. The only way to get an instance is through bind,
 * directly or via inflate.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button authButton;

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RelativeLayout editPhotoLay;

  @NonNull
  public final ImageView editProfileBtn;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RelativeLayout headLayout;

  /**
   * This view's type is CircleImageView from the de.hdodenhof circleimageview library, so the
   * lookup and the constructor expect that class.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomCardView profileCard;

  /**
   * Unlike progress layouts bound elsewhere through their own binding, this one is a plain
   * RelativeLayout, and its children are not exposed here.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView rvProfileButton;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShortName;

  /**
   * Only bind calls this, with arguments already checked for null. Many parameters share a type,
   * so their order must match the call in bind.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button authButton,
      @NonNull RelativeLayout avatarContainer, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView editIcon, @NonNull RelativeLayout editPhotoLay,
      @NonNull ImageView editProfileBtn, @NonNull FrameLayout fragment,
      @NonNull RelativeLayout headLayout, @NonNull CircleImageView image,
      @NonNull LinearLayout layout, @NonNull CustomCardView profileCard,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView rvProfileButton,
      @NonNull ImageView settingBtn, @NonNull TextView title, @NonNull TextView tvDescription,
      @NonNull TextView tvPhone, @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.avatarContainer = avatarContainer;
    this.contentLayout = contentLayout;
    this.editIcon = editIcon;
    this.editPhotoLay = editPhotoLay;
    this.editProfileBtn = editProfileBtn;
    this.fragment = fragment;
    this.headLayout = headLayout;
    this.image = image;
    this.layout = layout;
    this.profileCard = profileCard;
    this.progressLayout = progressLayout;
    this.rvProfileButton = rvProfileButton;
    this.settingBtn = settingBtn;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvPhone = tvPhone;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root has no container layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so after a break it names the first view that was not
    // found. For example, if the eight views up to headLayout exist but image does not, id is
    // R.id.image.
    missingId: {
      id = R.id.authButton;
      Button authButton = rootView.findViewById(id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      RelativeLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editPhotoLay;
      RelativeLayout editPhotoLay = rootView.findViewById(id);
      if (editPhotoLay == null) {
        break missingId;
      }

      id = R.id.editProfileBtn;
      ImageView editProfileBtn = rootView.findViewById(id);
      if (editProfileBtn == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.profileCard;
      // CustomCardView is this app's own card class, and the layout must use that class for this
      // id.
      CustomCardView profileCard = rootView.findViewById(id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvProfileButton;
      RecyclerView rvProfileButton = rootView.findViewById(id);
      if (rvProfileButton == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = rootView.findViewById(id);
      if (settingBtn == null) {
        break missingId;
      }

      // This id comes from butterknife's R class rather than this package's R. The lookup works
      // only if the layout's title view carries that same id.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeeded. The cast requires the
      // layout root to be a RelativeLayout.
      return new FragmentProfileBinding((RelativeLayout) rootView, authButton, avatarContainer,
          contentLayout, editIcon, editPhotoLay, editProfileBtn, fragment, headLayout, image,
          layout, profileCard, progressLayout, rvProfileButton, settingBtn, title, tvDescription,
          tvPhone, tvShortName);
    }
    // The numeric id is turned into its resource name for the exception message; getResourceName
    // throws instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
