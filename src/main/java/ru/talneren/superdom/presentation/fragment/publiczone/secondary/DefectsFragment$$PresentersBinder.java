/*
 * Tells Moxy that DefectsFragment has one presenter field, tagged presenter and typed
 * DefectsPresenter. Creation is delegated to DefectsFragment.providePresenter, which builds the
 * presenter from the offer id the fragment was constructed with. bind casts the supplied
 * MvpPresenter to DefectsPresenter and assigns it to the fragment's presenter field.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.DefectsPresenter;

// Generated code. Do not modify!
public class DefectsFragment$$PresentersBinder extends moxy.PresenterBinder<DefectsFragment> {
  @Override
  public List<PresenterField<? super DefectsFragment>> getPresenterFields() {
    List<PresenterField<? super DefectsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<DefectsFragment> {
    public PresenterBinder() {
      super("presenter", null, DefectsPresenter.class);
    }

    @Override
    public void bind(DefectsFragment target, MvpPresenter presenter) {
      target.presenter = (DefectsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DefectsFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
