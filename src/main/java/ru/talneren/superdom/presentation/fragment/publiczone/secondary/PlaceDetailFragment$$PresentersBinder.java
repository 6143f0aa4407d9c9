/*
 * Connects PlaceDetailFragment to Moxy. The one PresenterField gets a PlaceDetailPresenter from
 * the fragment's providePresenter, which passes the booking id. bind puts that presenter into the
 * fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.PlaceDetailPresenter;

// Generated code. Do not modify!
public class PlaceDetailFragment$$PresentersBinder extends moxy.PresenterBinder<PlaceDetailFragment> {
  @Override
  public List<PresenterField<? super PlaceDetailFragment>> getPresenterFields() {
    // One field for the one presenter property.
    List<PresenterField<? super PlaceDetailFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<PlaceDetailFragment> {
    public PresenterBinder() {
      // The tag is "presenter" with a null id.
      super("presenter", null, PlaceDetailPresenter.class);
    }

    @Override
    public void bind(PlaceDetailFragment target, MvpPresenter presenter) {
      // Assigned directly through the lateinit property's public field.
      target.presenter = (PlaceDetailPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PlaceDetailFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
