/*
 * Wraps the activity_project_objects layout so callers get typed references to the root and its
 * twenty-eight named child views without looking them up again. Both inflate overloads create the
 * view tree and hand it to bind. bind finds each view by id in a fixed order and, only if every
 * one is found, builds the object through the private constructor. A view missing from the tree
 * ends binding with a NullPointerException naming the first absent id, so callers never receive a
 * partly filled binding. All references are final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

public final class ActivityProjectObjectsBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot, which returns it typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are filled only by bind, each holding the view found under the id of the
   * same name. None is ever reassigned, so a caller can read them directly once it has the
   * binding.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView filtersAlert;

  @NonNull
  public final RelativeLayout filtersButtonContainer;

  @NonNull
  public final CardView filtersCard;

  @NonNull
  public final ImageView filtersIcon;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final NavigationShadowView headShadow;

  @NonNull
  public final FrameLayout navFragmentContainer;

  @NonNull
  public final RecyclerView objectsRecycler;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout paginationProgressBar;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final TextView placeholderImage;

  @NonNull
  public final RelativeLayout placeholderLayout;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView saveSearchButton;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final RelativeLayout sortButtonContainer;

  @NonNull
  public final CardView sortCard;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final Button updateButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private ActivityProjectObjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView filtersAlert, @NonNull RelativeLayout filtersButtonContainer,
      @NonNull CardView filtersCard, @NonNull ImageView filtersIcon,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout headLayout,
      @NonNull NavigationShadowView headShadow, @NonNull FrameLayout navFragmentContainer,
      @NonNull RecyclerView objectsRecycler, @NonNull TextView pageTitle,
      @NonNull RelativeLayout paginationProgressBar, @NonNull TextView placeholderDesc,
      @NonNull TextView placeholderImage, @NonNull RelativeLayout placeholderLayout,
      @NonNull TextView placeholderTitle, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressLayout, @NonNull ImageView saveSearchButton,
      @NonNull ImageView smile, @NonNull RelativeLayout sortButtonContainer,
      @NonNull CardView sortCard, @NonNull ImageView sortIcon, @NonNull RelativeLayout titleLay,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.filtersAlert = filtersAlert;
    this.filtersButtonContainer = filtersButtonContainer;
    this.filtersCard = filtersCard;
    this.filtersIcon = filtersIcon;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.headShadow = headShadow;
    this.navFragmentContainer = navFragmentContainer;
    this.objectsRecycler = objectsRecycler;
    this.pageTitle = pageTitle;
    this.paginationProgressBar = paginationProgressBar;
    this.placeholderDesc = placeholderDesc;
    this.placeholderImage = placeholderImage;
    this.placeholderLayout = placeholderLayout;
    this.placeholderTitle = placeholderTitle;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.saveSearchButton = saveSearchButton;
    this.smile = smile;
    this.sortButtonContainer = sortButtonContainer;
    this.sortCard = sortCard;
    this.sortIcon = sortIcon;
    this.titleLay = titleLay;
    this.updateButton = updateButton;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, returning the exact view that was given to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's top element are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityProjectObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params that suit it for the root view.
   * A true attachToParent needs a non-null parent. Binding runs after any attach, so if a lookup
   * then fails, the root has already been added to the parent.
   */
  @NonNull
  public static ActivityProjectObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately keeps the returned view the
    // layout's own root; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_project_objects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child by id inside the given tree, which may come from inflate or from a caller
   * that inflated the layout another way.
   */
  @NonNull
  public static ActivityProjectObjectsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any break leaves the labelled block early, skipping the remaining lookups and the return.
    // Control reaches the code after the block only when a view is missing, and id still holds
    // that view's id.
    missingId: {
      id = R.id.buttonsLayout;
      // The cast checks the found view's class, so a view with the right id but another widget
      // type fails with ClassCastException rather than the missing-view error.
      LinearLayout buttonsLayout = (LinearLayout) rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = (RelativeLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This id comes from the ru.talneren.termodom R class, not the ru.talneren.superdom one used
      // for the other lookups.
      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = (TextView) rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.filtersAlert;
      ImageView filtersAlert = (ImageView) rootView.findViewById(id);
      if (filtersAlert == null) {
        break missingId;
      }

      id = R.id.filtersButtonContainer;
      RelativeLayout filtersButtonContainer = (RelativeLayout) rootView.findViewById(id);
      if (filtersButtonContainer == null) {
        break missingId;
      }

      id = R.id.filtersCard;
      CardView filtersCard = (CardView) rootView.findViewById(id);
      if (filtersCard == null) {
        break missingId;
      }

      id = R.id.filtersIcon;
      ImageView filtersIcon = (ImageView) rootView.findViewById(id);
      if (filtersIcon == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = (ImageView) rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headShadow;
      NavigationShadowView headShadow = (NavigationShadowView) rootView.findViewById(id);
      if (headShadow == null) {
        break missingId;
      }

      id = R.id.navFragmentContainer;
      FrameLayout navFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (navFragmentContainer == null) {
        break missingId;
      }

      id = R.id.objectsRecycler;
      RecyclerView objectsRecycler = (RecyclerView) rootView.findViewById(id);
      if (objectsRecycler == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = (TextView) rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      RelativeLayout paginationProgressBar = (RelativeLayout) rootView.findViewById(id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.placeholderDesc;
      TextView placeholderDesc = (TextView) rootView.findViewById(id);
      if (placeholderDesc == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      TextView placeholderImage = (TextView) rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      // Like errorText, this id is taken from the ru.talneren.termodom R class.
      id = ru.talneren.termodom.R.id.placeholderLayout;
      RelativeLayout placeholderLayout = (RelativeLayout) rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = (TextView) rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = (RelativeLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.saveSearchButton;
      ImageView saveSearchButton = (ImageView) rootView.findViewById(id);
      if (saveSearchButton == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = (ImageView) rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.sortButtonContainer;
      RelativeLayout sortButtonContainer = (RelativeLayout) rootView.findViewById(id);
      if (sortButtonContainer == null) {
        break missingId;
      }

      id = R.id.sortCard;
      CardView sortCard = (CardView) rootView.findViewById(id);
      if (sortCard == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      ImageView sortIcon = (ImageView) rootView.findViewById(id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = (RelativeLayout) rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = (Button) rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned non-null. The root cast requires the
      // layout's top element to be a RelativeLayout; any other root type fails here even though
      // every child was found.
      return new ActivityProjectObjectsBinding((RelativeLayout) rootView, buttonsLayout,
          contentLayout, errorLayout, errorText, filtersAlert, filtersButtonContainer, filtersCard,
          filtersIcon, goBackButton, headLayout, headShadow, navFragmentContainer, objectsRecycler,
          pageTitle, paginationProgressBar, placeholderDesc, placeholderImage, placeholderLayout,
          placeholderTitle, progress, progressLayout, saveSearchButton, smile, sortButtonContainer,
          sortCard, sortIcon, titleLay, updateButton);
    }
    // For example, if the third lookup returns null, id holds the errorLayout id, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
