/*
 * Binds the projects screen's views and click handlers to ProjectsFragment, in the form
 * ButterKnife uses. The constructor looks each view up under the given root, stores it into the
 * fragment and, for views with a handler, installs a debouncing listener that calls the fragment's
 * method. Views that carry a listener are also kept in this object's own fields, so unbind can
 * detach those listeners later. unbind may run only once: it clears every view field of the
 * fragment and all seven listeners, and a second call throws.
 */
package ru.talneren.superdom.presentation.fragment.publiczone;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

public class ProjectsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Its becoming null also marks the bindings as cleared.
   */
  private ProjectsFragment target;

  /**
   * Each view with a click handler is kept here so unbind can remove its listener. regionCard and
   * updateButton exist only here, since the fragment has no field for them.
   */
  private View viewLogoCard;
  private View viewCloseMapButton;
  private View viewMapCard;
  private View viewGoBackButton;
  private View viewFiltersButton;
  private View viewRegionCard;
  private View viewUpdateButton;

  /**
   * Every required lookup throws if the id is missing or the view has another type. The quoted
   * text names the field or method in that error, so a layout that drops one of these ids fails at
   * bind time.
   */
  @UiThread
  public ProjectsFragment_ViewBinding(final ProjectsFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a handler, so the same object receives the
    // cast and the listener.
    View view;
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logoImage'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", RelativeLayout.class);
    target.secondHeadContainer = Utils.findRequiredViewAsType(source, R.id.secondHeadContainer, "field 'secondHeadContainer'", LinearLayout.class);
    // Looked up once as a plain View, then cast for the field, while the uncast reference is kept
    // for detaching the listener.
    view = Utils.findRequiredView(source, R.id.logoCard, "field 'logoCard' and method 'goCompany'");
    target.logoCard = Utils.castView(view, R.id.logoCard, "field 'logoCard'", CardView.class);
    viewLogoCard = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has handled the current one, so a quick double tap calls goCompany once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCompany();
      }
    });
    target.regionTitle = Utils.findRequiredViewAsType(source, R.id.regionTitle, "field 'regionTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.cardTitle, "field 'cardTitle'", TextView.class);
    target.cardCost = Utils.findRequiredViewAsType(source, R.id.cardCost, "field 'cardCost'", TextView.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ImageView.class);
    target.cardMetro = Utils.findRequiredViewAsType(source, R.id.cardMetro, "field 'cardMetro'", TextView.class);
    target.cardMetroLay = Utils.findRequiredViewAsType(source, R.id.cardMetroLay, "field 'cardMetroLay'", RelativeLayout.class);
    target.mortgageText = Utils.findRequiredViewAsType(source, R.id.mortgageText, "field 'mortgageText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.phoneCard = Utils.findRequiredViewAsType(source, R.id.phoneCard, "field 'phoneCard'", CardView.class);
    target.callButton = Utils.findRequiredViewAsType(source, R.id.callButton, "field 'callButton'", Button.class);
    target.progressLay = Utils.findRequiredViewAsType(source, R.id.progressLay, "field 'progressLay'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", RelativeLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", RelativeLayout.class);
    target.ipotekaCard = Utils.findRequiredViewAsType(source, R.id.ipotekaLay, "field 'ipotekaCard'", RelativeLayout.class);
    target.selectionLayout = Utils.findRequiredViewAsType(source, R.id.selectionLayout, "field 'selectionLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.closeMapButton, "field 'closeMapButton' and method 'closeMap'");
    target.closeMapButton = Utils.castView(view, R.id.closeMapButton, "field 'closeMapButton'", CardView.class);
    viewCloseMapButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMap();
      }
    });
    target.filtersAlert = Utils.findRequiredViewAsType(source, R.id.filtersAlert, "field 'filtersAlert'", ImageView.class);
    target.bigMapView = Utils.findRequiredViewAsType(source, R.id.bigMapView, "field 'bigMapView'", MapView.class);
    // These two are animations loaded from resources with the root's context, not view lookups.
    // Nothing here checks them, and unbind leaves them in place.
    target.mapInAnim = AnimationUtils.loadAnimation(source.getContext(), R.anim.open_file_page);
    target.mapOutAnim = AnimationUtils.loadAnimation(source.getContext(), R.anim.close_file_page);
    target.mapProjectCard = Utils.findRequiredViewAsType(source, R.id.mapProjectCard, "field 'mapProjectCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.mapCard, "field 'mapCard' and method 'mapCard'");
    target.mapCard = Utils.castView(view, R.id.mapCard, "field 'mapCard'", CardView.class);
    viewMapCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.goBackButton, "field 'goBackButton' and method 'goBack'");
    target.goBackButton = Utils.castView(view, R.id.goBackButton, "field 'goBackButton'", ImageView.class);
    viewGoBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.filtersButton, "field 'filtersButton' and method 'openFilters'");
    target.filtersButton = Utils.castView(view, R.id.filtersButton, "field 'filtersButton'", FloatingActionButton.class);
    viewFiltersButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilters();
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    // Only a handler is bound here; the fragment keeps no reference to the region card.
    view = Utils.findRequiredView(source, R.id.regionCard, "method 'regionCard'");
    viewRegionCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regionCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateButton, "method 'update'");
    viewUpdateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  /**
   * Subclasses that override this must call it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the object counts as unbound from this point on.
    this.target = null;

    target.logoImage = null;
    target.headLayout = null;
    target.secondHeadContainer = null;
    target.logoCard = null;
    target.regionTitle = null;
    target.title = null;
    target.cardTitle = null;
    target.cardCost = null;
    target.cardImage = null;
    target.cardMetro = null;
    target.cardMetroLay = null;
    target.mortgageText = null;
    target.recyclerView = null;
    target.phoneCard = null;
    target.callButton = null;
    target.progressLay = null;
    target.errorLayout = null;
    target.mapLayout = null;
    target.ipotekaCard = null;
    target.selectionLayout = null;
    target.closeMapButton = null;
    target.filtersAlert = null;
    target.bigMapView = null;
    target.mapProjectCard = null;
    target.mapCard = null;
    target.goBackButton = null;
    target.fragmentContainer = null;
    target.filtersButton = null;
    target.errorText = null;

    // The anonymous listeners capture the fragment. Removing them stops the views from keeping the
    // fragment reachable through a click handler.
    viewLogoCard.setOnClickListener(null);
    viewLogoCard = null;
    viewCloseMapButton.setOnClickListener(null);
    viewCloseMapButton = null;
    viewMapCard.setOnClickListener(null);
    viewMapCard = null;
    viewGoBackButton.setOnClickListener(null);
    viewGoBackButton = null;
    viewFiltersButton.setOnClickListener(null);
    viewFiltersButton = null;
    viewRegionCard.setOnClickListener(null);
    viewRegionCard = null;
    viewUpdateButton.setOnClickListener(null);
    viewUpdateButton = null;
  }
}
