/*
 * Binds the item_newsfeed layout to typed fields. inflate builds the view tree with the given
 * LayoutInflater, can add it to a parent, and passes the root to bind. bind finds each required
 * child by ID and passes them all to the private constructor. The root must be a CustomCardView,
 * and that one object is both getRoot() and the public card field. A missing child stops bind with
 * a NullPointerException naming that view's resource ID, so a returned binding has every public
 * field set.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class ItemNewsfeedBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomCardView card;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView descriptionNews;

  @NonNull
  public final CircleImageView isViewedBadge;

  @NonNull
  public final CardView newsfeedImageContainer;

  @NonNull
  public final AppCompatImageView newsfeedImageView;

  @NonNull
  public final AppCompatImageView pinIcon;

  @NonNull
  public final LinearLayout reactionsContainer;

  @NonNull
  public final AppCompatTextView titleNews;

  @NonNull
  public final AppCompatTextView typeNewsfeed;

  @NonNull
  public final LinearLayoutCompat viewedAndTypeContainer;

  private ItemNewsfeedBinding(@NonNull CustomCardView rootView, @NonNull CustomCardView card,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView descriptionNews,
      @NonNull CircleImageView isViewedBadge, @NonNull CardView newsfeedImageContainer,
      @NonNull AppCompatImageView newsfeedImageView, @NonNull AppCompatImageView pinIcon,
      @NonNull LinearLayout reactionsContainer, @NonNull AppCompatTextView titleNews,
      @NonNull AppCompatTextView typeNewsfeed,
      @NonNull LinearLayoutCompat viewedAndTypeContainer) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.descriptionNews = descriptionNews;
    this.isViewedBadge = isViewedBadge;
    this.newsfeedImageContainer = newsfeedImageContainer;
    this.newsfeedImageView = newsfeedImageView;
    this.pinIcon = pinIcon;
    this.reactionsContainer = reactionsContainer;
    this.titleNews = titleNews;
    this.typeNewsfeed = typeNewsfeed;
    this.viewedAndTypeContainer = viewedAndTypeContainer;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params from it
    // without adding the view, so attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.item_newsfeed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsfeedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    CustomCardView card = (CustomCardView) rootView;

    // Holds the ID of the latest lookup; after a break it names the view that was not found.
    int id;
    // Each break leaves this block and skips the constructor, so the throw below runs only with id
    // set to the failed lookup. For example, if pinIcon is absent, the five lookups before it
    // succeed, id equals R.id.pinIcon, and the message ends with that resource's name.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.descriptionNews;
      AppCompatTextView descriptionNews = rootView.findViewById(id);
      if (descriptionNews == null) {
        break missingId;
      }

      id = R.id.isViewedBadge;
      CircleImageView isViewedBadge = rootView.findViewById(id);
      if (isViewedBadge == null) {
        break missingId;
      }

      id = R.id.newsfeedImageContainer;
      CardView newsfeedImageContainer = rootView.findViewById(id);
      if (newsfeedImageContainer == null) {
        break missingId;
      }

      id = R.id.newsfeedImageView;
      AppCompatImageView newsfeedImageView = rootView.findViewById(id);
      if (newsfeedImageView == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      AppCompatImageView pinIcon = rootView.findViewById(id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.reactionsContainer;
      LinearLayout reactionsContainer = rootView.findViewById(id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.titleNews;
      AppCompatTextView titleNews = rootView.findViewById(id);
      if (titleNews == null) {
        break missingId;
      }

      id = R.id.typeNewsfeed;
      AppCompatTextView typeNewsfeed = rootView.findViewById(id);
      if (typeNewsfeed == null) {
        break missingId;
      }

      id = R.id.viewedAndTypeContainer;
      LinearLayoutCompat viewedAndTypeContainer = rootView.findViewById(id);
      if (viewedAndTypeContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root goes in twice, once as rootView
      // and once through the card variable.
      return new ItemNewsfeedBinding((CustomCardView) rootView, card, date, descriptionNews,
          isViewedBadge, newsfeedImageContainer, newsfeedImageView, pinIcon, reactionsContainer,
          titleNews, typeNewsfeed, viewedAndTypeContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
