/*
 * Connects MortgageApplicationsFragment to Moxy. getPresenterFields returns one PresenterField for
 * a MortgageApplicationsPresenter. That field creates the presenter by calling the fragment's
 * providePresenter and assigns the instance to the fragment's presenter property in bind.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.MortgageApplicationsPresenter;

// Generated code. Do not modify!
public class MortgageApplicationsFragment$$PresentersBinder extends moxy.PresenterBinder<MortgageApplicationsFragment> {
  @Override
  public List<PresenterField<? super MortgageApplicationsFragment>> getPresenterFields() {
    // Capacity one matches the single presenter property.
    List<PresenterField<? super MortgageApplicationsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<MortgageApplicationsFragment> {
    public PresenterBinder() {
      // The tag is "presenter", the id is null, and the class is MortgageApplicationsPresenter.
      super("presenter", null, MortgageApplicationsPresenter.class);
    }

    @Override
    public void bind(MortgageApplicationsFragment target, MvpPresenter presenter) {
      // This writes straight into the fragment's property. The cast matches the class given to the
      // constructor.
      target.presenter = (MortgageApplicationsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MortgageApplicationsFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
