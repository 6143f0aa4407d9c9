/*
 * Holds typed, final references to the views of layout activity_about_company, including separate
 * content, error and progress layouts, a toolbar and a RecyclerView. Both inflate overloads create
 * the view tree and pass it to bind. bind finds fifteen required views in a fixed order and gives
 * them to the private constructor along with the root. The first view found missing ends the
 * lookups and makes bind throw, so an instance exists only when all fields are non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;

/** A view binding for layout {@code R.layout.activity_about_company}. */
public final class ActivityAboutCompanyBinding implements ViewBinding {
  /**
   * Private so the tree is reached through getRoot; bind casts the given view to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** Разметка контента */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout errorLayout;

  /** Элементы <code>UI</code> страницы ошибки */
  @NonNull
  public final TextView errorText;

  /** Контейнер для полноэкранного изображения */
  @NonNull
  public final FrameLayout fullScreenImgContainerAac;

  @NonNull
  public final ImageView image;

  /**
   * CircleImageView comes from the de.hdodenhof library; the view under this id must be that class
   * or a subclass, or bind fails.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final Button phoneButton;

  /** Разметка ожидания загрузки */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final RecyclerView socialRecycler;

  /** Элемент <code>UI</code> заголовка страницы */
  @NonNull
  public final TextView title;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view under this id
   * must be assignable to it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateButton;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityAboutCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView description,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull FrameLayout fullScreenImgContainerAac, @NonNull ImageView image,
      @NonNull CircleImageView logo, @NonNull Button phoneButton,
      @NonNull RelativeLayout progressLayout, @NonNull LinearLayout sectionsContainer,
      @NonNull ImageView smile, @NonNull RecyclerView socialRecycler, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.description = description;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.fullScreenImgContainerAac = fullScreenImgContainerAac;
    this.image = image;
    this.logo = logo;
    this.phoneButton = phoneButton;
    this.progressLayout = progressLayout;
    this.sectionsContainer = sectionsContainer;
    this.smile = smile;
    this.socialRecycler = socialRecycler;
    this.title = title;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, while false keeps it
    // detached until the addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break it still names the view that was not
    // found; if both errorText and toolbar are missing, the fourth lookup breaks with
    // R.id.errorText and toolbar is never reached.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.full_screen_img_container_aac;
      // findViewById searches rootView and its children; its result is cast to the variable's
      // type, so a view of another class here throws ClassCastException.
      FrameLayout fullScreenImgContainerAac = rootView.findViewById(id);
      if (fullScreenImgContainerAac == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      Button phoneButton = rootView.findViewById(id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = rootView.findViewById(id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.socialRecycler;
      RecyclerView socialRecycler = rootView.findViewById(id);
      if (socialRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityAboutCompanyBinding((RelativeLayout) rootView, contentLayout, description,
          errorLayout, errorText, fullScreenImgContainerAac, image, logo, phoneButton,
          progressLayout, sectionsContainer, smile, socialRecycler, title, toolbar, updateButton);
    }
    // getResourceName maps the numeric id to its full name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
