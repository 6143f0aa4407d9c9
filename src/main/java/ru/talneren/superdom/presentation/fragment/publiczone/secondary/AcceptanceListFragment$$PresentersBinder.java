/*
 * Lets Moxy fill the one presenter field of AcceptanceListFragment. getPresenterFields returns a
 * single PresenterField, whose providePresenter asks the fragment for an AcceptanceListPresenter
 * and whose bind stores it in the fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AcceptanceListPresenter;

// Generated code. Do not modify!
public class AcceptanceListFragment$$PresentersBinder extends moxy.PresenterBinder<AcceptanceListFragment> {
  @Override
  public List<PresenterField<? super AcceptanceListFragment>> getPresenterFields() {
    List<PresenterField<? super AcceptanceListFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<AcceptanceListFragment> {
    public PresenterBinder() {
      // Registers the tag "presenter" with AcceptanceListPresenter as the class, which the cast in
      // bind relies on.
      super("presenter", null, AcceptanceListPresenter.class);
    }

    @Override
    public void bind(AcceptanceListFragment target, MvpPresenter presenter) {
      target.presenter = (AcceptanceListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AcceptanceListFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
