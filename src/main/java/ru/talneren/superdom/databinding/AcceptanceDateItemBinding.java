/*
 * Holds typed references to the views of the acceptance date item layout: a LinearLayout root with
 * a date text and a week-day text. inflate builds the view tree and hands it to bind, which looks
 * up each child by id and fails with a NullPointerException naming the first one absent.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class AcceptanceDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView weekDay;

  private AcceptanceDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.date = date;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptanceDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptanceDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching is done by
    // hand next.
    View root = inflater.inflate(R.layout.acceptance_date_item, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptanceDateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.weekDay;
      TextView weekDay = rootView.findViewById(id);
      if (weekDay == null) {
        break missingId;
      }

      return new AcceptanceDateItemBinding((LinearLayout) rootView, date, weekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
