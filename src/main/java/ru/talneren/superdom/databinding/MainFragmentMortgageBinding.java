/*
 * Gives the code that drives the main_fragment_mortgage layout typed access to its views. These
 * include three input groups (offer price, deposit and terms), each with a title, a seek bar, and
 * an edit field inside a TextInputLayout and a card. There are also two type selectors with title,
 * subtitle and more button, an offers list with loader and placeholder, an action button, and two
 * included layouts. inflate creates the tree and delegates to bind, which looks up views by ID in
 * field order and wraps the two includes in their own binding classes. bind either returns a
 * holder whose fields are all set or throws NullPointerException naming the first absent ID.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

public final class MainFragmentMortgageBinding implements ViewBinding {
  /**
   * Same ConstraintLayout object as rootContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final CardView actionButtonContainer;

  @NonNull
  public final TextView actionButtonDescription;

  @NonNull
  public final TextView allApplicationButton;

  @NonNull
  public final TextView allOffersButton;

  @NonNull
  public final TextView bankOffersTitle;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * bind looks up this field and depositInputLayout separately. Nothing in this class links them
   * or mortgageDepositSeekBar, so keeping the field and seek bar in step is left to the caller.
   * The same holds for the offer price and terms groups.
   */
  @NonNull
  public final AppCompatEditText depositInputField;

  @NonNull
  public final TextInputLayout depositInputLayout;

  /**
   * Held as a plain View, so any view class placed under this ID satisfies bind, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Not a view but the binding of an included layout. It is built by BaseHeaderLayoutBinding.bind
   * from the view found under the header ID, and the header's children are read through its own
   * fields.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final CardView mortgageDepositInputContainer;

  /**
   * Only referenced here. Its range and progress come from the layout or the caller, not from this
   * class.
   */
  @NonNull
  public final SeekBar mortgageDepositSeekBar;

  @NonNull
  public final TextView mortgageDepositTitle;

  @NonNull
  public final TextView mortgageDepositValueTitle;

  /**
   * Plain View, like divider and space, so bind checks only that something exists under this ID,
   * not its class.
   */
  @NonNull
  public final View mortgageTypeMoreButton;

  @NonNull
  public final ImageView mortgageTypeMoreIcon;

  @NonNull
  public final TextView mortgageTypeSubtitle;

  @NonNull
  public final TextView mortgageTypeTitle;

  /**
   * bind sets no visibility. The placeholder, offersLoader and offersRv all start in whatever
   * state the layout declares, and the caller switches between them.
   */
  @NonNull
  public final TextView offerListPlaceholder;

  @NonNull
  public final CardView offerPriceInputContainer;

  @NonNull
  public final AppCompatEditText offerPriceInputField;

  @NonNull
  public final TextInputLayout offerPriceInputLayout;

  @NonNull
  public final SeekBar offerPriceSeekBar;

  @NonNull
  public final TextView offerPriceTitle;

  @NonNull
  public final View offerTypeMoreButton;

  @NonNull
  public final ImageView offerTypeMoreIcon;

  @NonNull
  public final TextView offerTypeSubtitle;

  @NonNull
  public final TextView offerTypeTitle;

  @NonNull
  public final ProgressBar offersLoader;

  @NonNull
  public final RecyclerView offersRv;

  /**
   * Not looked up by ID. bind casts the root to ConstraintLayout, so this field and rootView hold
   * one object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View space;

  /**
   * Binding of the included status layout, produced by StatusLayoutBinding.bind from the view
   * under the statusView ID.
   */
  @NonNull
  public final StatusLayoutBinding statusView;

  @NonNull
  public final CardView termsInputContainer;

  @NonNull
  public final AppCompatEditText termsInputField;

  @NonNull
  public final TextInputLayout termsInputLayout;

  @NonNull
  public final SeekBar termsSeekBar;

  @NonNull
  public final TextView termsTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it looked
   * up.
   */
  private MainFragmentMortgageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton actionButton, @NonNull CardView actionButtonContainer,
      @NonNull TextView actionButtonDescription, @NonNull TextView allApplicationButton,
      @NonNull TextView allOffersButton, @NonNull TextView bankOffersTitle,
      @NonNull NestedScrollView content, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatEditText depositInputField, @NonNull TextInputLayout depositInputLayout,
      @NonNull View divider, @NonNull BaseHeaderLayoutBinding header,
      @NonNull FrameLayout headerContainer, @NonNull FrameLayout mainFragmentContainer,
      @NonNull CardView mortgageDepositInputContainer, @NonNull SeekBar mortgageDepositSeekBar,
      @NonNull TextView mortgageDepositTitle, @NonNull TextView mortgageDepositValueTitle,
      @NonNull View mortgageTypeMoreButton, @NonNull ImageView mortgageTypeMoreIcon,
      @NonNull TextView mortgageTypeSubtitle, @NonNull TextView mortgageTypeTitle,
      @NonNull TextView offerListPlaceholder, @NonNull CardView offerPriceInputContainer,
      @NonNull AppCompatEditText offerPriceInputField,
      @NonNull TextInputLayout offerPriceInputLayout, @NonNull SeekBar offerPriceSeekBar,
      @NonNull TextView offerPriceTitle, @NonNull View offerTypeMoreButton,
      @NonNull ImageView offerTypeMoreIcon, @NonNull TextView offerTypeSubtitle,
      @NonNull TextView offerTypeTitle, @NonNull ProgressBar offersLoader,
      @NonNull RecyclerView offersRv, @NonNull ConstraintLayout rootContainer, @NonNull View space,
      @NonNull StatusLayoutBinding statusView, @NonNull CardView termsInputContainer,
      @NonNull AppCompatEditText termsInputField, @NonNull TextInputLayout termsInputLayout,
      @NonNull SeekBar termsSeekBar, @NonNull TextView termsTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonContainer = actionButtonContainer;
    this.actionButtonDescription = actionButtonDescription;
    this.allApplicationButton = allApplicationButton;
    this.allOffersButton = allOffersButton;
    this.bankOffersTitle = bankOffersTitle;
    this.content = content;
    this.contentContainer = contentContainer;
    this.depositInputField = depositInputField;
    this.depositInputLayout = depositInputLayout;
    this.divider = divider;
    this.header = header;
    this.headerContainer = headerContainer;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mortgageDepositInputContainer = mortgageDepositInputContainer;
    this.mortgageDepositSeekBar = mortgageDepositSeekBar;
    this.mortgageDepositTitle = mortgageDepositTitle;
    this.mortgageDepositValueTitle = mortgageDepositValueTitle;
    this.mortgageTypeMoreButton = mortgageTypeMoreButton;
    this.mortgageTypeMoreIcon = mortgageTypeMoreIcon;
    this.mortgageTypeSubtitle = mortgageTypeSubtitle;
    this.mortgageTypeTitle = mortgageTypeTitle;
    this.offerListPlaceholder = offerListPlaceholder;
    this.offerPriceInputContainer = offerPriceInputContainer;
    this.offerPriceInputField = offerPriceInputField;
    this.offerPriceInputLayout = offerPriceInputLayout;
    this.offerPriceSeekBar = offerPriceSeekBar;
    this.offerPriceTitle = offerPriceTitle;
    this.offerTypeMoreButton = offerTypeMoreButton;
    this.offerTypeMoreIcon = offerTypeMoreIcon;
    this.offerTypeSubtitle = offerTypeSubtitle;
    this.offerTypeTitle = offerTypeTitle;
    this.offersLoader = offersLoader;
    this.offersRv = offersRv;
    this.rootContainer = rootContainer;
    this.space = space;
    this.statusView = statusView;
    this.termsInputContainer = termsInputContainer;
    this.termsInputField = termsInputField;
    this.termsInputLayout = termsInputLayout;
    this.termsSeekBar = termsSeekBar;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout's ConstraintLayout and not
    // the parent; a given parent still provides layout params. Attaching is then done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMortgageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each ID is stored before its lookup, so after a
    // break it names the first view that was missing.
    int id;
    // Labeled block: every null check breaks out of it to the shared error path below, and only a
    // run in which all lookups succeed reaches the return.
    missingId: {
      id = R.id.actionButton;
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root, not only as direct children.
      CustomButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionButtonContainer;
      CardView actionButtonContainer = rootView.findViewById(id);
      if (actionButtonContainer == null) {
        break missingId;
      }

      id = R.id.actionButtonDescription;
      TextView actionButtonDescription = rootView.findViewById(id);
      if (actionButtonDescription == null) {
        break missingId;
      }

      id = R.id.allApplicationButton;
      TextView allApplicationButton = rootView.findViewById(id);
      if (allApplicationButton == null) {
        break missingId;
      }

      id = R.id.allOffersButton;
      TextView allOffersButton = rootView.findViewById(id);
      if (allOffersButton == null) {
        break missingId;
      }

      id = R.id.bankOffersTitle;
      TextView bankOffersTitle = rootView.findViewById(id);
      if (bankOffersTitle == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.depositInputField;
      AppCompatEditText depositInputField = rootView.findViewById(id);
      if (depositInputField == null) {
        break missingId;
      }

      id = R.id.depositInputLayout;
      TextInputLayout depositInputLayout = rootView.findViewById(id);
      if (depositInputLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the include's root is checked here. It is handed to BaseHeaderLayoutBinding.bind,
      // which resolves the header's own children, and only the returned binding is stored, not the
      // raw View.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before headerContainer is looked up, so any failure inside the
      // header's binding happens before the later lookups in this block.
      BaseHeaderLayoutBinding headerBinding = BaseHeaderLayoutBinding.bind(header);

      id = R.id.headerContainer;
      FrameLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.mainFragmentContainer;
      FrameLayout mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mortgageDepositInputContainer;
      CardView mortgageDepositInputContainer = rootView.findViewById(id);
      if (mortgageDepositInputContainer == null) {
        break missingId;
      }

      id = R.id.mortgageDepositSeekBar;
      SeekBar mortgageDepositSeekBar = rootView.findViewById(id);
      if (mortgageDepositSeekBar == null) {
        break missingId;
      }

      id = R.id.mortgageDepositTitle;
      TextView mortgageDepositTitle = rootView.findViewById(id);
      if (mortgageDepositTitle == null) {
        break missingId;
      }

      id = R.id.mortgageDepositValueTitle;
      TextView mortgageDepositValueTitle = rootView.findViewById(id);
      if (mortgageDepositValueTitle == null) {
        break missingId;
      }

      id = R.id.mortgageTypeMoreButton;
      View mortgageTypeMoreButton = rootView.findViewById(id);
      if (mortgageTypeMoreButton == null) {
        break missingId;
      }

      id = R.id.mortgageTypeMoreIcon;
      ImageView mortgageTypeMoreIcon = rootView.findViewById(id);
      if (mortgageTypeMoreIcon == null) {
        break missingId;
      }

      id = R.id.mortgageTypeSubtitle;
      TextView mortgageTypeSubtitle = rootView.findViewById(id);
      if (mortgageTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.mortgageTypeTitle;
      TextView mortgageTypeTitle = rootView.findViewById(id);
      if (mortgageTypeTitle == null) {
        break missingId;
      }

      id = R.id.offerListPlaceholder;
      TextView offerListPlaceholder = rootView.findViewById(id);
      if (offerListPlaceholder == null) {
        break missingId;
      }

      id = R.id.offerPriceInputContainer;
      CardView offerPriceInputContainer = rootView.findViewById(id);
      if (offerPriceInputContainer == null) {
        break missingId;
      }

      id = R.id.offerPriceInputField;
      AppCompatEditText offerPriceInputField = rootView.findViewById(id);
      if (offerPriceInputField == null) {
        break missingId;
      }

      id = R.id.offerPriceInputLayout;
      TextInputLayout offerPriceInputLayout = rootView.findViewById(id);
      if (offerPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.offerPriceSeekBar;
      SeekBar offerPriceSeekBar = rootView.findViewById(id);
      if (offerPriceSeekBar == null) {
        break missingId;
      }

      id = R.id.offerPriceTitle;
      TextView offerPriceTitle = rootView.findViewById(id);
      if (offerPriceTitle == null) {
        break missingId;
      }

      id = R.id.offerTypeMoreButton;
      View offerTypeMoreButton = rootView.findViewById(id);
      if (offerTypeMoreButton == null) {
        break missingId;
      }

      id = R.id.offerTypeMoreIcon;
      ImageView offerTypeMoreIcon = rootView.findViewById(id);
      if (offerTypeMoreIcon == null) {
        break missingId;
      }

      id = R.id.offerTypeSubtitle;
      TextView offerTypeSubtitle = rootView.findViewById(id);
      if (offerTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.offerTypeTitle;
      TextView offerTypeTitle = rootView.findViewById(id);
      if (offerTypeTitle == null) {
        break missingId;
      }

      id = R.id.offersLoader;
      ProgressBar offersLoader = rootView.findViewById(id);
      if (offersLoader == null) {
        break missingId;
      }

      // The resource ID is offers_rv while the field is offersRv. Renaming either one must keep
      // the R.id name in step with the layout.
      id = R.id.offers_rv;
      RecyclerView offersRv = rootView.findViewById(id);
      if (offersRv == null) {
        break missingId;
      }

      // No lookup or null check is made for the root; this cast yields rootContainer directly and
      // throws ClassCastException if the root is not a ConstraintLayout. It does not touch id, so
      // a later break still reports a real view ID.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statusView;
      // Same pattern as header: only the include's root is checked here, and
      // StatusLayoutBinding.bind wraps it.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      StatusLayoutBinding statusViewBinding = StatusLayoutBinding.bind(statusView);

      id = R.id.termsInputContainer;
      CardView termsInputContainer = rootView.findViewById(id);
      if (termsInputContainer == null) {
        break missingId;
      }

      id = R.id.termsInputField;
      AppCompatEditText termsInputField = rootView.findViewById(id);
      if (termsInputField == null) {
        break missingId;
      }

      id = R.id.termsInputLayout;
      TextInputLayout termsInputLayout = rootView.findViewById(id);
      if (termsInputLayout == null) {
        break missingId;
      }

      id = R.id.termsSeekBar;
      SeekBar termsSeekBar = rootView.findViewById(id);
      if (termsSeekBar == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = rootView.findViewById(id);
      if (termsTitle == null) {
        break missingId;
      }

      // Passes the nested bindings headerBinding and statusViewBinding, not the raw include views,
      // into the header and statusView fields. The root goes in twice, once as rootView and once
      // as rootContainer.
      return new MainFragmentMortgageBinding((ConstraintLayout) rootView, actionButton,
          actionButtonContainer, actionButtonDescription, allApplicationButton, allOffersButton,
          bankOffersTitle, content, contentContainer, depositInputField, depositInputLayout,
          divider, headerBinding, headerContainer, mainFragmentContainer,
          mortgageDepositInputContainer, mortgageDepositSeekBar, mortgageDepositTitle,
          mortgageDepositValueTitle, mortgageTypeMoreButton, mortgageTypeMoreIcon,
          mortgageTypeSubtitle, mortgageTypeTitle, offerListPlaceholder, offerPriceInputContainer,
          offerPriceInputField, offerPriceInputLayout, offerPriceSeekBar, offerPriceTitle,
          offerTypeMoreButton, offerTypeMoreIcon, offerTypeSubtitle, offerTypeTitle, offersLoader,
          offersRv, rootContainer, space, statusViewBinding, termsInputContainer, termsInputField,
          termsInputLayout, termsSeekBar, termsTitle);
    }
    // Example: if termsSeekBar were absent, every earlier lookup succeeds and id holds
    // R.id.termsSeekBar. The message then ends with its package:id/termsSeekBar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
