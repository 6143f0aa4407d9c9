/*
 * Collects the views of the fragment_deal_stages layout behind final, typed fields. inflate builds
 * the tree from that layout and hands its root to bind. bind looks up sixteen views in a fixed
 * order and turns the included status view into a StatusLayoutBinding. Only when every lookup
 * succeeds does it call the private constructor; otherwise it throws, naming the first missing id.
 * A binding therefore always refers to one complete tree.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentDealStagesBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers can add the whole screen
   * to a container without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookingForm;

  /**
   * Unlike the RelativeLayout with the same id in FragmentDealBinding, contentLayout here is a
   * ScrollView. The type follows the local variable that receives the lookup in bind.
   */
  @NonNull
  public final ScrollView contentLayout;

  /**
   * Looked up as a WebView, so callers get web-content methods on it directly.
   */
  @NonNull
  public final WebView description;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final LinearLayout invoicesContainer;

  @NonNull
  public final LinearLayout linksContainer;

  /**
   * Typed as a RelativeLayout container, not a ProgressBar widget, because that is the type bind
   * assigns to it.
   */
  @NonNull
  public final RelativeLayout loadingDocumentProgressBar;

  @NonNull
  public final RecyclerView rvBillsSegments;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final TextView stagesInfo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Wraps the included view with id viewStatus. The same id as in the deal screen does not clash,
   * because each bind searches only the tree it is given.
   */
  @NonNull
  public final StatusLayoutBinding viewStatus;

  private FragmentDealStagesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookingForm, @NonNull ScrollView contentLayout,
      @NonNull WebView description, @NonNull LinearLayout documentsContainer,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout headLayout,
      @NonNull LinearLayout invoicesContainer, @NonNull LinearLayout linksContainer,
      @NonNull RelativeLayout loadingDocumentProgressBar, @NonNull RecyclerView rvBillsSegments,
      @NonNull RecyclerView rvDocuments, @NonNull RecyclerView rvLinks,
      @NonNull TextView stagesInfo, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull StatusLayoutBinding viewStatus) {
    this.rootView = rootView;
    this.bookingForm = bookingForm;
    this.contentLayout = contentLayout;
    this.description = description;
    this.documentsContainer = documentsContainer;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.invoicesContainer = invoicesContainer;
    this.linksContainer = linksContainer;
    this.loadingDocumentProgressBar = loadingDocumentProgressBar;
    this.rvBillsSegments = rvBillsSegments;
    this.rvDocuments = rvDocuments;
    this.rvLinks = rvLinks;
    this.stagesInfo = stagesInfo;
    this.subtitle = subtitle;
    this.title = title;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealStagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not parent. Parent,
    // when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_deal_stages, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealStagesBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the lookup that returned null.
    int id;
    // Any break leaves this block early and lands on the exception below. The order of lookups
    // decides which missing id is reported when more than one is absent.
    missingId: {
      id = R.id.bookingForm;
      LinearLayout bookingForm = rootView.findViewById(id);
      if (bookingForm == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description;
      WebView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.documentsContainer;
      LinearLayout documentsContainer = rootView.findViewById(id);
      if (documentsContainer == null) {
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

      id = R.id.invoicesContainer;
      LinearLayout invoicesContainer = rootView.findViewById(id);
      if (invoicesContainer == null) {
        break missingId;
      }

      id = R.id.linksContainer;
      LinearLayout linksContainer = rootView.findViewById(id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.loadingDocumentProgressBar;
      RelativeLayout loadingDocumentProgressBar = rootView.findViewById(id);
      if (loadingDocumentProgressBar == null) {
        break missingId;
      }

      id = R.id.rvBillsSegments;
      RecyclerView rvBillsSegments = rootView.findViewById(id);
      if (rvBillsSegments == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = rootView.findViewById(id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.rvLinks;
      RecyclerView rvLinks = rootView.findViewById(id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.stagesInfo;
      TextView stagesInfo = rootView.findViewById(id);
      if (stagesInfo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }
      // Runs only after the fifteen plain lookups above have succeeded. It uses the child that was
      // found, not the root.
      StatusLayoutBinding binding_viewStatus = StatusLayoutBinding.bind(viewStatus);

      // The cast requires rootView to be the RelativeLayout at the root of fragment_deal_stages.
      // Another view type fails here with ClassCastException.
      return new FragmentDealStagesBinding((RelativeLayout) rootView, bookingForm, contentLayout,
          description, documentsContainer, goBackButton, headLayout, invoicesContainer,
          linksContainer, loadingDocumentProgressBar, rvBillsSegments, rvDocuments, rvLinks,
          stagesInfo, subtitle, title, binding_viewStatus);
    }
    // Converts the stored id to its resource name, so the exception message reads like "Missing
    // required view with ID: " followed by a name such as package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
