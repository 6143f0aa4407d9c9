/*
 * Gives typed, final references to the views of the create_metrics_activity layout, so callers
 * skip repeated lookups. The inflate overloads build the view tree from that layout and hand its
 * root to bind. bind finds each required child by ID, wraps the two included sub-layouts in their
 * own binding classes and passes everything to the private constructor. Callers can also call bind
 * directly on a tree inflated elsewhere. Either way the result exposes the top RelativeLayout
 * through getRoot, and a required view that cannot be found stops binding with an exception naming
 * its ID.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so the
 * set of bound views is fixed for the life of the object.
 */
public final class CreateMetricsActivityBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It holds the same object as the public root field, because both are
   * set from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPrevious;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView closeButton2;

  @NonNull
  public final TextView currentYear;

  /**
   * A nested binding rather than a View: bind finds the include's root under R.id.errorLayout and
   * hands it to ErrorLayoutBinding.bind, so the inner views are reached through this object.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView goButton;

  @NonNull
  public final RelativeLayout graphLayContent;

  @NonNull
  public final RelativeLayout graphLayProgress;

  @NonNull
  public final RecyclerView graphRecycler;

  @NonNull
  public final RelativeLayout header;

  /**
   * Built the same way as errorLayout, from the view under R.id.infoLayout via
   * FragmentMeteringInfoBinding.bind.
   */
  @NonNull
  public final FragmentMeteringInfoBinding infoLayout;

  @NonNull
  public final RelativeLayout inputLay;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomButton sendButton;

  @NonNull
  public final TextView subText;

  @NonNull
  public final RecyclerView tagsRecycler;

  @NonNull
  public final Toolbar test;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle2;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only stores references. Every existence check happens in bind before this runs, which is why
   * no argument is tested here.
   */
  private CreateMetricsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonNext, @NonNull ImageView buttonPrevious,
      @NonNull ImageView closeButton, @NonNull ImageView closeButton2,
      @NonNull TextView currentYear, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull ImageView goButton, @NonNull RelativeLayout graphLayContent,
      @NonNull RelativeLayout graphLayProgress, @NonNull RecyclerView graphRecycler,
      @NonNull RelativeLayout header, @NonNull FragmentMeteringInfoBinding infoLayout,
      @NonNull RelativeLayout inputLay, @NonNull ImageView lightButton,
      @NonNull TextView periodText, @NonNull RelativeLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull ScrollView scrollView, @NonNull CustomButton sendButton, @NonNull TextView subText,
      @NonNull RecyclerView tagsRecycler, @NonNull Toolbar test, @NonNull TextView toolbarTitle,
      @NonNull TextView toolbarTitle2, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.closeButton = closeButton;
    this.closeButton2 = closeButton2;
    this.currentYear = currentYear;
    this.errorLayout = errorLayout;
    this.goButton = goButton;
    this.graphLayContent = graphLayContent;
    this.graphLayProgress = graphLayProgress;
    this.graphRecycler = graphRecycler;
    this.header = header;
    this.infoLayout = infoLayout;
    this.inputLay = inputLay;
    this.lightButton = lightButton;
    this.periodText = periodText;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.subText = subText;
    this.tagsRecycler = tagsRecycler;
    this.test = test;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle2 = toolbarTitle2;
    this.topLayout = topLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static CreateMetricsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot false, so it only supplies layout params, and
   * attaching is done separately with addView. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static CreateMetricsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_metrics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every listed ID. findViewById checks the root itself
   * and then its descendants, so a duplicated ID binds to whichever matching view it reaches
   * first.
   */
  @NonNull
  public static CreateMetricsActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Labeled block: any null lookup breaks out to the error path after it, while full success
    // leaves through the return at its end.
    missingId: {
      id = R.id.buttonNext;
      ImageView buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrevious;
      ImageView buttonPrevious = rootView.findViewById(id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButton2;
      ImageView closeButton2 = rootView.findViewById(id);
      if (closeButton2 == null) {
        break missingId;
      }

      id = R.id.currentYear;
      TextView currentYear = rootView.findViewById(id);
      if (currentYear == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // Built as soon as the include root is found. Anything ErrorLayoutBinding.bind throws passes
      // straight out of this method without reaching the missingId path.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.goButton;
      ImageView goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.graphLayContent;
      RelativeLayout graphLayContent = rootView.findViewById(id);
      if (graphLayContent == null) {
        break missingId;
      }

      id = R.id.graphLayProgress;
      RelativeLayout graphLayProgress = rootView.findViewById(id);
      if (graphLayProgress == null) {
        break missingId;
      }

      id = R.id.graphRecycler;
      RecyclerView graphRecycler = rootView.findViewById(id);
      if (graphRecycler == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      View infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      // Same pattern as errorLayout, with FragmentMeteringInfoBinding wrapping the found view.
      FragmentMeteringInfoBinding binding_infoLayout = FragmentMeteringInfoBinding.bind(infoLayout);

      id = R.id.inputLay;
      RelativeLayout inputLay = rootView.findViewById(id);
      if (inputLay == null) {
        break missingId;
      }

      id = R.id.lightButton;
      ImageView lightButton = rootView.findViewById(id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.periodText;
      TextView periodText = rootView.findViewById(id);
      if (periodText == null) {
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

      // No lookup is needed, since this is the root itself and cannot be missing. The cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      CustomButton sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tagsRecycler;
      RecyclerView tagsRecycler = rootView.findViewById(id);
      if (tagsRecycler == null) {
        break missingId;
      }

      id = R.id.test;
      Toolbar test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle2;
      TextView toolbarTitle2 = rootView.findViewById(id);
      if (toolbarTitle2 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root refer to the same
      // object.
      return new CreateMetricsActivityBinding((RelativeLayout) rootView, buttonNext, buttonPrevious,
          closeButton, closeButton2, currentYear, binding_errorLayout, goButton, graphLayContent,
          graphLayProgress, graphRecycler, header, binding_infoLayout, inputLay, lightButton,
          periodText, progressLayout, recyclerView, root, scrollView, sendButton, subText,
          tagsRecycler, test, toolbarTitle, toolbarTitle2, topLayout);
    }
    // getResourceName turns the integer back into a full name of the form package:id/entry. For
    // example, a missing sendButton gives a message ending in id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
