/*
 * Lets Dagger set AcceptanceDocumentsPresenter's interactor. create wraps a provider, and each
 * injectMembers call fetches an AcceptanceInteractor and assigns it through the static
 * injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor;

public final class AcceptanceDocumentsPresenter_MembersInjector implements MembersInjector<AcceptanceDocumentsPresenter> {
  private final Provider<AcceptanceInteractor> interactorProvider;

  public AcceptanceDocumentsPresenter_MembersInjector(Provider<AcceptanceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AcceptanceDocumentsPresenter> create(
      Provider<AcceptanceInteractor> interactorProvider) {
    return new AcceptanceDocumentsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AcceptanceDocumentsPresenter instance) {
    // Fetches from the provider on every injection. Reuse of the instance follows the binding's
    // scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AcceptanceDocumentsPresenter instance,
      AcceptanceInteractor interactor) {
    // Plain assignment, which requires the field to be accessible from this package.
    instance.interactor = interactor;
  }
}
