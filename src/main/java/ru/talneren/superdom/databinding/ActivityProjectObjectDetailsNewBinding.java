/*
 * Wraps the view tree of the project-object details screen layout in one object with a typed,
 * non-null reference for each looked-up view, so callers reach the views through fields instead of
 * repeated lookups. Callers use either inflate overload to build the tree, or bind on a tree they
 * already inflated; both end in bind. bind resolves every id in a fixed order and stops at the
 * first id it cannot find, throwing an exception that names it. Only after every lookup succeeds
 * does bind pass all references to the private constructor, which stores them in final fields. The
 * root stays private and is reached through getRoot.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;
import ru.talneren.superdom.presentation.widget.global.SecondaryStatusView;
import ru.talneren.superdom.presentation.widget.global.StatusView;
import ru.talneren.superdom.presentation.widget.global.scrolling_pager_indicator.ScrollingPagerIndicator;

public final class ActivityProjectObjectDetailsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type is guaranteed by the cast
   * at the end of bind, not by the layout file itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView areaSize;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final RelativeLayout cardsLay;

  @NonNull
  public final ImageView compareButton;

  /**
   * Typed as MotionLayout, so a view with this id that is not a MotionLayout would fail in bind
   * with a ClassCastException, not with the missing-id exception.
   */
  @NonNull
  public final MotionLayout content;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView descriptionFieldName;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView favouriteButton;

  /**
   * Empty frame whose id is read from the resource name fragment_container; the underscore
   * spelling lives only in bind, so renaming the id in the layout means changing the lookup there.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fullScreenImgContainerApod;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final ImageView icChevronRightRenovation;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final CardView infoCardButton;

  @NonNull
  public final CustomCardView infoCardContainer;

  /**
   * A second MotionLayout, nested under a different id from content; the two are looked up
   * independently, so neither depends on the other being present first.
   */
  @NonNull
  public final MotionLayout infoCardMotion;

  @NonNull
  public final TextView infoCardTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CardView infoIconContainer;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView metroIcon;

  @NonNull
  public final TextView metroText;

  /**
   * Holds a nested binding, not a View: bind finds the included layout's root by id and wraps it
   * with MortgageCalculatorButtonLayoutBinding.bind, so the included layout's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final MortgageCalculatorButtonLayoutBinding mortgageCalculatorButton;

  @NonNull
  public final TextView offersLabel;

  @NonNull
  public final LinearLayout optionsCardContainer;

  @NonNull
  public final TextView optionsFieldName;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final FrameLayout photoSliderFragmentContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePerMetr;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final RecyclerView properties;

  @NonNull
  public final ConstraintLayout recentlyViewedContainer;

  @NonNull
  public final TextView recentlyViewedOfferAllButton;

  /**
   * Declared as plain View, so any view class in the layout under this id is accepted, and only
   * the View API is available through this field.
   */
  @NonNull
  public final View recentlyViewedOfferAllButtonClickableSpace;

  @NonNull
  public final RecyclerView recentlyViewedOffers;

  @NonNull
  public final ScrollingPagerIndicator recentlyViewedOffersPagerIndicator;

  @NonNull
  public final TextView recentlyViewedOffersTitle;

  @NonNull
  public final SecondaryStatusView recentlyViewedStatusView;

  @NonNull
  public final TextView renovationButtonTitle;

  @NonNull
  public final CustomCardView renovationCard;

  @NonNull
  public final ImageView renovationIcon;

  @NonNull
  public final ProgressBar renovationProgressBar;

  @NonNull
  public final TextView renovationTitle;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final NavigationShadowView shadowView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView showAllOptionsText;

  @NonNull
  public final ConstraintLayout similarContainer;

  @NonNull
  public final TextView similarCriteriaButton;

  @NonNull
  public final TextView similarOfferAllButton;

  @NonNull
  public final View similarOfferAllButtonClickableSpace;

  @NonNull
  public final TextView similarOfferTitle;

  @NonNull
  public final RecyclerView similarOffers;

  @NonNull
  public final ScrollingPagerIndicator similarOffersPagerIndicator;

  @NonNull
  public final SecondaryStatusView similarStatusView;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final LinearLayout tileContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final StatusView viewStatus;

  @NonNull
  public final ImageView walkIcon;

  @NonNull
  public final TextView walkText;

  /**
   * Takes one argument per field in the same order as the call at the end of bind. Many
   * neighbouring parameters share a type (several TextView and ImageView in a row), so swapping
   * two in either place still compiles but wires the wrong views; keep both lists in step when
   * adding or removing an id.
   */
  private ActivityProjectObjectDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView areaSize,
      @NonNull LinearLayout buttonsContainer, @NonNull RelativeLayout cardsLay,
      @NonNull ImageView compareButton, @NonNull MotionLayout content,
      @NonNull LinearLayout descriptionContainer, @NonNull TextView descriptionFieldName,
      @NonNull TextView descriptionText, @NonNull ImageView favouriteButton,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout fullScreenImgContainerApod,
      @NonNull ImageView goBackButton, @NonNull ImageView icChevronRightRenovation,
      @NonNull RecyclerView imagesRecycler, @NonNull CardView infoCard,
      @NonNull CardView infoCardButton, @NonNull CustomCardView infoCardContainer,
      @NonNull MotionLayout infoCardMotion, @NonNull TextView infoCardTitle,
      @NonNull ImageView infoIcon, @NonNull CardView infoIconContainer, @NonNull TextView infoText,
      @NonNull ImageView locationIcon, @NonNull ImageView metroIcon, @NonNull TextView metroText,
      @NonNull MortgageCalculatorButtonLayoutBinding mortgageCalculatorButton,
      @NonNull TextView offersLabel, @NonNull LinearLayout optionsCardContainer,
      @NonNull TextView optionsFieldName, @NonNull ScrollingPagerIndicator pagerIndicator,
      @NonNull FrameLayout photoSliderFragmentContainer, @NonNull TextView price,
      @NonNull TextView pricePerMetr, @NonNull TextView projectTitle,
      @NonNull RecyclerView properties, @NonNull ConstraintLayout recentlyViewedContainer,
      @NonNull TextView recentlyViewedOfferAllButton,
      @NonNull View recentlyViewedOfferAllButtonClickableSpace,
      @NonNull RecyclerView recentlyViewedOffers,
      @NonNull ScrollingPagerIndicator recentlyViewedOffersPagerIndicator,
      @NonNull TextView recentlyViewedOffersTitle,
      @NonNull SecondaryStatusView recentlyViewedStatusView,
      @NonNull TextView renovationButtonTitle, @NonNull CustomCardView renovationCard,
      @NonNull ImageView renovationIcon, @NonNull ProgressBar renovationProgressBar,
      @NonNull TextView renovationTitle, @NonNull NestedScrollView scrollableContent,
      @NonNull NavigationShadowView shadowView, @NonNull ImageView shareButton,
      @NonNull TextView showAllOptionsText, @NonNull ConstraintLayout similarContainer,
      @NonNull TextView similarCriteriaButton, @NonNull TextView similarOfferAllButton,
      @NonNull View similarOfferAllButtonClickableSpace, @NonNull TextView similarOfferTitle,
      @NonNull RecyclerView similarOffers,
      @NonNull ScrollingPagerIndicator similarOffersPagerIndicator,
      @NonNull SecondaryStatusView similarStatusView, @NonNull LinearLayout tagsContainer,
      @NonNull LinearLayout tileContainer, @NonNull Toolbar toolbar,
      @NonNull StatusView viewStatus, @NonNull ImageView walkIcon, @NonNull TextView walkText) {
    // No null checks here; the constructor relies on bind having already rejected any missing view
    // before calling it.
    this.rootView = rootView;
    this.addressText = addressText;
    this.areaSize = areaSize;
    this.buttonsContainer = buttonsContainer;
    this.cardsLay = cardsLay;
    this.compareButton = compareButton;
    this.content = content;
    this.descriptionContainer = descriptionContainer;
    this.descriptionFieldName = descriptionFieldName;
    this.descriptionText = descriptionText;
    this.favouriteButton = favouriteButton;
    this.fragmentContainer = fragmentContainer;
    this.fullScreenImgContainerApod = fullScreenImgContainerApod;
    this.goBackButton = goBackButton;
    this.icChevronRightRenovation = icChevronRightRenovation;
    this.imagesRecycler = imagesRecycler;
    this.infoCard = infoCard;
    this.infoCardButton = infoCardButton;
    this.infoCardContainer = infoCardContainer;
    this.infoCardMotion = infoCardMotion;
    this.infoCardTitle = infoCardTitle;
    this.infoIcon = infoIcon;
    this.infoIconContainer = infoIconContainer;
    this.infoText = infoText;
    this.locationIcon = locationIcon;
    this.metroIcon = metroIcon;
    this.metroText = metroText;
    // Stores the nested binding object built in bind rather than the included root view itself.
    this.mortgageCalculatorButton = mortgageCalculatorButton;
    this.offersLabel = offersLabel;
    this.optionsCardContainer = optionsCardContainer;
    this.optionsFieldName = optionsFieldName;
    this.pagerIndicator = pagerIndicator;
    this.photoSliderFragmentContainer = photoSliderFragmentContainer;
    this.price = price;
    this.pricePerMetr = pricePerMetr;
    this.projectTitle = projectTitle;
    this.properties = properties;
    this.recentlyViewedContainer = recentlyViewedContainer;
    this.recentlyViewedOfferAllButton = recentlyViewedOfferAllButton;
    this.recentlyViewedOfferAllButtonClickableSpace = recentlyViewedOfferAllButtonClickableSpace;
    this.recentlyViewedOffers = recentlyViewedOffers;
    this.recentlyViewedOffersPagerIndicator = recentlyViewedOffersPagerIndicator;
    this.recentlyViewedOffersTitle = recentlyViewedOffersTitle;
    this.recentlyViewedStatusView = recentlyViewedStatusView;
    this.renovationButtonTitle = renovationButtonTitle;
    this.renovationCard = renovationCard;
    this.renovationIcon = renovationIcon;
    this.renovationProgressBar = renovationProgressBar;
    this.renovationTitle = renovationTitle;
    this.scrollableContent = scrollableContent;
    this.shadowView = shadowView;
    this.shareButton = shareButton;
    this.showAllOptionsText = showAllOptionsText;
    this.similarContainer = similarContainer;
    this.similarCriteriaButton = similarCriteriaButton;
    this.similarOfferAllButton = similarOfferAllButton;
    this.similarOfferAllButtonClickableSpace = similarOfferAllButtonClickableSpace;
    this.similarOfferTitle = similarOfferTitle;
    this.similarOffers = similarOffers;
    this.similarOffersPagerIndicator = similarOffersPagerIndicator;
    this.similarStatusView = similarStatusView;
    this.tagsContainer = tagsContainer;
    this.tileContainer = tileContainer;
    this.toolbar = toolbar;
    this.viewStatus = viewStatus;
    this.walkIcon = walkIcon;
    this.walkText = walkText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; nothing here inflates again.
    return rootView;
  }

  /**
   * Convenience form for a root that is not attached anywhere, for example one passed to
   * setContentView.
   */
  @NonNull
  public static ActivityProjectObjectDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container type to build layout params for the root,
    // so the root's own layout params are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the addView call below
   * dereferences it; with attachToParent false, parent may be null and is then only used by the
   * inflater.
   */
  @NonNull
  public static ActivityProjectObjectDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater even when attaching is wanted, so the returned view
    // is the layout root itself rather than the parent; the parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_project_object_details_new, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating, makes the attach explicit; it also happens before bind,
      // so a lookup failure in bind throws while the root is already a child of parent.
      parent.addView(root);
    }
    // All lookups and the missing-id check happen in bind, so both inflate overloads share its
    // failure behaviour.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectObjectDetailsNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the message at the end reports.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, while the only way
    // to leave it normally is the return at its end, so reaching the lines after it always means a
    // view was missing.
    missingId: {
      id = R.id.addressText;
      // findViewById searches the root and all its descendants and returns null when no view has
      // the id; if several share an id, only the one it returns is bound. A view found with the id
      // but of another class makes this assignment throw ClassCastException instead of taking the
      // missing-id path.
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        // The lookups run in a fixed order and stop at the first null, so if both addressText and
        // walkText are absent, the exception names addressText only.
        break missingId;
      }

      id = R.id.areaSize;
      TextView areaSize = rootView.findViewById(id);
      if (areaSize == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cardsLay;
      RelativeLayout cardsLay = rootView.findViewById(id);
      if (cardsLay == null) {
        break missingId;
      }

      id = R.id.compareButton;
      ImageView compareButton = rootView.findViewById(id);
      if (compareButton == null) {
        break missingId;
      }

      // The lookup runs from rootView, so views inside content are found even though content is
      // itself a container.
      id = R.id.content;
      MotionLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = rootView.findViewById(id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionFieldName;
      TextView descriptionFieldName = rootView.findViewById(id);
      if (descriptionFieldName == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      ImageView favouriteButton = rootView.findViewById(id);
      if (favouriteButton == null) {
        break missingId;
      }

      // The resource id is fragment_container while the field is fragmentContainer; the only link
      // between the two spellings is this lookup and the matching field.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Same underscore-to-camel-case pairing as above: full_screen_img_container_apod is stored
      // as fullScreenImgContainerApod.
      id = R.id.full_screen_img_container_apod;
      FrameLayout fullScreenImgContainerApod = rootView.findViewById(id);
      if (fullScreenImgContainerApod == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      // The ic_chevronRightRenovation id mixes underscore and camel case; only the underscore part
      // changes in the field name icChevronRightRenovation.
      id = R.id.ic_chevronRightRenovation;
      ImageView icChevronRightRenovation = rootView.findViewById(id);
      if (icChevronRightRenovation == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = rootView.findViewById(id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.infoCard;
      CardView infoCard = rootView.findViewById(id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoCardButton;
      CardView infoCardButton = rootView.findViewById(id);
      if (infoCardButton == null) {
        break missingId;
      }

      id = R.id.infoCardContainer;
      CustomCardView infoCardContainer = rootView.findViewById(id);
      if (infoCardContainer == null) {
        break missingId;
      }

      // Looked up from rootView, not from content, so this works whether or not this MotionLayout
      // sits inside the other one.
      id = R.id.infoCardMotion;
      MotionLayout infoCardMotion = rootView.findViewById(id);
      if (infoCardMotion == null) {
        break missingId;
      }

      id = R.id.infoCardTitle;
      TextView infoCardTitle = rootView.findViewById(id);
      if (infoCardTitle == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoIconContainer;
      CardView infoIconContainer = rootView.findViewById(id);
      if (infoIconContainer == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.metroIcon;
      ImageView metroIcon = rootView.findViewById(id);
      if (metroIcon == null) {
        break missingId;
      }

      id = R.id.metroText;
      TextView metroText = rootView.findViewById(id);
      if (metroText == null) {
        break missingId;
      }

      id = R.id.mortgageCalculatorButton;
      // Looked up as plain View because only the included layout's root is needed here; its type
      // is checked by the nested binding, not by this method.
      View mortgageCalculatorButton = rootView.findViewById(id);
      if (mortgageCalculatorButton == null) {
        break missingId;
      }
      // This check covers only the included root; the views inside it are resolved by the nested
      // bind call, and any failure there is handled by that class, not by the missing-id path of
      // this method.
      MortgageCalculatorButtonLayoutBinding binding_mortgageCalculatorButton = MortgageCalculatorButtonLayoutBinding.bind(mortgageCalculatorButton);

      id = R.id.offersLabel;
      TextView offersLabel = rootView.findViewById(id);
      if (offersLabel == null) {
        break missingId;
      }

      id = R.id.optionsCardContainer;
      LinearLayout optionsCardContainer = rootView.findViewById(id);
      if (optionsCardContainer == null) {
        break missingId;
      }

      id = R.id.optionsFieldName;
      TextView optionsFieldName = rootView.findViewById(id);
      if (optionsFieldName == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      ScrollingPagerIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // photo_slider_fragment_container maps to photoSliderFragmentContainer in the same way as
      // fragment_container above.
      id = R.id.photo_slider_fragment_container;
      FrameLayout photoSliderFragmentContainer = rootView.findViewById(id);
      if (photoSliderFragmentContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pricePerMetr;
      TextView pricePerMetr = rootView.findViewById(id);
      if (pricePerMetr == null) {
        break missingId;
      }

      id = R.id.projectTitle;
      TextView projectTitle = rootView.findViewById(id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.properties;
      RecyclerView properties = rootView.findViewById(id);
      if (properties == null) {
        break missingId;
      }

      id = R.id.recentlyViewedContainer;
      ConstraintLayout recentlyViewedContainer = rootView.findViewById(id);
      if (recentlyViewedContainer == null) {
        break missingId;
      }

      id = R.id.recentlyViewedOfferAllButton;
      TextView recentlyViewedOfferAllButton = rootView.findViewById(id);
      if (recentlyViewedOfferAllButton == null) {
        break missingId;
      }

      // Declared as View, so the layout may use any view class under this id without breaking the
      // lookup.
      id = R.id.recentlyViewedOfferAllButtonClickableSpace;
      View recentlyViewedOfferAllButtonClickableSpace = rootView.findViewById(id);
      if (recentlyViewedOfferAllButtonClickableSpace == null) {
        break missingId;
      }

      id = R.id.recentlyViewedOffers;
      RecyclerView recentlyViewedOffers = rootView.findViewById(id);
      if (recentlyViewedOffers == null) {
        break missingId;
      }

      id = R.id.recentlyViewedOffersPagerIndicator;
      ScrollingPagerIndicator recentlyViewedOffersPagerIndicator = rootView.findViewById(id);
      if (recentlyViewedOffersPagerIndicator == null) {
        break missingId;
      }

      id = R.id.recentlyViewedOffersTitle;
      TextView recentlyViewedOffersTitle = rootView.findViewById(id);
      if (recentlyViewedOffersTitle == null) {
        break missingId;
      }

      // SecondaryStatusView is an app widget type; a plain View under this id would throw
      // ClassCastException here rather than report a missing id.
      id = R.id.recentlyViewedStatusView;
      SecondaryStatusView recentlyViewedStatusView = rootView.findViewById(id);
      if (recentlyViewedStatusView == null) {
        break missingId;
      }

      id = R.id.renovationButtonTitle;
      TextView renovationButtonTitle = rootView.findViewById(id);
      if (renovationButtonTitle == null) {
        break missingId;
      }

      id = R.id.renovationCard;
      CustomCardView renovationCard = rootView.findViewById(id);
      if (renovationCard == null) {
        break missingId;
      }

      id = R.id.renovationIcon;
      ImageView renovationIcon = rootView.findViewById(id);
      if (renovationIcon == null) {
        break missingId;
      }

      id = R.id.renovationProgressBar;
      ProgressBar renovationProgressBar = rootView.findViewById(id);
      if (renovationProgressBar == null) {
        break missingId;
      }

      id = R.id.renovationTitle;
      TextView renovationTitle = rootView.findViewById(id);
      if (renovationTitle == null) {
        break missingId;
      }

      // The scroll container is looked up like any other view; views inside it are reachable
      // because findViewById walks the whole subtree from rootView.
      id = R.id.scrollableContent;
      NestedScrollView scrollableContent = rootView.findViewById(id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.shadowView;
      NavigationShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.showAllOptionsText;
      TextView showAllOptionsText = rootView.findViewById(id);
      if (showAllOptionsText == null) {
        break missingId;
      }

      id = R.id.similarContainer;
      ConstraintLayout similarContainer = rootView.findViewById(id);
      if (similarContainer == null) {
        break missingId;
      }

      id = R.id.similarCriteriaButton;
      TextView similarCriteriaButton = rootView.findViewById(id);
      if (similarCriteriaButton == null) {
        break missingId;
      }

      id = R.id.similarOfferAllButton;
      TextView similarOfferAllButton = rootView.findViewById(id);
      if (similarOfferAllButton == null) {
        break missingId;
      }

      id = R.id.similarOfferAllButtonClickableSpace;
      View similarOfferAllButtonClickableSpace = rootView.findViewById(id);
      if (similarOfferAllButtonClickableSpace == null) {
        break missingId;
      }

      id = R.id.similarOfferTitle;
      TextView similarOfferTitle = rootView.findViewById(id);
      if (similarOfferTitle == null) {
        break missingId;
      }

      id = R.id.similarOffers;
      RecyclerView similarOffers = rootView.findViewById(id);
      if (similarOffers == null) {
        break missingId;
      }

      id = R.id.similarOffersPagerIndicator;
      ScrollingPagerIndicator similarOffersPagerIndicator = rootView.findViewById(id);
      if (similarOffersPagerIndicator == null) {
        break missingId;
      }

      id = R.id.similarStatusView;
      SecondaryStatusView similarStatusView = rootView.findViewById(id);
      if (similarStatusView == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      LinearLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tileContainer;
      LinearLayout tileContainer = rootView.findViewById(id);
      if (tileContainer == null) {
        break missingId;
      }

      // Typed as the androidx appcompat Toolbar, not android.widget.Toolbar, so the layout must
      // use the appcompat class under this id.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      StatusView viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.walkIcon;
      ImageView walkIcon = rootView.findViewById(id);
      if (walkIcon == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local passed to the constructor below is known to be
      // non-null.
      id = R.id.walkText;
      TextView walkText = rootView.findViewById(id);
      if (walkText == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded, so a root of the wrong
      // class throws ClassCastException here even when all children were found. The argument order
      // mirrors the constructor's parameter list one for one, with the nested binding passed in
      // place of the raw included view.
      return new ActivityProjectObjectDetailsNewBinding((ConstraintLayout) rootView, addressText,
          areaSize, buttonsContainer, cardsLay, compareButton, content, descriptionContainer,
          descriptionFieldName, descriptionText, favouriteButton, fragmentContainer,
          fullScreenImgContainerApod, goBackButton, icChevronRightRenovation, imagesRecycler,
          infoCard, infoCardButton, infoCardContainer, infoCardMotion, infoCardTitle, infoIcon,
          infoIconContainer, infoText, locationIcon, metroIcon, metroText, binding_mortgageCalculatorButton,
          offersLabel, optionsCardContainer, optionsFieldName, pagerIndicator,
          photoSliderFragmentContainer, price, pricePerMetr, projectTitle, properties,
          recentlyViewedContainer, recentlyViewedOfferAllButton,
          recentlyViewedOfferAllButtonClickableSpace, recentlyViewedOffers,
          recentlyViewedOffersPagerIndicator, recentlyViewedOffersTitle, recentlyViewedStatusView,
          renovationButtonTitle, renovationCard, renovationIcon, renovationProgressBar,
          renovationTitle, scrollableContent, shadowView, shareButton, showAllOptionsText,
          similarContainer, similarCriteriaButton, similarOfferAllButton,
          similarOfferAllButtonClickableSpace, similarOfferTitle, similarOffers,
          similarOffersPagerIndicator, similarStatusView, tagsContainer, tileContainer, toolbar,
          viewStatus, walkIcon, walkText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so for a missing
    // walkText the message ends in an entry like id/walkText rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps null out of the @NonNull fields, so code using the binding
    // never hits a null view later at an unrelated call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
