/*
 * Lets Moxy fill the one presenter field of AcceptanceRecordFragment. Its PresenterField gets an
 * AcceptanceRecordPresenter from the fragment through providePresenter, and bind writes that
 * presenter into the fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AcceptanceRecordPresenter;

// Generated code. Do not modify!
public class AcceptanceRecordFragment$$PresentersBinder extends moxy.PresenterBinder<AcceptanceRecordFragment> {
  @Override
  public List<PresenterField<? super AcceptanceRecordFragment>> getPresenterFields() {
    List<PresenterField<? super AcceptanceRecordFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<AcceptanceRecordFragment> {
    public PresenterBinder() {
      // Registers the tag "presenter" with AcceptanceRecordPresenter as its class, so the cast in
      // bind matches what providePresenter returns.
      super("presenter", null, AcceptanceRecordPresenter.class);
    }

    @Override
    public void bind(AcceptanceRecordFragment target, MvpPresenter presenter) {
      target.presenter = (AcceptanceRecordPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AcceptanceRecordFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
