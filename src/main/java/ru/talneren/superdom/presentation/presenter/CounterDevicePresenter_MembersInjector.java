/*
 * Sets the interactor field of a CounterDevicePresenter to a DeviceChartInteractor. The Provider
 * is kept from construction. Each injectMembers call asks it for a value and writes it through the
 * static setter into the package-visible field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.DeviceChartInteractor;

public final class CounterDevicePresenter_MembersInjector implements MembersInjector<CounterDevicePresenter> {
  private final Provider<DeviceChartInteractor> interactorProvider;

  public CounterDevicePresenter_MembersInjector(
      Provider<DeviceChartInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CounterDevicePresenter> create(
      Provider<DeviceChartInteractor> interactorProvider) {
    return new CounterDevicePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CounterDevicePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Callable without a Provider. The argument is stored with no check.
   */
  public static void injectInteractor(CounterDevicePresenter instance,
      DeviceChartInteractor interactor) {
    instance.interactor = interactor;
  }
}
