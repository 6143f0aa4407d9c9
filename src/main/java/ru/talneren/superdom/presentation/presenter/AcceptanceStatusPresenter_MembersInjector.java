/*
 * Sets AcceptanceStatusPresenter's interactor for Dagger. The constructor stores an
 * AcceptanceInteractor provider, and injectMembers draws from it and assigns the result to the
 * presenter's field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor;

public final class AcceptanceStatusPresenter_MembersInjector implements MembersInjector<AcceptanceStatusPresenter> {
  private final Provider<AcceptanceInteractor> interactorProvider;

  public AcceptanceStatusPresenter_MembersInjector(Provider<AcceptanceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AcceptanceStatusPresenter> create(
      Provider<AcceptanceInteractor> interactorProvider) {
    return new AcceptanceStatusPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AcceptanceStatusPresenter instance) {
    // Calls provider.get() once per injection and passes the result to the static setter.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AcceptanceStatusPresenter instance,
      AcceptanceInteractor interactor) {
    // Writes the field directly, so the field cannot be private.
    instance.interactor = interactor;
  }
}
