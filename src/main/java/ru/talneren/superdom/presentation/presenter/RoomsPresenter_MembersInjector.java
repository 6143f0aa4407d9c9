/*
 * Sets the interactor of a RoomsPresenter: injectMembers takes a value from the Provider stored at
 * construction and injectInteractor assigns it to the presenter field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor;

public final class RoomsPresenter_MembersInjector implements MembersInjector<RoomsPresenter> {
  private final Provider<RoomsInteractor> interactorProvider;

  public RoomsPresenter_MembersInjector(Provider<RoomsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RoomsPresenter> create(
      Provider<RoomsInteractor> interactorProvider) {
    return new RoomsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RoomsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RoomsPresenter instance, RoomsInteractor interactor) {
    // Overwrites whatever interactor the presenter held; calling it again simply replaces the
    // value.
    instance.interactor = interactor;
  }
}
