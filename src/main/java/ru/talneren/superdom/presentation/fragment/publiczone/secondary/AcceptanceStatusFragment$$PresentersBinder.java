/*
 * Lets Moxy fill the one presenter field of AcceptanceStatusFragment. The single PresenterField
 * asks the fragment to build an AcceptanceStatusPresenter, and bind stores the result in the
 * fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AcceptanceStatusPresenter;

// Generated code. Do not modify!
public class AcceptanceStatusFragment$$PresentersBinder extends moxy.PresenterBinder<AcceptanceStatusFragment> {
  @Override
  public List<PresenterField<? super AcceptanceStatusFragment>> getPresenterFields() {
    List<PresenterField<? super AcceptanceStatusFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<AcceptanceStatusFragment> {
    public PresenterBinder() {
      // Registers the tag "presenter" with AcceptanceStatusPresenter as its class, so the cast in
      // bind holds for what providePresenter returns.
      super("presenter", null, AcceptanceStatusPresenter.class);
    }

    @Override
    public void bind(AcceptanceStatusFragment target, MvpPresenter presenter) {
      target.presenter = (AcceptanceStatusPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AcceptanceStatusFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
