/*
 * Wraps the view tree inflated from the fragment_publiczone_main layout and exposes each required
 * child as a final typed field, so callers reach views without repeated lookups. Callers get an
 * instance through inflate, which inflates the layout and passes its root to bind, or they call
 * bind directly on a root that is already inflated. bind looks up every child by id in a fixed
 * order and builds the object only when all lookups succeed. The first missing id ends the search
 * and raises a NullPointerException that names it. The root must be a RelativeLayout, since both
 * rootView and the root field are cast to that type.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.talneren.superdom.R;

public final class FragmentPubliczoneMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bigMapView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final TextView cardCost;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardMetro;

  @NonNull
  public final RelativeLayout cardMetroLay;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView closeMapButton;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView filtersAlert;

  @NonNull
  public final FloatingActionButton filtersButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final TextView iconRuble;

  @NonNull
  public final ImageView iconUnderground;

  @NonNull
  public final RelativeLayout ipotekaLay;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView logoCard;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final CardView mapProjectCard;

  @NonNull
  public final CardView metroCircle;

  @NonNull
  public final TextView mortgageText;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView regionCard;

  @NonNull
  public final TextView regionTitle;

  /**
   * Not a looked-up child: bind fills it with the root view itself cast to RelativeLayout, so it
   * refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CardView rubleCircle;

  @NonNull
  public final LinearLayout secondHeadContainer;

  @NonNull
  public final RelativeLayout selectionLayout;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * constructor only stores references and checks nothing itself.
   */
  private FragmentPubliczoneMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView bigMapView, @NonNull Button callButton, @NonNull TextView cardCost,
      @NonNull ImageView cardImage, @NonNull TextView cardMetro,
      @NonNull RelativeLayout cardMetroLay, @NonNull TextView cardTitle,
      @NonNull CardView closeMapButton, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull ImageView filtersAlert,
      @NonNull FloatingActionButton filtersButton, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout headLayout,
      @NonNull CardView iconCard, @NonNull TextView iconRuble, @NonNull ImageView iconUnderground,
      @NonNull RelativeLayout ipotekaLay, @NonNull ImageView logo, @NonNull CardView logoCard,
      @NonNull CardView mapCard, @NonNull RelativeLayout mapLayout,
      @NonNull CardView mapProjectCard, @NonNull CardView metroCircle,
      @NonNull TextView mortgageText, @NonNull CardView phoneCard,
      @NonNull RelativeLayout progressLay, @NonNull RecyclerView recyclerView,
      @NonNull CardView regionCard, @NonNull TextView regionTitle, @NonNull RelativeLayout root,
      @NonNull CardView rubleCircle, @NonNull LinearLayout secondHeadContainer,
      @NonNull RelativeLayout selectionLayout, @NonNull ImageView separator,
      @NonNull ImageView smile, @NonNull TextView title, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.bigMapView = bigMapView;
    this.callButton = callButton;
    this.cardCost = cardCost;
    this.cardImage = cardImage;
    this.cardMetro = cardMetro;
    this.cardMetroLay = cardMetroLay;
    this.cardTitle = cardTitle;
    this.closeMapButton = closeMapButton;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.filtersAlert = filtersAlert;
    this.filtersButton = filtersButton;
    this.fragmentContainer = fragmentContainer;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.iconCard = iconCard;
    this.iconRuble = iconRuble;
    this.iconUnderground = iconUnderground;
    this.ipotekaLay = ipotekaLay;
    this.logo = logo;
    this.logoCard = logoCard;
    this.mapCard = mapCard;
    this.mapLayout = mapLayout;
    this.mapProjectCard = mapProjectCard;
    this.metroCircle = metroCircle;
    this.mortgageText = mortgageText;
    this.phoneCard = phoneCard;
    this.progressLay = progressLay;
    this.recyclerView = recyclerView;
    this.regionCard = regionCard;
    this.regionTitle = regionTitle;
    this.root = root;
    this.rubleCircle = rubleCircle;
    this.secondHeadContainer = secondHeadContainer;
    this.selectionLayout = selectionLayout;
    this.separator = separator;
    this.smile = smile;
    this.title = title;
    this.updateButton = updateButton;
  }

  /**
   * Returns the root stored at construction, the same RelativeLayout passed to bind, not a fresh
   * inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPubliczoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch in the overload
    // is never taken on this path and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPubliczoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is used only to build layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_publiczone_main, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPubliczoneMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; each step assigns it before the lookup, so after a
    // break it still names the view that was missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below.
    // Lookups run in this fixed order and stop at the first null, so if both cardTitle and logo
    // were absent the message would name only cardTitle.
    missingId: {
      id = R.id.bigMapView;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id; a view of the wrong type under that id fails at this typed assignment with
      // ClassCastException instead.
      MapView bigMapView = rootView.findViewById(id);
      if (bigMapView == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cardCost;
      TextView cardCost = rootView.findViewById(id);
      if (cardCost == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardMetro;
      TextView cardMetro = rootView.findViewById(id);
      if (cardMetro == null) {
        break missingId;
      }

      id = R.id.cardMetroLay;
      RelativeLayout cardMetroLay = rootView.findViewById(id);
      if (cardMetroLay == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.closeMapButton;
      CardView closeMapButton = rootView.findViewById(id);
      if (closeMapButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This id comes from ru.talneren.termodom.R, not this package's R. The layout's TextView
      // must carry that same id value.
      id = ru.talneren.termodom.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.filtersAlert;
      ImageView filtersAlert = rootView.findViewById(id);
      if (filtersAlert == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      FloatingActionButton filtersButton = rootView.findViewById(id);
      if (filtersButton == null) {
        break missingId;
      }

      // The Java field is fragmentContainer but the layout id is fragment_container; renaming the
      // id in the layout requires changing this reference too.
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

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iconCard;
      CardView iconCard = rootView.findViewById(id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.iconRuble;
      TextView iconRuble = rootView.findViewById(id);
      if (iconRuble == null) {
        break missingId;
      }

      id = R.id.iconUnderground;
      ImageView iconUnderground = rootView.findViewById(id);
      if (iconUnderground == null) {
        break missingId;
      }

      id = R.id.ipotekaLay;
      RelativeLayout ipotekaLay = rootView.findViewById(id);
      if (ipotekaLay == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoCard;
      CardView logoCard = rootView.findViewById(id);
      if (logoCard == null) {
        break missingId;
      }

      id = R.id.mapCard;
      CardView mapCard = rootView.findViewById(id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapProjectCard;
      CardView mapProjectCard = rootView.findViewById(id);
      if (mapProjectCard == null) {
        break missingId;
      }

      id = R.id.metroCircle;
      CardView metroCircle = rootView.findViewById(id);
      if (metroCircle == null) {
        break missingId;
      }

      id = R.id.mortgageText;
      TextView mortgageText = rootView.findViewById(id);
      if (mortgageText == null) {
        break missingId;
      }

      id = R.id.phoneCard;
      CardView phoneCard = rootView.findViewById(id);
      if (phoneCard == null) {
        break missingId;
      }

      id = R.id.progressLay;
      RelativeLayout progressLay = rootView.findViewById(id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.regionCard;
      CardView regionCard = rootView.findViewById(id);
      if (regionCard == null) {
        break missingId;
      }

      id = R.id.regionTitle;
      TextView regionTitle = rootView.findViewById(id);
      if (regionTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a RelativeLayout throws
      // ClassCastException at this point, after the earlier lookups have passed and before the
      // remaining ones run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rubleCircle;
      CardView rubleCircle = rootView.findViewById(id);
      if (rubleCircle == null) {
        break missingId;
      }

      id = R.id.secondHeadContainer;
      LinearLayout secondHeadContainer = rootView.findViewById(id);
      if (secondHeadContainer == null) {
        break missingId;
      }

      id = R.id.selectionLayout;
      RelativeLayout selectionLayout = rootView.findViewById(id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      // The title id is read from butterknife.R rather than this package's R, so the title view is
      // found only if the layout gives it that same id value.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; arguments must follow the
      // constructor's parameter order, since many neighbours share a type and a swap would still
      // compile.
      return new FragmentPubliczoneMainBinding((RelativeLayout) rootView, bigMapView, callButton,
          cardCost, cardImage, cardMetro, cardMetroLay, cardTitle, closeMapButton, errorLayout,
          errorText, filtersAlert, filtersButton, fragmentContainer, goBackButton, headLayout,
          iconCard, iconRuble, iconUnderground, ipotekaLay, logo, logoCard, mapCard, mapLayout,
          mapProjectCard, metroCircle, mortgageText, phoneCard, progressLay, recyclerView,
          regionCard, regionTitle, root, rubleCircle, secondHeadContainer, selectionLayout,
          separator, smile, title, updateButton);
    }
    // Converts the failing integer id into its full resource name; for a missing cardTitle the
    // name ends in id/cardTitle, which points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
