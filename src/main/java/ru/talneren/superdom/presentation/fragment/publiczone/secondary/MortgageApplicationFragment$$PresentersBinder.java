/*
 * Connects MortgageApplicationFragment to Moxy. The one PresenterField returned by
 * getPresenterFields creates a MortgageApplicationPresenter through the fragment's
 * providePresenter, and bind then writes that instance into the fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.MortgageApplicationPresenter;

// Generated code. Do not modify!
public class MortgageApplicationFragment$$PresentersBinder extends moxy.PresenterBinder<MortgageApplicationFragment> {
  @Override
  public List<PresenterField<? super MortgageApplicationFragment>> getPresenterFields() {
    // The list is sized for the fragment's single injected presenter.
    List<PresenterField<? super MortgageApplicationFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<MortgageApplicationFragment> {
    public PresenterBinder() {
      // The field is registered under the tag "presenter" with a null id.
      super("presenter", null, MortgageApplicationPresenter.class);
    }

    @Override
    public void bind(MortgageApplicationFragment target, MvpPresenter presenter) {
      // This direct write works because the Kotlin lateinit var has a public backing field.
      target.presenter = (MortgageApplicationPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MortgageApplicationFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
