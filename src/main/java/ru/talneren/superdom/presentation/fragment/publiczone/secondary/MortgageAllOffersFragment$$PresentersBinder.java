/*
 * Connects MortgageAllOffersFragment to Moxy. getPresenterFields hands Moxy a single
 * PresenterField, which gets the presenter from the fragment's own providePresenter method and
 * writes the created instance back into the fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.MortgageAllOffersPresenter;

// Generated code. Do not modify!
public class MortgageAllOffersFragment$$PresentersBinder extends moxy.PresenterBinder<MortgageAllOffersFragment> {
  @Override
  public List<PresenterField<? super MortgageAllOffersFragment>> getPresenterFields() {
    // The capacity is 1 because the fragment declares exactly one injected presenter.
    List<PresenterField<? super MortgageAllOffersFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  /**
   * The first constructor argument, "presenter", is the tag. The second argument, the id, is null.
   * The class argument tells Moxy which presenter type this field holds.
   */
  public class PresenterBinder extends PresenterField<MortgageAllOffersFragment> {
    public PresenterBinder() {
      super("presenter", null, MortgageAllOffersPresenter.class);
    }

    @Override
    public void bind(MortgageAllOffersFragment target, MvpPresenter presenter) {
      // This assignment compiles because a Kotlin lateinit var exposes a public backing field. The
      // cast holds because the instance came from providePresenter below.
      target.presenter = (MortgageAllOffersPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MortgageAllOffersFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
