/*
 * Hooks BaseMortgageCalculatorFragment into Moxy. The binder is typed on the abstract base class,
 * whose presenter field and provider method its subclasses inherit, and it fills that single field
 * with a MortgageCalculatorPresenter.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.base;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.MortgageCalculatorPresenter;

// Generated code. Do not modify!
public class BaseMortgageCalculatorFragment$$PresentersBinder extends moxy.PresenterBinder<BaseMortgageCalculatorFragment> {
  @Override
  public List<PresenterField<? super BaseMortgageCalculatorFragment>> getPresenterFields() {
    // One entry for the single injected presenter field.
    List<PresenterField<? super BaseMortgageCalculatorFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<BaseMortgageCalculatorFragment> {
    public PresenterBinder() {
      // The tag "presenter" and the class MortgageCalculatorPresenter identify the field to Moxy.
      super("presenter", null, MortgageCalculatorPresenter.class);
    }

    @Override
    public void bind(BaseMortgageCalculatorFragment target, MvpPresenter presenter) {
      // Writes the field directly, so it must stay non-private in the base fragment.
      target.presenter = (MortgageCalculatorPresenter) presenter;
    }

    /**
     * Used only when Moxy has none kept; the fragment builds the presenter from its three optional
     * ids.
     */
    @Override
    public MvpPresenter<?> providePresenter(BaseMortgageCalculatorFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
