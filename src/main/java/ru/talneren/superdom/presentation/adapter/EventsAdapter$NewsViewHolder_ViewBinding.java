/*
 * Wires the seven view fields of EventsAdapter.NewsViewHolder to views found by id inside the item
 * view, and clears them again on unbind. Each lookup is a required one checked against the
 * expected class. The quoted field name is the label used in the error raised if the view is
 * missing. unbind drops the holder reference first, so a second call throws IllegalStateException,
 * and then nulls every bound field.
 */
package ru.talneren.superdom.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.talneren.termodom.R;

public class EventsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private EventsAdapter.NewsViewHolder target;

  public EventsAdapter$NewsViewHolder_ViewBinding(EventsAdapter.NewsViewHolder target, View source) {
    this.target = target;

    // The cardView id comes from the imported termodom R class, while the other ids are fully
    // qualified to the superdom R class.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.imageCard = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.imageCard, "field 'imageCard'", CardView.class);
    target.typeTitle = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.typeTitle, "field 'typeTitle'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.titleText, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.descriptionText, "field 'descriptionText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.dateText, "field 'dateText'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventsAdapter.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.imageCard = null;
    target.typeTitle = null;
    target.titleText = null;
    target.descriptionText = null;
    target.dateText = null;
    target.image = null;
  }
}
