/*
 * Connects OfferApartmentFragment to Moxy. The single PresenterField creates an
 * OfferApartmentPresenter itself and never calls into the fragment. bind then stores that
 * presenter in the fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.OfferApartmentPresenter;

// Generated code. Do not modify!
public class OfferApartmentFragment$$PresentersBinder extends moxy.PresenterBinder<OfferApartmentFragment> {
  @Override
  public List<PresenterField<? super OfferApartmentFragment>> getPresenterFields() {
    // Sized for the one presenter property.
    List<PresenterField<? super OfferApartmentFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<OfferApartmentFragment> {
    public PresenterBinder() {
      // The tag is "presenter" with a null id.
      super("presenter", null, OfferApartmentPresenter.class);
    }

    @Override
    public void bind(OfferApartmentFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter below always returns this type.
      target.presenter = (OfferApartmentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(OfferApartmentFragment delegated) {
      // The presenter has a no-argument constructor.
      return new OfferApartmentPresenter();
    }
  }
}
