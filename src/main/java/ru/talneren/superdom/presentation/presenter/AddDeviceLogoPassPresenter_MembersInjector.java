/*
 * Supplies a CreateDeviceInteractor to AddDeviceLogoPassPresenter through Dagger's
 * MembersInjector. Each injectMembers call takes one instance from the held provider and assigns
 * it to the interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor;

public final class AddDeviceLogoPassPresenter_MembersInjector implements MembersInjector<AddDeviceLogoPassPresenter> {
  private final Provider<CreateDeviceInteractor> interactorProvider;

  public AddDeviceLogoPassPresenter_MembersInjector(
      Provider<CreateDeviceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AddDeviceLogoPassPresenter> create(
      Provider<CreateDeviceInteractor> interactorProvider) {
    return new AddDeviceLogoPassPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AddDeviceLogoPassPresenter instance) {
    // Asks the provider on every call. Whether presenters share the interactor follows the
    // binding's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AddDeviceLogoPassPresenter instance,
      CreateDeviceInteractor interactor) {
    // Plain assignment, which requires the field to be accessible from this package.
    instance.interactor = interactor;
  }
}
