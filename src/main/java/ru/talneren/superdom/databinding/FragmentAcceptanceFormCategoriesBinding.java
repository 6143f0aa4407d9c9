/*
 * Binds the fragment_acceptance_form_categories screen under a RelativeLayout root. It holds an
 * action button, a categories recycler, description and subtitle texts, and a fragment container.
 * inflate builds the tree and hands it to bind. bind checks each ID in a fixed order and wraps the
 * header and statusView includes in nested bindings. The binding exists only when every lookup
 * succeeds; the first missing ID is reported in a NullPointerException.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class FragmentAcceptanceFormCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding for the included header, built from the view found at header.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final StatusLayoutBinding statusView;

  @NonNull
  public final TextView subtitle;

  private FragmentAcceptanceFormCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton actionButton, @NonNull RecyclerView categories,
      @NonNull TextView description, @NonNull FrameLayout fragmentContainer,
      @NonNull BaseHeaderLayoutBinding header, @NonNull StatusLayoutBinding statusView,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.categories = categories;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.statusView = statusView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceFormCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceFormCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is not attached so the root takes the parent's layout params. Attaching happens
    // below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_acceptance_form_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceFormCategoriesBinding bind(@NonNull View rootView) {
    // Holds whichever ID was looked up last. A break leaves it at the missing one: if both
    // categories and subtitle are absent, categories is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.actionButton;
      CustomButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = rootView.findViewById(id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header view has already passed its null check before being wrapped.
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      // Wraps the included status view in its own binding after confirming it exists.
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new FragmentAcceptanceFormCategoriesBinding((RelativeLayout) rootView, actionButton,
          categories, description, fragmentContainer, binding_header, binding_statusView, subtitle);
    }
    // Reached only by break; it resolves the failing numeric ID to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
