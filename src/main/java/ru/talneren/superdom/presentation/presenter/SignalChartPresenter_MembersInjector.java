/*
 * Gives a SignalChartPresenter its DeviceChartInteractor. The Provider passed to create or the
 * constructor is kept in a final field. Each injectMembers call asks it for a value, and
 * injectDeviceChartInteractor assigns that value to the presenter's deviceChartInteractor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.DeviceChartInteractor;

public final class SignalChartPresenter_MembersInjector
    implements MembersInjector<SignalChartPresenter> {
  private final Provider<DeviceChartInteractor> deviceChartInteractorProvider;

  public SignalChartPresenter_MembersInjector(
      Provider<DeviceChartInteractor> deviceChartInteractorProvider) {
    this.deviceChartInteractorProvider = deviceChartInteractorProvider;
  }

  public static MembersInjector<SignalChartPresenter> create(
      Provider<DeviceChartInteractor> deviceChartInteractorProvider) {
    return new SignalChartPresenter_MembersInjector(deviceChartInteractorProvider);
  }

  @Override
  public void injectMembers(SignalChartPresenter instance) {
    // Whether each chart presenter gets its own interactor or a shared one depends on the
    // provider's binding.
    injectDeviceChartInteractor(instance, deviceChartInteractorProvider.get());
  }

  public static void injectDeviceChartInteractor(
      SignalChartPresenter instance, DeviceChartInteractor deviceChartInteractor) {
    instance.deviceChartInteractor = deviceChartInteractor;
  }
}
