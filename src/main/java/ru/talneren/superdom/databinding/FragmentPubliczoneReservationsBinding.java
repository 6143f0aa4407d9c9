/*
 * Holds typed references to the required children of the fragment_publiczone_reservations layout,
 * whose root is a RelativeLayout. inflate builds the tree from that layout and passes its root to
 * bind, and bind can also be called on a root that is already inflated. bind finds each child by
 * id in a fixed order and builds the object only if all are present. Otherwise it throws a
 * NullPointerException that names the first missing id. The root has no separate public field and
 * is reached only through getRoot.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentPubliczoneReservationsBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; a root of any other type fails with
   * ClassCastException at bind's final constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView logoCard;

  @NonNull
  public final TextView logoEmojiTextView;

  @NonNull
  public final RelativeLayout noBookingLayout;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded;
   * nothing is validated here.
   */
  private FragmentPubliczoneReservationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton,
      @NonNull RelativeLayout headLayout, @NonNull ImageView logo, @NonNull CardView logoCard,
      @NonNull TextView logoEmojiTextView, @NonNull RelativeLayout noBookingLayout,
      @NonNull TextView placeholderDesc, @NonNull TextView placeholderTitle,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView smile, @NonNull TextView title, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.logo = logo;
    this.logoCard = logoCard;
    this.logoEmojiTextView = logoEmojiTextView;
    this.noBookingLayout = noBookingLayout;
    this.placeholderDesc = placeholderDesc;
    this.placeholderTitle = placeholderTitle;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.smile = smile;
    this.title = title;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPubliczoneReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is returned detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPubliczoneReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_publiczone_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPubliczoneReservationsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the missing view for the message at
    // the end.
    int id;
    // Any break jumps past the return to the throw; because lookups stop at the first null, only
    // that one id is reported even if several views are absent.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This id is read from ru.talneren.termodom.R, and the layout's TextView must use that same
      // id value.
      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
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

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoCard;
      CardView logoCard = rootView.findViewById(id);
      if (logoCard == null) {
        break missingId;
      }

      id = R.id.logoEmojiTextView;
      TextView logoEmojiTextView = rootView.findViewById(id);
      if (logoEmojiTextView == null) {
        break missingId;
      }

      id = R.id.noBookingLayout;
      RelativeLayout noBookingLayout = rootView.findViewById(id);
      if (noBookingLayout == null) {
        break missingId;
      }

      id = R.id.placeholderDesc;
      TextView placeholderDesc = rootView.findViewById(id);
      if (placeholderDesc == null) {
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
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      // Read from butterknife.R rather than this package's R; the title view is found only if the
      // layout assigns it that same id value.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // In this class the root is cast only here, after all child lookups have passed; argument
      // order must mirror the constructor because many arguments share a type.
      return new FragmentPubliczoneReservationsBinding((RelativeLayout) rootView, contentLayout,
          errorLayout, errorText, goBackButton, headLayout, logo, logoCard, logoEmojiTextView,
          noBookingLayout, placeholderDesc, placeholderTitle, progressLayout, recyclerView, smile,
          title, updateButton);
    }
    // getResourceName gives the full resource name of the failing id; a missing noBookingLayout,
    // for example, yields a name ending in id/noBookingLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
