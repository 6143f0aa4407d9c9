/*
 * Dagger MembersInjector for AddDevicePresenter. It wraps a CreateDeviceInteractor provider, and
 * each injectMembers call gets an instance and writes it to the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor;

public final class AddDevicePresenter_MembersInjector implements MembersInjector<AddDevicePresenter> {
  private final Provider<CreateDeviceInteractor> interactorProvider;

  public AddDevicePresenter_MembersInjector(Provider<CreateDeviceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AddDevicePresenter> create(
      Provider<CreateDeviceInteractor> interactorProvider) {
    return new AddDevicePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AddDevicePresenter instance) {
    // One provider.get() per injection. Instance reuse depends on the provider.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AddDevicePresenter instance,
      CreateDeviceInteractor interactor) {
    // A direct field write, so the field must not be private.
    instance.interactor = interactor;
  }
}
