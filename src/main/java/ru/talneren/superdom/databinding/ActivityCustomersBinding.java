/*
 * Binds the ten child views of the activity_customers layout to typed final fields on a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called on an existing tree. bind checks every id in order before building an
 * instance, so no field is ever null. A missing view ends the call with an exception naming its
 * id.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.talneren.superdom.R;

public final class ActivityCustomersBinding implements ViewBinding {
  /**
   * Only exposed through getRoot. It is typed RelativeLayout because bind casts the received view
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView contentLayout;

  /**
   * A Material Components FloatingActionButton; the view with this id must be of that class, or
   * the cast on assignment in bind fails.
   */
  @NonNull
  public final FloatingActionButton createButton;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * An androidx RecyclerView; the view in the layout must be this class or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final Button updateButton;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null. Argument order must
   * match these parameters, because several neighbours share a type and a swap would still
   * compile.
   */
  private ActivityCustomersBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView contentLayout, @NonNull FloatingActionButton createButton,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView goBackButton, @NonNull TextView pageTitle,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView smile, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.createButton = createButton;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.pageTitle = pageTitle;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.smile = smile;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout's root instead of parent. The
   * parent is still used to build layout parameters, and attaching is done by hand, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomersBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup breaks out of the block it still holds the id that
    // failed.
    int id;
    missingId: {
      // Order matters only for reporting: the first missing id in this sequence is the one named
      // in the exception.
      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createButton;
      FloatingActionButton createButton = rootView.findViewById(id);
      if (createButton == null) {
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

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a RelativeLayout fails at
      // this cast.
      return new ActivityCustomersBinding((RelativeLayout) rootView, contentLayout, createButton,
          errorLayout, errorText, goBackButton, pageTitle, progressLayout, recyclerView, smile,
          updateButton);
    }
    // Resolves the numeric id to its package:id/entry name for the message, for example ending in
    // id/createButton if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
