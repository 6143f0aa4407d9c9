/*
 * Maps the fragment_acceptance_record layout onto typed fields: text views, date and time lists, a
 * custom button, a custom card, a scroll container, and the nested header and status bindings.
 * inflate creates the tree and always ends in bind. bind looks up each view by ID in a fixed order
 * and builds the binding through the private constructor. It throws NullPointerException naming
 * the first absent view, so callers never receive a partly filled binding.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomButton;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class FragmentAcceptanceRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptanceInfoText;

  /**
   * Typed as the app's own CustomButton, so the view with this ID in the layout must be of that
   * class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final RecyclerView availableDate;

  @NonNull
  public final RecyclerView availableTime;

  @NonNull
  public final TextView availableTotalTime;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView datePickerTitle;

  @NonNull
  public final TextView description;

  /**
   * A nested binding built from the included header's root view, not the view itself.
   */
  @NonNull
  public final BaseHeaderLayoutBinding header;

  @NonNull
  public final CustomCardView infoCard;

  @NonNull
  public final TextView infoCardSubtitle;

  @NonNull
  public final TextView infoCardTitle;

  @NonNull
  public final TextView monthTitle;

  /**
   * Another nested binding, created from the status include's root in the same way as header.
   */
  @NonNull
  public final StatusLayoutBinding statusView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeZoneTitle;

  private FragmentAcceptanceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptanceInfoText, @NonNull CustomButton actionButton,
      @NonNull RecyclerView availableDate, @NonNull RecyclerView availableTime,
      @NonNull TextView availableTotalTime, @NonNull ScrollView content,
      @NonNull TextView datePickerTitle, @NonNull TextView description,
      @NonNull BaseHeaderLayoutBinding header, @NonNull CustomCardView infoCard,
      @NonNull TextView infoCardSubtitle, @NonNull TextView infoCardTitle,
      @NonNull TextView monthTitle, @NonNull StatusLayoutBinding statusView,
      @NonNull TextView subtitle, @NonNull TextView timeZoneTitle) {
    this.rootView = rootView;
    this.acceptanceInfoText = acceptanceInfoText;
    this.actionButton = actionButton;
    this.availableDate = availableDate;
    this.availableTime = availableTime;
    this.availableTotalTime = availableTotalTime;
    this.content = content;
    this.datePickerTitle = datePickerTitle;
    this.description = description;
    this.header = header;
    this.infoCard = infoCard;
    this.infoCardSubtitle = infoCardSubtitle;
    this.infoCardTitle = infoCardTitle;
    this.monthTitle = monthTitle;
    this.statusView = statusView;
    this.subtitle = subtitle;
    this.timeZoneTitle = timeZoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done separately below, so that a parent given only
    // for layout params is left untouched when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_acceptance_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is then reported.
    int id;
    // The id variable is set before each lookup, so after a break it still holds the ID that
    // failed; with seventeen required views, only the first one found missing is reported.
    missingId: {
      id = R.id.acceptanceInfoText;
      TextView acceptanceInfoText = rootView.findViewById(id);
      if (acceptanceInfoText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      // The generic findViewById casts to the declared type, so a view of the wrong class under
      // this ID raises ClassCastException rather than the missing-view message.
      CustomButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.availableDate;
      RecyclerView availableDate = rootView.findViewById(id);
      if (availableDate == null) {
        break missingId;
      }

      id = R.id.availableTime;
      RecyclerView availableTime = rootView.findViewById(id);
      if (availableTime == null) {
        break missingId;
      }

      id = R.id.availableTotalTime;
      TextView availableTotalTime = rootView.findViewById(id);
      if (availableTotalTime == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datePickerTitle;
      TextView datePickerTitle = rootView.findViewById(id);
      if (datePickerTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout; its own binding is
      // created from it next.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws surfaces before
      // the remaining views are checked.
      BaseHeaderLayoutBinding binding_header = BaseHeaderLayoutBinding.bind(header);

      id = R.id.infoCard;
      CustomCardView infoCard = rootView.findViewById(id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoCardSubtitle;
      TextView infoCardSubtitle = rootView.findViewById(id);
      if (infoCardSubtitle == null) {
        break missingId;
      }

      id = R.id.infoCardTitle;
      TextView infoCardTitle = rootView.findViewById(id);
      if (infoCardTitle == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      TextView monthTitle = rootView.findViewById(id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      // Same pattern as the header: the status include's root is wrapped in its own binding before
      // the lookups continue.
      StatusLayoutBinding binding_statusView = StatusLayoutBinding.bind(statusView);

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timeZoneTitle;
      TextView timeZoneTitle = rootView.findViewById(id);
      if (timeZoneTitle == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not their root views, for header and
      // statusView.
      return new FragmentAcceptanceRecordBinding((ConstraintLayout) rootView, acceptanceInfoText,
          actionButton, availableDate, availableTime, availableTotalTime, content, datePickerTitle,
          description, binding_header, infoCard, infoCardSubtitle, infoCardTitle, monthTitle,
          binding_statusView, subtitle, timeZoneTitle);
    }
    // The ID is resolved to its resource name only on failure, so a successful bind never pays for
    // the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
