/*
 * Gives typed references to the views of the custom_button_view layout. inflate builds the tree
 * and passes its root to bind, which looks up ten required children by ID and passes them with the
 * root to the private constructor. The lookups mix IDs from two R classes, so the inflated layout
 * must carry integer values matching both. A missing child ends binding with a
 * NullPointerException naming its ID.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

/**
 * Built only through bind. Every field is final and non-null once bind returns.
 */
public final class CustomButtonViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * primaryColor.
   */
  @NonNull
  public final View disabledColor;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView placeHolder1;

  @NonNull
  public final ImageView placeHolder2;

  @NonNull
  public final View primaryColor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout textLayout;

  private CustomButtonViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonText,
      @NonNull CardView cardView, @NonNull RelativeLayout contentLayout, @NonNull View disabledColor,
      @NonNull ImageView icon, @NonNull ImageView placeHolder1, @NonNull ImageView placeHolder2,
      @NonNull View primaryColor, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout textLayout) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.disabledColor = disabledColor;
    this.icon = icon;
    this.placeHolder1 = placeHolder1;
    this.placeHolder2 = placeHolder2;
    this.primaryColor = primaryColor;
    this.progressBar = progressBar;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Passing attachToParent true
    // with a null parent throws NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.custom_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup records its ID in id first, so a break leaves id naming the view
    // that was absent.
    missingId: {
      // findViewById matches the integer only. The layout must carry the value held in
      // ru.talneren.termodom.R.id.buttonText, while later IDs come from this package's R.
      id = ru.talneren.termodom.R.id.buttonText;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // cardView follows the same cross-package rule as buttonText.
      id = ru.talneren.termodom.R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.disabledColor;
      View disabledColor = rootView.findViewById(id);
      if (disabledColor == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.placeHolder1;
      ImageView placeHolder1 = rootView.findViewById(id);
      if (placeHolder1 == null) {
        break missingId;
      }

      id = R.id.placeHolder2;
      ImageView placeHolder2 = rootView.findViewById(id);
      if (placeHolder2 == null) {
        break missingId;
      }

      id = R.id.primaryColor;
      View primaryColor = rootView.findViewById(id);
      if (primaryColor == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textLayout;
      RelativeLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Otherwise
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new CustomButtonViewBinding((RelativeLayout) rootView, buttonText, cardView,
          contentLayout, disabledColor, icon, placeHolder1, placeHolder2, primaryColor, progressBar,
          textLayout);
    }
    // getResourceName maps the integer back to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
