/*
 * Gives callers typed, non-null references to the views of the secondary_fragment_mortgage layout,
 * so fragment code can reach the input fields, seek bars, offers list and action button without
 * repeated lookups. Control flows from either inflate overload, which inflates the layout and
 * optionally attaches it, into bind. bind resolves each view ID under the given root in a fixed
 * order. If every lookup succeeds, bind passes all references to the constructor. At the first
 * missing ID it stops and throws a NullPointerException naming that ID. Each instance holds only
 * final references and keeps no other state.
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

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * assigned once and never changes after construction.
 */
public final class SecondaryFragmentMortgageBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the same root view for rootContainer, so
   * both fields point to one object.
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
   * First of three parallel input groups (deposit, offer price, terms). Each group has a card
   * container, a TextInputLayout around an AppCompatEditText, a SeekBar and a title. This class
   * only stores them and keeps no link between a field and its seek bar, so the code using the
   * binding must keep them in sync.
   */
  @NonNull
  public final AppCompatEditText depositInputField;

  @NonNull
  public final TextInputLayout depositInputLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frContainerTwo;

  /**
   * Holds the included header as its own binding rather than as a raw view. bind builds it from
   * the view found under R.id.header.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final CardView mortgageDepositInputContainer;

  @NonNull
  public final SeekBar mortgageDepositSeekBar;

  @NonNull
  public final TextView mortgageDepositTitle;

  @NonNull
  public final TextView mortgageDepositValueTitle;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast. The same holds for
   * divider, space and offerTypeMoreButton.
   */
  @NonNull
  public final View mortgageTypeMoreButton;

  @NonNull
  public final ImageView mortgageTypeMoreIcon;

  @NonNull
  public final TextView mortgageTypeSubtitle;

  @NonNull
  public final TextView mortgageTypeTitle;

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

  /**
   * Looked up under R.id.offers_rv, an ID that is spelled differently from this field. Renaming
   * that ID in the layout must be mirrored in bind.
   */
  @NonNull
  public final RecyclerView offersRv;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout secondaryFragmentContainer;

  @NonNull
  public final View space;

  /**
   * Like header, this is a nested binding, created from the view found under R.id.statusView.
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
   * Only bind calls this, after confirming every argument is non-null. The argument order must
   * match the call in bind exactly. Many neighbouring parameters share a type, so swapping two of
   * them would still compile and bind the wrong views.
   */
  private SecondaryFragmentMortgageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton actionButton, @NonNull CardView actionButtonContainer,
      @NonNull TextView actionButtonDescription, @NonNull TextView allApplicationButton,
      @NonNull TextView allOffersButton, @NonNull TextView bankOffersTitle,
      @NonNull NestedScrollView content, @NonNull ConstraintLayout contentContainer,
      @NonNull AppCompatEditText depositInputField, @NonNull TextInputLayout depositInputLayout,
      @NonNull View divider, @NonNull FrameLayout frContainerTwo, @NonNull BaseHeaderLayoutBinding header,
      @NonNull FrameLayout headerContainer, @NonNull CardView mortgageDepositInputContainer,
      @NonNull SeekBar mortgageDepositSeekBar, @NonNull TextView mortgageDepositTitle,
      @NonNull TextView mortgageDepositValueTitle, @NonNull View mortgageTypeMoreButton,
      @NonNull ImageView mortgageTypeMoreIcon, @NonNull TextView mortgageTypeSubtitle,
      @NonNull TextView mortgageTypeTitle, @NonNull TextView offerListPlaceholder,
      @NonNull CardView offerPriceInputContainer, @NonNull AppCompatEditText offerPriceInputField,
      @NonNull TextInputLayout offerPriceInputLayout, @NonNull SeekBar offerPriceSeekBar,
      @NonNull TextView offerPriceTitle, @NonNull View offerTypeMoreButton,
      @NonNull ImageView offerTypeMoreIcon, @NonNull TextView offerTypeSubtitle,
      @NonNull TextView offerTypeTitle, @NonNull ProgressBar offersLoader,
      @NonNull RecyclerView offersRv, @NonNull ConstraintLayout rootContainer,
      @NonNull FrameLayout secondaryFragmentContainer, @NonNull View space,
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
    this.frContainerTwo = frContainerTwo;
    this.header = header;
    this.headerContainer = headerContainer;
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
    this.secondaryFragmentContainer = secondaryFragmentContainer;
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
    // Returns the stored root, which is the object the caller attaches or hands on; it is
    // identical to rootContainer.
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, the inflater has no parent
   * from which to turn the root's layout_ attributes into layout params.
   */
  @NonNull
  public static SecondaryFragmentMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent is dereferenced directly to add
   * the root.
   */
  @NonNull
  public static SecondaryFragmentMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachment is always false. This lets the inflater build layout
    // params from the parent while any attaching happens explicitly below. It also keeps the
    // returned view equal to the layout root rather than the parent.
    View root = inflater.inflate(R.layout.secondary_fragment_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants. The root must be a
   * ConstraintLayout, or the casts for rootContainer and for the constructor throw
   * ClassCastException.
   */
  @NonNull
  public static SecondaryFragmentMortgageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read which ID was being
    // looked up.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw; reaching the
    // end of the block always returns. Lookups run in the listed order, so only the first missing
    // ID is reported. For example, if actionButton is found but actionButtonContainer is not, id
    // still holds R.id.actionButtonContainer at the throw, and later views are never searched.
    missingId: {
      // Each step sets id before its lookup so that a failure can be attributed to it.
      // findViewById takes its type from the local variable through an unchecked cast, so a view
      // of the wrong class throws ClassCastException instead of taking the missing-ID path.
      id = R.id.actionButton;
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

      id = R.id.frContainerTwo;
      FrameLayout frContainerTwo = rootView.findViewById(id);
      if (frContainerTwo == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain view and wrapped only after the null check, so the nested
      // bind never receives null.
      BaseHeaderLayoutBinding headerBinding = BaseHeaderLayoutBinding.bind(header);

      id = R.id.headerContainer;
      FrameLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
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

      id = R.id.offers_rv;
      RecyclerView offersRv = rootView.findViewById(id);
      if (offersRv == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root itself serves as rootContainer.
      // This cast is where a root that is not a ConstraintLayout first fails.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.secondaryFragmentContainer;
      FrameLayout secondaryFragmentContainer = rootView.findViewById(id);
      if (secondaryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      // Wrapped only after its null check, as with the header.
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

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field, so rootView and rootContainer are the same object.
      return new SecondaryFragmentMortgageBinding((ConstraintLayout) rootView, actionButton,
          actionButtonContainer, actionButtonDescription, allApplicationButton, allOffersButton,
          bankOffersTitle, content, contentContainer, depositInputField, depositInputLayout,
          divider, frContainerTwo, headerBinding, headerContainer, mortgageDepositInputContainer,
          mortgageDepositSeekBar, mortgageDepositTitle, mortgageDepositValueTitle,
          mortgageTypeMoreButton, mortgageTypeMoreIcon, mortgageTypeSubtitle, mortgageTypeTitle,
          offerListPlaceholder, offerPriceInputContainer, offerPriceInputField,
          offerPriceInputLayout, offerPriceSeekBar, offerPriceTitle, offerTypeMoreButton,
          offerTypeMoreIcon, offerTypeSubtitle, offerTypeTitle, offersLoader, offersRv,
          rootContainer, secondaryFragmentContainer, space, statusViewBinding, termsInputContainer,
          termsInputField, termsInputLayout, termsSeekBar, termsTitle);
    }
    // Reached only through a break. The failing integer ID is turned into its full resource name,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
