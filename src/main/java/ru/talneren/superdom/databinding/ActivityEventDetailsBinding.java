/*
 * Gives typed references to the 43 required child views of the event details layout, plus its
 * RelativeLayout root. inflate builds the tree from R.layout.activity_event_details without
 * attaching it, adds it to the parent only when asked, then calls bind. bind looks up each view by
 * id in alphabetical order of field name inside a labeled block and constructs the binding only
 * when every lookup returns a view. The first missing id ends the block, and its resource name
 * goes into a NullPointerException. Nothing is shared between instances; each binding holds its
 * own final references for as long as it lives.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;

/**
 * All views are required: there is no optional field, so a layout variant lacking any one of them
 * cannot be bound by this class.
 */
public final class ActivityEventDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView chatAlert;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final ImageView cornersImage;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final Button editButton;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RelativeLayout invoicesLay;

  @NonNull
  public final LinearLayout invoicesList;

  @NonNull
  public final TextView invoicesTitle;

  /**
   * A divider-like image field; it is still required, so removing it from the layout breaks bind.
   */
  @NonNull
  public final ImageView line1;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final CircleImageView ratingAvatar;

  @NonNull
  public final TextView ratingDesc;

  @NonNull
  public final RelativeLayout ratingLayout2;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView reasonForRejection;

  @NonNull
  public final TextView reasonForRejectionValue;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final Button reopenButton;

  @NonNull
  public final ImageView smile;

  /**
   * The five star images are separate fields found one by one; code that treats them as a row must
   * index them itself, since there is no array.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starsLay;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView timeToPay;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class for the cast in
   * bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final Button updateButton;

  /**
   * Private; only bind calls it, and only after every argument has been checked for null.
   */
  private ActivityEventDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button cancelButton,
      @NonNull TextView chatAlert, @NonNull Button chatButton,
      @NonNull FrameLayout chatContainer, @NonNull ScrollView content,
      @NonNull ImageView cornersImage, @NonNull TextView dateTime, @NonNull Button editButton,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull TextView infoTitle, @NonNull RelativeLayout invoicesLay,
      @NonNull LinearLayout invoicesList, @NonNull TextView invoicesTitle, @NonNull ImageView line1,
      @NonNull CircleImageView logo, @NonNull Button payButton, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressLayout, @NonNull CircleImageView ratingAvatar,
      @NonNull TextView ratingDesc, @NonNull RelativeLayout ratingLayout2,
      @NonNull TextView ratingTitle, @NonNull TextView reasonForRejection,
      @NonNull TextView reasonForRejectionValue, @NonNull TextView refundText,
      @NonNull Button reopenButton, @NonNull ImageView smile, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull LinearLayout starsLay, @NonNull CardView statusCard,
      @NonNull TextView statusText, @NonNull LinearLayout summaryLayout,
      @NonNull TextView timeToPay, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView topImage, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.chatAlert = chatAlert;
    this.chatButton = chatButton;
    this.chatContainer = chatContainer;
    this.content = content;
    this.cornersImage = cornersImage;
    this.dateTime = dateTime;
    this.editButton = editButton;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.infoTitle = infoTitle;
    this.invoicesLay = invoicesLay;
    this.invoicesList = invoicesList;
    this.invoicesTitle = invoicesTitle;
    this.line1 = line1;
    this.logo = logo;
    this.payButton = payButton;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.ratingAvatar = ratingAvatar;
    this.ratingDesc = ratingDesc;
    this.ratingLayout2 = ratingLayout2;
    this.ratingTitle = ratingTitle;
    this.reasonForRejection = reasonForRejection;
    this.reasonForRejectionValue = reasonForRejectionValue;
    this.refundText = refundText;
    this.reopenButton = reopenButton;
    this.smile = smile;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsLay = starsLay;
    this.statusCard = statusCard;
    this.statusText = statusText;
    this.summaryLayout = summaryLayout;
    this.timeToPay = timeToPay;
    this.title = title;
    this.toolbar = toolbar;
    this.topImage = topImage;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; the parent, if any, only supplies layout params during
    // inflation, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the root may already be attached, so a failure leaves the inflated tree
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks follow alphabetical field order, so with both chatButton and updateButton absent
      // the message names chatButton, the earlier one.
      id = R.id.buttonsLayout;
      // findViewById's result is cast to the declared type, so an id bound to another widget class
      // throws ClassCastException here rather than the missing-view message.
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chatAlert;
      TextView chatAlert = rootView.findViewById(id);
      if (chatAlert == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      FrameLayout chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cornersImage;
      ImageView cornersImage = rootView.findViewById(id);
      if (cornersImage == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.invoicesLay;
      RelativeLayout invoicesLay = rootView.findViewById(id);
      if (invoicesLay == null) {
        break missingId;
      }

      id = R.id.invoicesList;
      LinearLayout invoicesList = rootView.findViewById(id);
      if (invoicesList == null) {
        break missingId;
      }

      id = R.id.invoicesTitle;
      TextView invoicesTitle = rootView.findViewById(id);
      if (invoicesTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // The ProgressBar and its containing layout are separate fields with separate ids; both must
      // be present.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ratingAvatar;
      CircleImageView ratingAvatar = rootView.findViewById(id);
      if (ratingAvatar == null) {
        break missingId;
      }

      id = R.id.ratingDesc;
      TextView ratingDesc = rootView.findViewById(id);
      if (ratingDesc == null) {
        break missingId;
      }

      // Field name keeps the id's trailing digit as is; the id in the layout must match it
      // exactly.
      id = R.id.ratingLayout2;
      RelativeLayout ratingLayout2 = rootView.findViewById(id);
      if (ratingLayout2 == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = rootView.findViewById(id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.reasonForRejection;
      TextView reasonForRejection = rootView.findViewById(id);
      if (reasonForRejection == null) {
        break missingId;
      }

      id = R.id.reasonForRejectionValue;
      TextView reasonForRejectionValue = rootView.findViewById(id);
      if (reasonForRejectionValue == null) {
        break missingId;
      }

      id = R.id.refundText;
      TextView refundText = rootView.findViewById(id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.reopenButton;
      Button reopenButton = rootView.findViewById(id);
      if (reopenButton == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      // Each star is checked on its own, so the message names the exact star that is missing, such
      // as star3 when only it is absent.
      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      // The container of the stars is looked up after all five stars, following the alphabetical
      // order.
      id = R.id.starsLay;
      LinearLayout starsLay = rootView.findViewById(id);
      if (starsLay == null) {
        break missingId;
      }

      id = R.id.statusCard;
      CardView statusCard = rootView.findViewById(id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      LinearLayout summaryLayout = rootView.findViewById(id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.timeToPay;
      TextView timeToPay = rootView.findViewById(id);
      if (timeToPay == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Type must match the appcompat Toolbar class used in the layout, or the implicit cast
      // fails.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view.
      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as two TextViews, would compile but bind the wrong views.
      return new ActivityEventDetailsBinding((RelativeLayout) rootView, buttonsLayout, cancelButton,
          chatAlert, chatButton, chatContainer, content, cornersImage, dateTime, editButton,
          errorLayout, errorText, infoTitle, invoicesLay, invoicesList, invoicesTitle, line1, logo,
          payButton, progress, progressLayout, ratingAvatar, ratingDesc, ratingLayout2, ratingTitle,
          reasonForRejection, reasonForRejectionValue, refundText, reopenButton, smile, star1,
          star2, star3, star4, star5, starsLay, statusCard, statusText, summaryLayout, timeToPay,
          title, toolbar, topImage, updateButton);
    }
    // Reached only through a break; id still holds the failed lookup's value, and getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a partly filled binding, so code using any field can rely on it being
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
