/*
 * Binds the activity_information layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up ten child views by ID and stores them, with
 * the root, in a new instance whose fields are set once and never reassigned. Callers either
 * inflate fresh views or call bind on a tree already inflated elsewhere. If a lookup finds
 * nothing, binding stops at once and throws a NullPointerException naming the first missing ID, so
 * a caller never receives a partly filled binding.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot. It is typed RelativeLayout
   * because bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ScrollView here, so the layout must declare that class under this ID or the lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling this.
   */
  private ActivityInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView contentLayout, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton,
      @NonNull LinearLayout itemsContainer, @NonNull TextView pageTitle,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout shareLayout,
      @NonNull TextView shareText, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.itemsContainer = itemsContainer;
    this.pageTitle = pageTitle;
    this.progressLayout = progressLayout;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's own root layout parameters are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is done by
    // hand below, because inflating with attach set to true would return the parent instead of the
    // layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    // Passing true with a null parent reaches addView on null and throws, so attaching requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the ID that failed, which
    // the error code after the block reads.
    int id;
    // Labeled block used as the single failure exit. The success path returns from inside it, and
    // any null lookup breaks out to the error code below without checking the remaining IDs.
    missingId: {
      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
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

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      LinearLayout itemsContainer = rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a RelativeLayout.
      return new ActivityInformationBinding((RelativeLayout) rootView, contentLayout, errorLayout,
          errorText, goBackButton, itemsContainer, pageTitle, progressLayout, shareLayout,
          shareText, updateButton);
    }
    // Converts the numeric ID into its resource name. For example, if errorText alone is missing,
    // the message ends with something like ru.talneren.superdom:id/errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
