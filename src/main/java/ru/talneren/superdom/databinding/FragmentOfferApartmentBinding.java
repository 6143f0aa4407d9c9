/*
 * Binds fragment_offer_apartment, rooted at a LinearLayout, to a TextView named
 * allSuggestionButton, an arrow ImageView, a title, a suggestion container and a nested
 * SecondaryStatusLayoutBinding. Both inflate overloads delegate to bind, which looks up five
 * children in order and wraps the placeholder through the nested binding's own bind. It throws a
 * NullPointerException naming the first missing ID. The resulting fields are final and set once in
 * the private constructor.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentOfferApartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allSuggestionButton;

  @NonNull
  public final ImageView icArrowDown;

  @NonNull
  public final SecondaryStatusLayoutBinding secondaryPlaceHolder;

  @NonNull
  public final TextView selectionTitle;

  @NonNull
  public final LinearLayout suggestionContainer;

  private FragmentOfferApartmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allSuggestionButton, @NonNull ImageView icArrowDown,
      @NonNull SecondaryStatusLayoutBinding secondaryPlaceHolder, @NonNull TextView selectionTitle,
      @NonNull LinearLayout suggestionContainer) {
    this.rootView = rootView;
    this.allSuggestionButton = allSuggestionButton;
    this.icArrowDown = icArrowDown;
    this.secondaryPlaceHolder = secondaryPlaceHolder;
    this.selectionTitle = selectionTitle;
    this.suggestionContainer = suggestionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The separate addView lets the method return
    // this layout's root in both cases, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_offer_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferApartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allSuggestionButton;
      TextView allSuggestionButton = rootView.findViewById(id);
      if (allSuggestionButton == null) {
        break missingId;
      }

      id = R.id.icArrowDown;
      ImageView icArrowDown = rootView.findViewById(id);
      if (icArrowDown == null) {
        break missingId;
      }

      id = R.id.secondaryPlaceHolder;
      // The placeholder is found as a plain View and only then handed to
      // SecondaryStatusLayoutBinding.bind. This file checks that the view exists, while the nested
      // binding resolves the views inside it. Anything that nested call throws surfaces before
      // selectionTitle is checked.
      View secondaryPlaceHolder = rootView.findViewById(id);
      if (secondaryPlaceHolder == null) {
        break missingId;
      }
      SecondaryStatusLayoutBinding binding_secondaryPlaceHolder = SecondaryStatusLayoutBinding.bind(secondaryPlaceHolder);

      id = R.id.selectionTitle;
      TextView selectionTitle = rootView.findViewById(id);
      if (selectionTitle == null) {
        break missingId;
      }

      id = R.id.suggestionContainer;
      LinearLayout suggestionContainer = rootView.findViewById(id);
      if (suggestionContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root of another type passes all
      // the checks above and then fails here with ClassCastException.
      return new FragmentOfferApartmentBinding((LinearLayout) rootView, allSuggestionButton,
          icArrowDown, binding_secondaryPlaceHolder, selectionTitle, suggestionContainer);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
