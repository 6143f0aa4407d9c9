/*
 * Injects an AcceptanceInteractor into AcceptanceDetailPresenter for Dagger. The provider is kept
 * from construction, and injectMembers pulls a value from it and assigns it to the interactor
 * field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor;

public final class AcceptanceDetailPresenter_MembersInjector implements MembersInjector<AcceptanceDetailPresenter> {
  private final Provider<AcceptanceInteractor> interactorProvider;

  public AcceptanceDetailPresenter_MembersInjector(Provider<AcceptanceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AcceptanceDetailPresenter> create(
      Provider<AcceptanceInteractor> interactorProvider) {
    return new AcceptanceDetailPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AcceptanceDetailPresenter instance) {
    // Obtains one interactor per call, then delegates to the static setter, which can also be
    // called on its own.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AcceptanceDetailPresenter instance,
      AcceptanceInteractor interactor) {
    // Writes the field directly, so it cannot be private.
    instance.interactor = interactor;
  }
}
