/*
 * Assigns the interactor field of a CreateDeviceTypePresenter from a provider. injectMembers asks
 * the provider for a value and passes it to the static injectInteractor. The component can also
 * call that static method directly with a value it already holds.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CreateDeviceInteractor;

/**
 * Injects the interactor field of CreateDeviceTypePresenter; the target must keep it non-private so
 * this class can assign it.
 */
public final class CreateDeviceTypePresenter_MembersInjector implements MembersInjector<CreateDeviceTypePresenter> {
  private final Provider<CreateDeviceInteractor> interactorProvider;

  public CreateDeviceTypePresenter_MembersInjector(
      Provider<CreateDeviceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CreateDeviceTypePresenter> create(
      Provider<CreateDeviceInteractor> interactorProvider) {
    return new CreateDeviceTypePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CreateDeviceTypePresenter instance) {
    // The provider is asked on each call, and whether it returns a new instance depends on how it
    // is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CreateDeviceTypePresenter instance,
      CreateDeviceInteractor interactor) {
    // A direct field write, so the lateinit property has to stay publicly visible for this class
    // to set it.
    instance.interactor = interactor;
  }
}
