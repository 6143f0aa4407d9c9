/*
 * Binds fragment_publiczone_favorites, rooted at a RelativeLayout, to nineteen views. These cover
 * the header with a back button and shadow, the content, error, progress and no-favourites
 * layouts, offers and search buttons with their backgrounds and titles, placeholder texts, two
 * RecyclerViews and an update Button. Both inflate overloads delegate to bind, which looks the
 * views up one by one in a fixed order. It throws a NullPointerException naming the first missing
 * ID, or passes them all to the private constructor. The holder only exposes views; which of these
 * layouts are shown at any time is decided by the code using the binding.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

public final class FragmentPubliczoneFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final NavigationShadowView headShadow;

  @NonNull
  public final LinearLayout noFavLayout;

  @NonNull
  public final TextView offerSButtonTitle;

  @NonNull
  public final RelativeLayout offersButton;

  @NonNull
  public final View offersButtonBackground;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final TextView placeholderEmoji;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchButton;

  @NonNull
  public final View searchButtonBackground;

  @NonNull
  public final TextView searchButtonTitle;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final Button updateButton;

  /**
   * The parameter order matches the lookup order in bind and the argument order of the final call.
   * Many parameters share a type (five RelativeLayouts, five TextViews, two Views, two
   * RecyclerViews), so a misordered argument compiles but binds the wrong view to a field.
   */
  private FragmentPubliczoneFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout errorLayout,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout headLayout,
      @NonNull NavigationShadowView headShadow, @NonNull LinearLayout noFavLayout,
      @NonNull TextView offerSButtonTitle, @NonNull RelativeLayout offersButton,
      @NonNull View offersButtonBackground, @NonNull TextView placeholderDesc,
      @NonNull TextView placeholderEmoji, @NonNull TextView placeholderTitle,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchButton, @NonNull View searchButtonBackground,
      @NonNull TextView searchButtonTitle, @NonNull RecyclerView searchList,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.headShadow = headShadow;
    this.noFavLayout = noFavLayout;
    this.offerSButtonTitle = offerSButtonTitle;
    this.offersButton = offersButton;
    this.offersButtonBackground = offersButtonBackground;
    this.placeholderDesc = placeholderDesc;
    this.placeholderEmoji = placeholderEmoji;
    this.placeholderTitle = placeholderTitle;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchButtonBackground = searchButtonBackground;
    this.searchButtonTitle = searchButtonTitle;
    this.searchList = searchList;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPubliczoneFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPubliczoneFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is done by addView
    // afterwards, so the method returns this layout's root either way, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_publiczone_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPubliczoneFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // All nineteen lookups share one id variable and one labelled block. Each assigns id before
    // calling findViewById, so whichever check breaks first leaves its own ID for the message
    // after the block.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headShadow;
      NavigationShadowView headShadow = rootView.findViewById(id);
      if (headShadow == null) {
        break missingId;
      }

      id = R.id.noFavLayout;
      LinearLayout noFavLayout = rootView.findViewById(id);
      if (noFavLayout == null) {
        break missingId;
      }

      id = R.id.offerSButtonTitle;
      // The field keeps the resource name offerSButtonTitle exactly. Renaming it means changing
      // the R.id reference, the field, the parameter and the constructor call together.
      TextView offerSButtonTitle = rootView.findViewById(id);
      if (offerSButtonTitle == null) {
        break missingId;
      }

      id = R.id.offersButton;
      RelativeLayout offersButton = rootView.findViewById(id);
      if (offersButton == null) {
        break missingId;
      }

      id = R.id.offersButtonBackground;
      // The background views are declared as plain View, so any widget type in the layout
      // satisfies them. The typed lookups elsewhere cast their results and throw
      // ClassCastException when the layout uses a different class.
      View offersButtonBackground = rootView.findViewById(id);
      if (offersButtonBackground == null) {
        break missingId;
      }

      id = R.id.placeholderDesc;
      TextView placeholderDesc = rootView.findViewById(id);
      if (placeholderDesc == null) {
        break missingId;
      }

      id = R.id.placeholderEmoji;
      TextView placeholderEmoji = rootView.findViewById(id);
      if (placeholderEmoji == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView and searchList are separate RecyclerViews with different IDs. Both must exist
      // even if only one is visible at a time, otherwise binding stops here.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      RelativeLayout searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchButtonBackground;
      View searchButtonBackground = rootView.findViewById(id);
      if (searchButtonBackground == null) {
        break missingId;
      }

      id = R.id.searchButtonTitle;
      TextView searchButtonTitle = rootView.findViewById(id);
      if (searchButtonTitle == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Construction happens only after all nineteen checks pass. The root cast runs here last, so
      // a non-RelativeLayout root fails with ClassCastException only once every child was found.
      return new FragmentPubliczoneFavoritesBinding((RelativeLayout) rootView, contentLayout,
          errorLayout, goBackButton, headLayout, headShadow, noFavLayout, offerSButtonTitle,
          offersButton, offersButtonBackground, placeholderDesc, placeholderEmoji, placeholderTitle,
          progressLayout, recyclerView, searchButton, searchButtonBackground, searchButtonTitle,
          searchList, updateButton);
    }
    // For example, if noFavLayout is missing, the walk breaks at its check with id equal to
    // R.id.noFavLayout. The message names that entry, even if later views such as searchList are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
