/*
 * Binds the fragment_details_select_filter layout, whose root is a LinearLayout holding a back
 * image, a title text and a RecyclerView of values. inflate builds the tree and passes the root to
 * bind. bind returns a binding only when all three views exist; otherwise it throws, naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class FragmentDetailsSelectFilterBinding implements ViewBinding {
  /**
   * Unlike most screens here, the root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView values;

  private FragmentDetailsSelectFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goBackButton, @NonNull TextView title, @NonNull RecyclerView values) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
    this.title = title;
    this.values = values;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent because attachToRoot is false. Adding it to
    // parent happens next, only on request.
    View root = inflater.inflate(R.layout.fragment_details_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsSelectFilterBinding bind(@NonNull View rootView) {
    int id;
    // A null result for any of the three ids breaks out to the exception, with id still naming
    // that view.
    missingId: {
      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.values;
      RecyclerView values = rootView.findViewById(id);
      if (values == null) {
        break missingId;
      }

      // bind assumes its argument is a LinearLayout. A different root type causes
      // ClassCastException even when all ids are present.
      return new FragmentDetailsSelectFilterBinding((LinearLayout) rootView, goBackButton, title,
          values);
    }
    // The message carries the resource name of the missing id, not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
