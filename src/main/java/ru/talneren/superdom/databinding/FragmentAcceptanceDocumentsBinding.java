/*
 * Binds the fragment_acceptance_documents screen under a RelativeLayout root. It holds the action
 * button, scroll content, the defect and document containers, two progress bars, description texts
 * and a fragment container. inflate creates the tree and passes it to bind. bind resolves each ID
 * in a fixed order and wraps the header and statusView includes in their own nested bindings. If
 * any lookup fails, bind throws with the first missing resource name instead of returning a
 * partial binding.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class FragmentAcceptanceDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final LinearLayout defectInfoContainer;

  @NonNull
  public final ProgressBar defectsProgressBar;

  @NonNull
  public final TextView defectsRemediationProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionButtonContainer;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding for the included header layout rather than a View. Header children are
   * accessed through it.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final ProgressBar loadingDocumentProgressBar;

  /**
   * A nested binding for the view at statusView, built by StatusLayoutBinding.bind during this
   * binding's bind.
   */
  @NonNull
  public final StatusLayoutBinding statusView;

  private FragmentAcceptanceDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton actionButton, @NonNull ScrollView content,
      @NonNull LinearLayout defectInfoContainer, @NonNull ProgressBar defectsProgressBar,
      @NonNull TextView defectsRemediationProgress, @NonNull TextView description,
      @NonNull LinearLayout descriptionButtonContainer, @NonNull LinearLayout documentsContainer,
      @NonNull FrameLayout fragmentContainer, @NonNull BaseHeaderLayoutBinding header,
      @NonNull ProgressBar loadingDocumentProgressBar, @NonNull StatusLayoutBinding statusView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.content = content;
    this.defectInfoContainer = defectInfoContainer;
    this.defectsProgressBar = defectsProgressBar;
    this.defectsRemediationProgress = defectsRemediationProgress;
    this.description = description;
    this.descriptionButtonContainer = descriptionButtonContainer;
    this.documentsContainer = documentsContainer;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.loadingDocumentProgressBar = loadingDocumentProgressBar;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the root only borrows the parent's layout params. The
    // addView below does the attaching, and it throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_acceptance_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceDocumentsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a check fails, the break carries the ID of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.actionButton;
      CustomButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.defectInfoContainer;
      LinearLayout defectInfoContainer = rootView.findViewById(id);
      if (defectInfoContainer == null) {
        break missingId;
      }

      id = R.id.defectsProgressBar;
      ProgressBar defectsProgressBar = rootView.findViewById(id);
      if (defectsProgressBar == null) {
        break missingId;
      }

      id = R.id.defectsRemediationProgress;
      TextView defectsRemediationProgress = rootView.findViewById(id);
      if (defectsRemediationProgress == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionButtonContainer;
      LinearLayout descriptionButtonContainer = rootView.findViewById(id);
      if (descriptionButtonContainer == null) {
        break missingId;
      }

      id = R.id.documentsContainer;
      LinearLayout documentsContainer = rootView.findViewById(id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // header is taken as a plain View because only BaseHeaderLayoutBinding.bind uses it, not a
      // field of this binding.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // bind runs only once the header view is known to exist. Anything it throws escapes before
      // the later lookups.
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.loadingDocumentProgressBar;
      ProgressBar loadingDocumentProgressBar = rootView.findViewById(id);
      if (loadingDocumentProgressBar == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      // Same pattern as header: the included status view is confirmed non-null, then wrapped in
      // StatusLayoutBinding.
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      // The nested bindings are passed where the constructor expects them, and the root must be a
      // RelativeLayout or the cast throws.
      return new FragmentAcceptanceDocumentsBinding((RelativeLayout) rootView, actionButton,
          content, defectInfoContainer, defectsProgressBar, defectsRemediationProgress, description,
          descriptionButtonContainer, documentsContainer, fragmentContainer, binding_header,
          loadingDocumentProgressBar, binding_statusView);
    }
    // Only a break out of missingId leads here, and the message carries the first missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
