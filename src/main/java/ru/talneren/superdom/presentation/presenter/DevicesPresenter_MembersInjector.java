/*
 * Dagger members injector for DevicesPresenter. Each injectMembers call fills the presenter's
 * interactor field with a DevicesInteractor from the provider.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.DevicesInteractor;

public final class DevicesPresenter_MembersInjector implements MembersInjector<DevicesPresenter> {
  private final Provider<DevicesInteractor> interactorProvider;

  public DevicesPresenter_MembersInjector(Provider<DevicesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DevicesPresenter> create(
      Provider<DevicesInteractor> interactorProvider) {
    return new DevicesPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DevicesPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(DevicesPresenter instance, DevicesInteractor interactor) {
    // Sets the field directly, so DevicesPresenter.interactor cannot be private.
    instance.interactor = interactor;
  }
}
