/*
 * Applies the same pattern to EventsAdapter.PromotionViewHolder and its five fields. The
 * constructor fills cardView, typeTitle, titleText, dateText and image from required, type-checked
 * lookups in the item view, and unbind nulls them. Clearing target before the fields makes a
 * second unbind call throw IllegalStateException.
 */
package ru.talneren.superdom.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.talneren.termodom.R;

public class EventsAdapter$PromotionViewHolder_ViewBinding implements Unbinder {
  private EventsAdapter.PromotionViewHolder target;

  public EventsAdapter$PromotionViewHolder_ViewBinding(EventsAdapter.PromotionViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.typeTitle = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.typeTitle, "field 'typeTitle'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.titleText, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.dateText, "field 'dateText'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, ru.talneren.superdom.R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventsAdapter.PromotionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as spent, even if the holder outlives it.
    this.target = null;

    target.cardView = null;
    target.typeTitle = null;
    target.titleText = null;
    target.dateText = null;
    target.image = null;
  }
}
