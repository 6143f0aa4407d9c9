/*
 * Supplies AcceptanceFormPresenter's interactor through Dagger's MembersInjector. It stores a
 * Provider of AcceptanceInteractor and, per injectMembers call, gets a value and writes it to the
 * instance's field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor;

public final class AcceptanceFormPresenter_MembersInjector implements MembersInjector<AcceptanceFormPresenter> {
  private final Provider<AcceptanceInteractor> interactorProvider;

  public AcceptanceFormPresenter_MembersInjector(Provider<AcceptanceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AcceptanceFormPresenter> create(
      Provider<AcceptanceInteractor> interactorProvider) {
    return new AcceptanceFormPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AcceptanceFormPresenter instance) {
    // The provider is consulted on each call, and its scope decides whether instances are reused.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AcceptanceFormPresenter instance,
      AcceptanceInteractor interactor) {
    // Writes the field directly, without going through a setter on the presenter.
    instance.interactor = interactor;
  }
}
