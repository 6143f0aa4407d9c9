/*
 * Finds CustomSwitchView's circle, overlay and card views by id under a root view, assigns them to
 * its fields, and nulls them on unbind, which may run only once.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;

public class CustomSwitchView_ViewBinding implements Unbinder {
  private CustomSwitchView target;

  public CustomSwitchView_ViewBinding(CustomSwitchView target) {
    this(target, target);
  }

  public CustomSwitchView_ViewBinding(CustomSwitchView target, View source) {
    // A missing id or a wrong view type throws at construction, naming the field.
    this.target = target;

    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", CircleImageView.class);
    target.greyColorBg = Utils.findRequiredViewAsType(source, R.id.greyColorBg, "field 'greyColorBg'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, ru.talneren.termodom.R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes any second unbind fail at the null check.
    CustomSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle = null;
    target.greyColorBg = null;
    target.cardView = null;
  }
}
