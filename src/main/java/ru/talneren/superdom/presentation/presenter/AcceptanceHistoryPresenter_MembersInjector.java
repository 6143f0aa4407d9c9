/*
 * Dagger MembersInjector for AcceptanceHistoryPresenter. It holds an AcceptanceInteractor
 * provider, and each injectMembers call obtains one value and assigns it to the presenter's
 * interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor;

public final class AcceptanceHistoryPresenter_MembersInjector implements MembersInjector<AcceptanceHistoryPresenter> {
  private final Provider<AcceptanceInteractor> interactorProvider;

  public AcceptanceHistoryPresenter_MembersInjector(Provider<AcceptanceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AcceptanceHistoryPresenter> create(
      Provider<AcceptanceInteractor> interactorProvider) {
    return new AcceptanceHistoryPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AcceptanceHistoryPresenter instance) {
    // One provider.get() per injection. Any sharing depends on the provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AcceptanceHistoryPresenter instance,
      AcceptanceInteractor interactor) {
    // Direct field write, which only compiles because the field is visible from this package.
    instance.interactor = interactor;
  }
}
