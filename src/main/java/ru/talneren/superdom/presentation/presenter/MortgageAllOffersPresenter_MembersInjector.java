/*
 * Supplies a MortgageAllOffersPresenter with a MortgageCalculatorInteractor, the same interactor
 * type the calculator presenter receives; create wraps the Provider and injectMembers resolves it
 * once per presenter before injectInteractor assigns the field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.MortgageCalculatorInteractor;

public final class MortgageAllOffersPresenter_MembersInjector
    implements MembersInjector<MortgageAllOffersPresenter> {
  private final Provider<MortgageCalculatorInteractor> interactorProvider;

  public MortgageAllOffersPresenter_MembersInjector(
      Provider<MortgageCalculatorInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MortgageAllOffersPresenter> create(
      Provider<MortgageCalculatorInteractor> interactorProvider) {
    return new MortgageAllOffersPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MortgageAllOffersPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MortgageAllOffersPresenter instance, MortgageCalculatorInteractor interactor) {
    // Overwrites any interactor the presenter already had; a null argument is stored as null.
    instance.interactor = interactor;
  }
}
