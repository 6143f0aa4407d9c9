/*
 * Dagger members injector for DeviceSettingsPresenter. On each injectMembers call it takes a
 * DeviceSettingsInteractor from the provider and sets it on the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.DeviceSettingsInteractor;

public final class DeviceSettingsPresenter_MembersInjector implements MembersInjector<DeviceSettingsPresenter> {
  private final Provider<DeviceSettingsInteractor> interactorProvider;

  public DeviceSettingsPresenter_MembersInjector(
      Provider<DeviceSettingsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DeviceSettingsPresenter> create(
      Provider<DeviceSettingsInteractor> interactorProvider) {
    return new DeviceSettingsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(DeviceSettingsPresenter instance,
      DeviceSettingsInteractor interactor) {
    // The assignment is direct, so DeviceSettingsPresenter.interactor needs at least package
    // visibility.
    instance.interactor = interactor;
  }
}
