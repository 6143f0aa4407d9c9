/*
 * Gives typed access to the views of the activity_invoices_details layout. A caller either calls
 * inflate, which inflates that layout and passes its root to bind, or calls bind on a view it
 * already has. bind looks up each required view by id in a fixed order. It stops at the first view
 * that is absent and throws a NullPointerException naming that id. If all views are found, it
 * hands them to the private constructor, which stores them in final fields, and getRoot then
 * returns the same RelativeLayout that bind received.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references stay the same for the life of the binding object.
 */
public final class ActivityInvoicesDetailsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the exact object passed to bind, cast to
   * RelativeLayout.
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
  public final CustomCardView card2;

  @NonNull
  public final RelativeLayout cardLay;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView goBackButton;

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
  public final CircleImageView llImage;

  @NonNull
  public final ImageView payArrowIcon;

  @NonNull
  public final Button paymentButton2;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout receiptButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout requisitsButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView sumCreditTitle;

  @NonNull
  public final RelativeLayout sumInfoLayout;

  @NonNull
  public final TextView sumTotalTitle;

  @NonNull
  public final RelativeLayout tarifsButton;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView value2;

  private ActivityInvoicesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNumberTitle, @NonNull RelativeLayout autoPayInfoLayout,
      @NonNull ImageView autopayIcon, @NonNull TextView autopayText,
      @NonNull LinearLayout buttonsL, @NonNull CustomCardView card2,
      @NonNull RelativeLayout cardLay, @NonNull ScrollView contentLayout, @NonNull TextView date,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView goBackButton, @NonNull ImageView ic1,
      @NonNull ImageView ic2, @NonNull ImageView ic3, @NonNull ImageView infoIcon,
      @NonNull CardView infoPayCard, @NonNull TextView largeItemTitle,
      @NonNull CircleImageView llImage, @NonNull ImageView payArrowIcon,
      @NonNull Button paymentButton2, @NonNull RelativeLayout progressLayout,
      @NonNull RelativeLayout receiptButton, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout requisitsButton, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView smile, @NonNull TextView subTitle, @NonNull TextView sumCreditTitle,
      @NonNull RelativeLayout sumInfoLayout, @NonNull TextView sumTotalTitle,
      @NonNull RelativeLayout tarifsButton, @NonNull Button updateButton,
      @NonNull TextView value2) {
    this.rootView = rootView;
    this.accountNumberTitle = accountNumberTitle;
    this.autoPayInfoLayout = autoPayInfoLayout;
    this.autopayIcon = autopayIcon;
    this.autopayText = autopayText;
    this.buttonsL = buttonsL;
    this.card2 = card2;
    this.cardLay = cardLay;
    this.contentLayout = contentLayout;
    this.date = date;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.fragmentContainer = fragmentContainer;
    this.goBackButton = goBackButton;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.infoIcon = infoIcon;
    this.infoPayCard = infoPayCard;
    this.largeItemTitle = largeItemTitle;
    this.llImage = llImage;
    this.payArrowIcon = payArrowIcon;
    this.paymentButton2 = paymentButton2;
    this.progressLayout = progressLayout;
    this.receiptButton = receiptButton;
    this.recyclerView = recyclerView;
    this.requisitsButton = requisitsButton;
    this.rootLayout = rootLayout;
    this.smile = smile;
    this.subTitle = subTitle;
    this.sumCreditTitle = sumCreditTitle;
    this.sumInfoLayout = sumInfoLayout;
    this.sumTotalTitle = sumTotalTitle;
    this.tarifsButton = tarifsButton;
    this.updateButton = updateButton;
    this.value2 = value2;
  }

  /**
   * Returns the view bind was given, so every other field was found within this view's tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no layout params for the root from any container,
   * and the root is not attached anywhere, so the caller decides where it goes.
   */
  @NonNull
  public static ActivityInvoicesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent still lets LayoutInflater build the root's
    // layout params from it, and the attach, when wanted, is done by the explicit addView below
    // instead.
    View root = inflater.inflate(R.layout.activity_invoices_details, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // is called on null and a NullPointerException is thrown before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is absent the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the required ids; each lookup is findViewById on
   * rootView, which also matches rootView itself. The root must be a RelativeLayout, checked only
   * by the cast once every lookup has succeeded.
   */
  @NonNull
  public static ActivityInvoicesDetailsBinding bind(@NonNull View rootView) {
    // After each assignment id holds the id being tried, so on exit from the block it names the
    // first view that was not found.
    int id;
    // The labeled block is an early exit: each null lookup breaks out to the error path after it,
    // and only a pass with every view found reaches the return inside.
    missingId: {
      id = R.id.accountNumberTitle;
      // findViewById is generic, so the result is cast to TextView on assignment; a view of
      // another type carrying this id throws ClassCastException here instead of reaching the
      // missing-id message.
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

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This id is read from the ru.talneren.termodom R class rather than the superdom one. It
      // only matches if both resolve to the id actually used in the inflated layout.
      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // The resource entry is fragment_container while the field is fragmentContainer; a failure
      // here is reported under the resource name fragment_container.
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

      // Same split for ll_image and llImage: the error message shows ll_image.
      id = R.id.ll_image;
      CircleImageView llImage = rootView.findViewById(id);
      if (llImage == null) {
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

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.receiptButton;
      RelativeLayout receiptButton = rootView.findViewById(id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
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
      RelativeLayout sumInfoLayout = rootView.findViewById(id);
      if (sumInfoLayout == null) {
        break missingId;
      }

      id = R.id.sumTotalTitle;
      TextView sumTotalTitle = rootView.findViewById(id);
      if (sumTotalTitle == null) {
        break missingId;
      }

      id = R.id.tarifsButton;
      RelativeLayout tarifsButton = rootView.findViewById(id);
      if (tarifsButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Last check in the block; when several views are absent, the order of checks decides which
      // id is reported, namely the earliest one in this sequence.
      id = R.id.value2;
      TextView value2 = rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      // Several parameters share a type, so the argument order must match the constructor's
      // parameter list exactly; a swap such as date and errorText would still compile and put the
      // wrong views in the fields.
      return new ActivityInvoicesDetailsBinding((RelativeLayout) rootView, accountNumberTitle,
          autoPayInfoLayout, autopayIcon, autopayText, buttonsL, card2, cardLay, contentLayout, date,
          errorLayout, errorText, fragmentContainer, goBackButton, ic1, ic2, ic3, infoIcon,
          infoPayCard, largeItemTitle, llImage, payArrowIcon, paymentButton2, progressLayout,
          receiptButton, recyclerView, requisitsButton, rootLayout, smile, subTitle, sumCreditTitle,
          sumInfoLayout, sumTotalTitle, tarifsButton, updateButton, value2);
    }
    // Example: if the layout lacks only date, the eight lookups before it succeed, the date lookup
    // returns null, id still holds R.id.date, and getResourceName yields a name in
    // package:type/entry form ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers that want to react to a missing
    // view must catch that type; nothing is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
