/*
 * Binds the activity_invoices_costs_requisits view tree to typed final fields. inflate builds the
 * tree with LayoutInflater and hands its root to bind, which looks each view up by ID in field
 * order and only then runs the private constructor. If any lookup returns null, bind throws
 * NullPointerException naming that ID, so a returned binding has every field filled. Unlike
 * ActivityInvoiceDetailsBinding, all fields here are plain views, with no nested bindings.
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

import ru.talneren.superdom.R;

public final class ActivityInvoicesCostsRequisitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final RelativeLayout costsLayout;

  @NonNull
  public final RecyclerView costsRecycler;

  /**
   * A plain RelativeLayout here, not a nested binding; errorText and updateButton are looked up
   * from the root rather than through this view.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final ImageView goBackButton2;

  @NonNull
  public final TextView noInfoText;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pageTitle2;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout requisitsLayout;

  @NonNull
  public final RecyclerView requisitsRecycler;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final Button updateButton;

  /**
   * Called only from bind once every lookup has succeeded. Several parameters share a type, so the
   * argument order in bind must match this list exactly.
   */
  private ActivityInvoicesCostsRequisitsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView contentLayout, @NonNull RelativeLayout costsLayout,
      @NonNull RecyclerView costsRecycler, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView goBackButton, @NonNull ImageView goBackButton2,
      @NonNull TextView noInfoText, @NonNull TextView pageTitle, @NonNull TextView pageTitle2,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout requisitsLayout,
      @NonNull RecyclerView requisitsRecycler, @NonNull ImageView smile,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.costsLayout = costsLayout;
    this.costsRecycler = costsRecycler;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.goBackButton2 = goBackButton2;
    this.noInfoText = noInfoText;
    this.pageTitle = pageTitle;
    this.pageTitle2 = pageTitle2;
    this.progressLayout = progressLayout;
    this.requisitsLayout = requisitsLayout;
    this.requisitsRecycler = requisitsRecycler;
    this.smile = smile;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicesCostsRequisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicesCostsRequisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the root itself comes back; a non-null parent still supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_invoices_costs_requisits, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing-view exception leaves the tree already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicesCostsRequisitsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out with id still holding the ID just tried, skipping the return and
    // reaching the throw below.
    missingId: {
      id = R.id.contentLayout;
      // findViewById returns the first match found depth first from rootView, itself included; a
      // view of the wrong type fails with ClassCastException here instead of the missing-view
      // path.
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.costsLayout;
      RelativeLayout costsLayout = rootView.findViewById(id);
      if (costsLayout == null) {
        break missingId;
      }

      id = R.id.costsRecycler;
      RecyclerView costsRecycler = rootView.findViewById(id);
      if (costsRecycler == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This ID is taken from the R class of a different package, ru.talneren.termodom, not the
      // one imported here. The lookup succeeds only if that value matches an ID present in this
      // inflated layout.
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

      id = R.id.goBackButton2;
      ImageView goBackButton2 = rootView.findViewById(id);
      if (goBackButton2 == null) {
        break missingId;
      }

      id = R.id.noInfoText;
      TextView noInfoText = rootView.findViewById(id);
      if (noInfoText == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pageTitle2;
      TextView pageTitle2 = rootView.findViewById(id);
      if (pageTitle2 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.requisitsLayout;
      RelativeLayout requisitsLayout = rootView.findViewById(id);
      if (requisitsLayout == null) {
        break missingId;
      }

      id = R.id.requisitsRecycler;
      RecyclerView requisitsRecycler = rootView.findViewById(id);
      if (requisitsRecycler == null) {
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

      // The cast requires the root itself to be a RelativeLayout; any other root type fails here
      // after every lookup has passed.
      return new ActivityInvoicesCostsRequisitsBinding((RelativeLayout) rootView, contentLayout,
          costsLayout, costsRecycler, errorLayout, errorText, goBackButton, goBackButton2,
          noInfoText, pageTitle, pageTitle2, progressLayout, requisitsLayout, requisitsRecycler,
          smile, updateButton);
    }
    // Turns the numeric ID into its package:type/entry name so the message names the view.
    // getResourceName throws Resources.NotFoundException for an ID these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
