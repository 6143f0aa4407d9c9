/*
 * Lets Moxy create and attach the presenter of the callback booking form dialog.
 * getPresenterFields returns one field binder. Moxy creates the presenter through
 * providePresenter, which hands the work to the dialog itself, and then passes it to bind, which
 * stores it in the dialog's presenter field.
 */
package ru.talneren.superdom.presentation.fragment.global;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CallbackBookingPresenter;

// Generated code. Do not modify!
public class CallbackFormBottomSheetDialog$$PresentersBinder extends moxy.PresenterBinder<CallbackFormBottomSheetDialog> {
  @Override
  public List<PresenterField<? super CallbackFormBottomSheetDialog>> getPresenterFields() {
    List<PresenterField<? super CallbackFormBottomSheetDialog>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<CallbackFormBottomSheetDialog> {
    public PresenterBinder() {
      super("presenter", null, CallbackBookingPresenter.class);
    }

    @Override
    public void bind(CallbackFormBottomSheetDialog target, MvpPresenter presenter) {
      // The cast holds because the constructor declares CallbackBookingPresenter as the presenter
      // class of this field.
      target.presenter = (CallbackBookingPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CallbackFormBottomSheetDialog delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
