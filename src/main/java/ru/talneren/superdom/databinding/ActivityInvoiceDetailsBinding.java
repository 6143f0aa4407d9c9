/*
 * Wraps the activity_invoice_details view tree so callers reach its views through typed final
 * fields instead of repeated lookups. The inflate overloads build the tree from the layout and
 * pass its root to bind. bind resolves every field by ID and only then calls the private
 * constructor. A binding is created only when every lookup succeeds, so each view field it holds
 * is non-null; otherwise bind throws before any object exists. The errorLayout and progressLayout
 * fields hold nested bindings over included sub-layouts rather than plain views.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

/**
 * Its getRoot implementation of ViewBinding returns the outer RelativeLayout. One instance
 * corresponds to one bound view tree and keeps references to those views for as long as it lives.
 */
public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumberTitle;

  @NonNull
  public final RelativeLayout autoPayInfoLayout;

  @NonNull
  public final ImageView autopayIcon;

  @NonNull
  public final TextView autopayText;

  @NonNull
  public final LinearLayout buttonsL;

  @NonNull
  public final RelativeLayout calendarLayout;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final CustomCardView card1;

  @NonNull
  public final CustomCardView card2;

  @NonNull
  public final RelativeLayout cardLay;

  @NonNull
  public final RelativeLayout classicLay;

  @NonNull
  public final ScrollView contentLayout;

  /**
   * Not the included View itself but the binding built over it, so the included layout's children
   * are reached through this object.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final RecyclerView expandableRecycler;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout graphLay;

  @NonNull
  public final RecyclerView graphRecycler;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView ic3;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CardView infoPayCard;

  @NonNull
  public final TextView largeItemTitle;

  @NonNull
  public final ImageView line11;

  @NonNull
  public final CircleImageView llImage;

  @NonNull
  public final RelativeLayout loadingDocumentProgressBar;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final ImageView payArrowIcon;

  @NonNull
  public final Button paymentButton2;

  @NonNull
  public final ProgressBar progress;

  /**
   * Like errorLayout, this is a binding over an included layout, not the raw View found by ID.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RelativeLayout receiptButton;

  @NonNull
  public final RelativeLayout requisitsButton;

  /**
   * Found by its own ID, separately from rootView. findViewById checks the view it is called on
   * first, so this is the root itself if the root carries this ID, and a descendant otherwise.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView showHideText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView sumCreditTitle;

  @NonNull
  public final ConstraintLayout sumInfoLayout;

  @NonNull
  public final TextView sumTitle;

  @NonNull
  public final TextView sumTotalTitle;

  @NonNull
  public final RelativeLayout summaryLayout;

  @NonNull
  public final RelativeLayout tarifsButton;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView value2;

  /**
   * Only bind calls this, after each lookup has passed. Many parameters share a type, such as the
   * RelativeLayout and TextView ones, so swapping two arguments in bind's final call would still
   * compile but would wire the wrong views into the fields.
   */
  private ActivityInvoiceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNumberTitle, @NonNull RelativeLayout autoPayInfoLayout,
      @NonNull ImageView autopayIcon, @NonNull TextView autopayText, @NonNull LinearLayout buttonsL,
      @NonNull RelativeLayout calendarLayout, @NonNull RecyclerView calendarRecycler,
      @NonNull CustomCardView card1, @NonNull CustomCardView card2, @NonNull RelativeLayout cardLay,
      @NonNull RelativeLayout classicLay, @NonNull ScrollView contentLayout,
      @NonNull ErrorLayoutBinding errorLayout, @NonNull RecyclerView expandableRecycler,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView goBackButton,
      @NonNull RelativeLayout graphLay, @NonNull RecyclerView graphRecycler,
      @NonNull ImageView ic1, @NonNull ImageView ic2, @NonNull ImageView ic3,
      @NonNull ImageView infoIcon, @NonNull CardView infoPayCard, @NonNull TextView largeItemTitle,
      @NonNull ImageView line11, @NonNull CircleImageView llImage,
      @NonNull RelativeLayout loadingDocumentProgressBar, @NonNull CircleImageView logo,
      @NonNull ImageView payArrowIcon, @NonNull Button paymentButton2,
      @NonNull ProgressBar progress, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull RelativeLayout receiptButton, @NonNull RelativeLayout requisitsButton,
      @NonNull RelativeLayout rootLayout, @NonNull TextView showHideText,
      @NonNull TextView subTitle, @NonNull TextView sumCreditTitle,
      @NonNull ConstraintLayout sumInfoLayout, @NonNull TextView sumTitle,
      @NonNull TextView sumTotalTitle, @NonNull RelativeLayout summaryLayout,
      @NonNull RelativeLayout tarifsButton, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView value2) {
    this.rootView = rootView;
    this.accountNumberTitle = accountNumberTitle;
    this.autoPayInfoLayout = autoPayInfoLayout;
    this.autopayIcon = autopayIcon;
    this.autopayText = autopayText;
    this.buttonsL = buttonsL;
    this.calendarLayout = calendarLayout;
    this.calendarRecycler = calendarRecycler;
    this.card1 = card1;
    this.card2 = card2;
    this.cardLay = cardLay;
    this.classicLay = classicLay;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.expandableRecycler = expandableRecycler;
    this.fragmentContainer = fragmentContainer;
    this.goBackButton = goBackButton;
    this.graphLay = graphLay;
    this.graphRecycler = graphRecycler;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.infoIcon = infoIcon;
    this.infoPayCard = infoPayCard;
    this.largeItemTitle = largeItemTitle;
    this.line11 = line11;
    this.llImage = llImage;
    this.loadingDocumentProgressBar = loadingDocumentProgressBar;
    this.logo = logo;
    this.payArrowIcon = payArrowIcon;
    this.paymentButton2 = paymentButton2;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.receiptButton = receiptButton;
    this.requisitsButton = requisitsButton;
    this.rootLayout = rootLayout;
    this.showHideText = showHideText;
    this.subTitle = subTitle;
    this.sumCreditTitle = sumCreditTitle;
    this.sumInfoLayout = sumInfoLayout;
    this.sumTitle = sumTitle;
    this.sumTotalTitle = sumTotalTitle;
    this.summaryLayout = summaryLayout;
    this.tarifsButton = tarifsButton;
    this.title1 = title1;
    this.title2 = title2;
    this.value2 = value2;
  }

  /**
   * Every other view field was found by searching this view, so attaching it to the screen shows
   * all of them.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout attributes on the root element that need a parent are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself instead of parent. A non-null parent
    // is still used to generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    // Attaching is done by hand here. parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is thrown while the
    // tree is already inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout, not only on trees built by
   * inflate above.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labelled block with id still set to the ID just tried. That skips the
    // return and reaches the throw after the block.
    missingId: {
      id = R.id.accountNumberTitle;
      // findViewById searches rootView and its descendants depth first and returns the first
      // match, so if an ID repeats in the tree, the field gets the first one found. Because the
      // lookup is generic, a view of the wrong type fails with ClassCastException at this
      // assignment rather than taking the missing-view path.
      TextView accountNumberTitle = rootView.findViewById(id);
      if (accountNumberTitle == null) {
        break missingId;
      }

      id = R.id.autoPayInfoLayout;
      RelativeLayout autoPayInfoLayout = rootView.findViewById(id);
      if (autoPayInfoLayout == null) {
        break missingId;
      }

      id = R.id.autopayIcon;
      ImageView autopayIcon = rootView.findViewById(id);
      if (autopayIcon == null) {
        break missingId;
      }

      id = R.id.autopayText;
      TextView autopayText = rootView.findViewById(id);
      if (autopayText == null) {
        break missingId;
      }

      id = R.id.buttonsL;
      LinearLayout buttonsL = rootView.findViewById(id);
      if (buttonsL == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      RelativeLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarRecycler;
      RecyclerView calendarRecycler = rootView.findViewById(id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.card1;
      CustomCardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CustomCardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.cardLay;
      RelativeLayout cardLay = rootView.findViewById(id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.classicLay;
      RelativeLayout classicLay = rootView.findViewById(id);
      if (classicLay == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Kept as a plain View because it is the root of an included layout; the typed binding is
      // made only after the null check passes.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The null check covers only the included root. Its children are resolved by
      // ErrorLayoutBinding.bind, using this view as their root.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.expandableRecycler;
      RecyclerView expandableRecycler = rootView.findViewById(id);
      if (expandableRecycler == null) {
        break missingId;
      }

      // The resource name keeps its underscore while the field uses camel case; ll_image maps to
      // llImage the same way further down.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.graphLay;
      RelativeLayout graphLay = rootView.findViewById(id);
      if (graphLay == null) {
        break missingId;
      }

      id = R.id.graphRecycler;
      RecyclerView graphRecycler = rootView.findViewById(id);
      if (graphRecycler == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = rootView.findViewById(id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView ic2 = rootView.findViewById(id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic3;
      ImageView ic3 = rootView.findViewById(id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoPayCard;
      CardView infoPayCard = rootView.findViewById(id);
      if (infoPayCard == null) {
        break missingId;
      }

      id = R.id.largeItemTitle;
      TextView largeItemTitle = rootView.findViewById(id);
      if (largeItemTitle == null) {
        break missingId;
      }

      id = R.id.line11;
      ImageView line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.ll_image;
      CircleImageView llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.loadingDocumentProgressBar;
      RelativeLayout loadingDocumentProgressBar = rootView.findViewById(id);
      if (loadingDocumentProgressBar == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.payArrowIcon;
      ImageView payArrowIcon = rootView.findViewById(id);
      if (payArrowIcon == null) {
        break missingId;
      }

      id = R.id.paymentButton2;
      Button paymentButton2 = rootView.findViewById(id);
      if (paymentButton2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Same pattern as errorLayout: the null check confirms the included root exists, then
      // ProgressLayoutBinding.bind resolves its contents.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.receiptButton;
      RelativeLayout receiptButton = rootView.findViewById(id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.requisitsButton;
      RelativeLayout requisitsButton = rootView.findViewById(id);
      if (requisitsButton == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.showHideText;
      TextView showHideText = rootView.findViewById(id);
      if (showHideText == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sumCreditTitle;
      TextView sumCreditTitle = rootView.findViewById(id);
      if (sumCreditTitle == null) {
        break missingId;
      }

      id = R.id.sumInfoLayout;
      ConstraintLayout sumInfoLayout = rootView.findViewById(id);
      if (sumInfoLayout == null) {
        break missingId;
      }

      id = R.id.sumTitle;
      TextView sumTitle = rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.sumTotalTitle;
      TextView sumTotalTitle = rootView.findViewById(id);
      if (sumTotalTitle == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      RelativeLayout summaryLayout = rootView.findViewById(id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.tarifsButton;
      RelativeLayout tarifsButton = rootView.findViewById(id);
      if (tarifsButton == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. A root of another type fails
      // here with ClassCastException after all lookups have passed, not with the missing-view
      // message.
      return new ActivityInvoiceDetailsBinding((RelativeLayout) rootView, accountNumberTitle,
          autoPayInfoLayout, autopayIcon, autopayText, buttonsL, calendarLayout, calendarRecycler,
          card1, card2, cardLay, classicLay, contentLayout, binding_errorLayout, expandableRecycler,
          fragmentContainer, goBackButton, graphLay, graphRecycler, ic1, ic2, ic3, infoIcon,
          infoPayCard, largeItemTitle, line11, llImage, loadingDocumentProgressBar, logo,
          payArrowIcon, paymentButton2, progress, binding_progressLayout, receiptButton,
          requisitsButton, rootLayout, showHideText, subTitle, sumCreditTitle, sumInfoLayout,
          sumTitle, sumTotalTitle, summaryLayout, tarifsButton, title1, title2, value2);
    }
    // getResourceName turns the numeric ID into a package:type/entry string. If goBackButton were
    // absent, the text would end in id/goBackButton, naming the view rather than a number. It
    // throws Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
