/*
 * Tells Moxy that BookingFormFragment has one presenter field. getPresenterFields returns a single
 * PresenterField for it, whose providePresenter hands creation to the fragment, and whose bind
 * casts the MvpPresenter it is given and assigns it to the fragment.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.BookingFormPresenter;

// Generated code. Do not modify!
public class BookingFormFragment$$PresentersBinder extends moxy.PresenterBinder<BookingFormFragment> {
  @Override
  public List<PresenterField<? super BookingFormFragment>> getPresenterFields() {
    List<PresenterField<? super BookingFormFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<BookingFormFragment> {
    public PresenterBinder() {
      super("presenter", null, BookingFormPresenter.class);
    }

    @Override
    public void bind(BookingFormFragment target, MvpPresenter presenter) {
      // A presenter of any other type would throw ClassCastException here.
      target.presenter = (BookingFormPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BookingFormFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
