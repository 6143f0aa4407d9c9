/*
 * Wraps an inflated mortgage-applications layout and exposes its child views as final fields typed
 * to their widget classes. Callers either inflate through an inflate overload, which parses the
 * layout resource and hands the root to bind, or call bind on a view tree they already hold. bind
 * resolves each child by id in a fixed order and returns a fully populated instance, or throws
 * naming the first id it could not find, so a returned object never holds a null field.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

public final class FragmentMortgageApplicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the binding object of an included layout rather than a raw view, so the header's own
   * children are reached through this binding; statusView works the same way.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final NavigationShadowView headerShadow;

  @NonNull
  public final RecyclerView mortgageApplicationsRV;

  @NonNull
  public final CustomButton searchRoomButton;

  @NonNull
  public final StatusLayoutBinding statusView;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentMortgageApplicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull BaseHeaderLayoutBinding header,
      @NonNull NavigationShadowView headerShadow, @NonNull RecyclerView mortgageApplicationsRV,
      @NonNull CustomButton searchRoomButton, @NonNull StatusLayoutBinding statusView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.headerShadow = headerShadow;
    this.mortgageApplicationsRV = mortgageApplicationsRV;
    this.searchRoomButton = searchRoomButton;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMortgageApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMortgageApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and attached by addView below; a non-null parent
    // still supplies the root's layout params. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mortgage_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMortgageApplicationsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break out of this labeled block, it still
    // holds the id whose view was absent; the code after the block turns it into the error
    // message.
    missingId: {
      // This id comes from ru.talneren.termodom.R, not the package's own R, so the lookup only
      // succeeds if that resource class has the same id value as the one used in the layout.
      id = ru.talneren.termodom.R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Binding the included layout resolves that layout's own children and can throw from there
      // for ids inside it.
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.headerShadow;
      NavigationShadowView headerShadow = rootView.findViewById(id);
      if (headerShadow == null) {
        break missingId;
      }

      id = R.id.mortgageApplicationsRV;
      RecyclerView mortgageApplicationsRV = rootView.findViewById(id);
      if (mortgageApplicationsRV == null) {
        break missingId;
      }

      id = R.id.searchRoomButton;
      CustomButton searchRoomButton = rootView.findViewById(id);
      if (searchRoomButton == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMortgageApplicationsBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_header, headerShadow, mortgageApplicationsRV, searchRoomButton,
          binding_statusView);
    }
    // getResourceName returns the "package:type/entry" form, so a missing header is reported as
    // "Missing required view with ID: <package>:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
