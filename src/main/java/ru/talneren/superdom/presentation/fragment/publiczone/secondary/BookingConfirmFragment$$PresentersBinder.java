/*
 * Lets Moxy fill the one presenter field of BookingConfirmFragment. Its PresenterField gets a
 * BookingConfirmPresenter from the fragment's providePresenter, and bind writes it into the
 * fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.BookingConfirmPresenter;

// Generated code. Do not modify!
public class BookingConfirmFragment$$PresentersBinder extends moxy.PresenterBinder<BookingConfirmFragment> {
  @Override
  public List<PresenterField<? super BookingConfirmFragment>> getPresenterFields() {
    List<PresenterField<? super BookingConfirmFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<BookingConfirmFragment> {
    public PresenterBinder() {
      // Registers the tag "presenter" with BookingConfirmPresenter as its class, which is what
      // makes the cast in bind valid.
      super("presenter", null, BookingConfirmPresenter.class);
    }

    @Override
    public void bind(BookingConfirmFragment target, MvpPresenter presenter) {
      target.presenter = (BookingConfirmPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BookingConfirmFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
