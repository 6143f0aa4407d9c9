/*
 * Dagger MembersInjector for AcceptanceRecordPresenter. The stored provider supplies one
 * AcceptanceInteractor per injectMembers call, and the static injectInteractor writes it into the
 * instance.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor;

public final class AcceptanceRecordPresenter_MembersInjector implements MembersInjector<AcceptanceRecordPresenter> {
  private final Provider<AcceptanceInteractor> interactorProvider;

  public AcceptanceRecordPresenter_MembersInjector(Provider<AcceptanceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AcceptanceRecordPresenter> create(
      Provider<AcceptanceInteractor> interactorProvider) {
    return new AcceptanceRecordPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AcceptanceRecordPresenter instance) {
    // Gets a value on each call. The provider's scope decides whether it is a shared instance.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AcceptanceRecordPresenter instance,
      AcceptanceInteractor interactor) {
    // A plain field write, which needs the field visible from this package.
    instance.interactor = interactor;
  }
}
