/*
 * Lets the Moxy library set and create the presenter of AcceptanceDetailFragment.
 * getPresenterFields returns a one-entry list whose PresenterBinder writes the presenter into the
 * fragment's presenter field. Creation goes through the fragment's own providePresenter.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.AcceptanceDetailPresenter;

// Generated code. Do not modify!
public class AcceptanceDetailFragment$$PresentersBinder extends moxy.PresenterBinder<AcceptanceDetailFragment> {
  @Override
  public List<PresenterField<? super AcceptanceDetailFragment>> getPresenterFields() {
    List<PresenterField<? super AcceptanceDetailFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<AcceptanceDetailFragment> {
    public PresenterBinder() {
      // Registers the presenter under the tag "presenter", with no presenter id, as an
      // AcceptanceDetailPresenter.
      super("presenter", null, AcceptanceDetailPresenter.class);
    }

    @Override
    public void bind(AcceptanceDetailFragment target, MvpPresenter presenter) {
      // The cast holds because this field is registered with AcceptanceDetailPresenter as its
      // presenter class.
      target.presenter = (AcceptanceDetailPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AcceptanceDetailFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
