/*
 * Injects a CreateDeviceInteractor into a CreateDevicePresenter. The Provider is captured by the
 * constructor or by create. Each injectMembers call fetches a value and passes it to the static
 * setter, which writes the presenter's package-visible interactor field directly.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor;

public final class CreateDevicePresenter_MembersInjector implements MembersInjector<CreateDevicePresenter> {
  private final Provider<CreateDeviceInteractor> interactorProvider;

  public CreateDevicePresenter_MembersInjector(
      Provider<CreateDeviceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CreateDevicePresenter> create(
      Provider<CreateDeviceInteractor> interactorProvider) {
    return new CreateDevicePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CreateDevicePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static, so the field can be set without a Provider. A null argument is stored as is.
   */
  public static void injectInteractor(CreateDevicePresenter instance,
      CreateDeviceInteractor interactor) {
    instance.interactor = interactor;
  }
}
