/*
 * Maps the fragment_access_settings_options layout onto typed fields: a close icon, the input-call
 * texts and switch, a divider view, a card, two titles, an options container and the background.
 * inflate creates the tree and passes its root to bind. bind resolves each ID in order and fills
 * the private constructor. Unlike the other fields, ordersOptionsBackground is not looked up by
 * ID; it is the root view itself.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomSwitchView;

public final class FragmentAccessSettingsOptionsBinding implements ViewBinding {
  /**
   * The same object as ordersOptionsBackground, since bind passes the root cast to
   * ConstraintLayout into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView inputCallDescriptionTextView;

  /**
   * Typed as the app's CustomSwitchView, so the view with this ID must be of that class or a
   * subclass.
   */
  @NonNull
  public final CustomSwitchView inputCallSwitch;

  @NonNull
  public final AppCompatTextView inputCallTextView;

  /**
   * Declared as a plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CardView noSipCard;

  @NonNull
  public final TextView notTitle1;

  @NonNull
  public final TextView notTitle2;

  @NonNull
  public final LinearLayoutCompat optionsContainer;

  /**
   * Holds the root layout itself rather than a child, so changes made through this field affect
   * the whole inflated tree.
   */
  @NonNull
  public final ConstraintLayout ordersOptionsBackground;

  @NonNull
  public final AppCompatTextView titleOptions;

  private FragmentAccessSettingsOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatTextView inputCallDescriptionTextView,
      @NonNull CustomSwitchView inputCallSwitch, @NonNull AppCompatTextView inputCallTextView,
      @NonNull View line, @NonNull CardView noSipCard, @NonNull TextView notTitle1,
      @NonNull TextView notTitle2, @NonNull LinearLayoutCompat optionsContainer,
      @NonNull ConstraintLayout ordersOptionsBackground, @NonNull AppCompatTextView titleOptions) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.inputCallDescriptionTextView = inputCallDescriptionTextView;
    this.inputCallSwitch = inputCallSwitch;
    this.inputCallTextView = inputCallTextView;
    this.line = line;
    this.noSipCard = noSipCard;
    this.notTitle1 = notTitle1;
    this.notTitle2 = notTitle2;
    this.optionsContainer = optionsContainer;
    this.ordersOptionsBackground = ordersOptionsBackground;
    this.titleOptions = titleOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view below when asked, so a parent passed only for
    // layout params is not modified.
    View root = inflater.inflate(R.layout.fragment_access_settings_options, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessSettingsOptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // Each lookup sets id first, so a break carries the failing ID out of the block to the error
    // message.
    missingId: {
      id = R.id.closeIcon;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.inputCallDescriptionTextView;
      AppCompatTextView inputCallDescriptionTextView = rootView.findViewById(id);
      if (inputCallDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.inputCallSwitch;
      // The typed lookup casts to CustomSwitchView; a mismatched class under this ID throws
      // ClassCastException here.
      CustomSwitchView inputCallSwitch = rootView.findViewById(id);
      if (inputCallSwitch == null) {
        break missingId;
      }

      id = R.id.inputCallTextView;
      AppCompatTextView inputCallTextView = rootView.findViewById(id);
      if (inputCallTextView == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, this lookup can only fail when the ID is absent, never on
      // a class mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noSipCard;
      CardView noSipCard = rootView.findViewById(id);
      if (noSipCard == null) {
        break missingId;
      }

      id = R.id.notTitle1;
      TextView notTitle1 = rootView.findViewById(id);
      if (notTitle1 == null) {
        break missingId;
      }

      id = R.id.notTitle2;
      TextView notTitle2 = rootView.findViewById(id);
      if (notTitle2 == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayoutCompat optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      // There is no findViewById and no null check here: the root is taken directly, and this cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ordersOptionsBackground = (ConstraintLayout) rootView;

      // id is updated again only at this point, so the error path never reports the background,
      // because it has no lookup that could fail.
      id = R.id.titleOptions;
      AppCompatTextView titleOptions = rootView.findViewById(id);
      if (titleOptions == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // ordersOptionsBackground.
      return new FragmentAccessSettingsOptionsBinding((ConstraintLayout) rootView, closeIcon,
          inputCallDescriptionTextView, inputCallSwitch, inputCallTextView, line, noSipCard,
          notTitle1, notTitle2, optionsContainer, ordersOptionsBackground, titleOptions);
    }
    // Converts the last ID assigned before the break into a package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
