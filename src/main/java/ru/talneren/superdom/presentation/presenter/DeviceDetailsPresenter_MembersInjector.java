/*
 * Dagger members injector for DeviceDetailsPresenter. On each injectMembers call it obtains a
 * DevicesInteractor from the provider and assigns it to the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.DevicesInteractor;

public final class DeviceDetailsPresenter_MembersInjector implements MembersInjector<DeviceDetailsPresenter> {
  private final Provider<DevicesInteractor> interactorProvider;

  public DeviceDetailsPresenter_MembersInjector(Provider<DevicesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DeviceDetailsPresenter> create(
      Provider<DevicesInteractor> interactorProvider) {
    return new DeviceDetailsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DeviceDetailsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(DeviceDetailsPresenter instance,
      DevicesInteractor interactor) {
    // Because the field is written directly, DeviceDetailsPresenter.interactor must remain
    // non-private.
    instance.interactor = interactor;
  }
}
