/*
 * Assigns the interactor field of a CreateCarPresenter from a provider. injectMembers asks the
 * provider for a value and passes it to the static injectInteractor, which the component can also
 * call with a value it already has.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CreateCarInteractor;

/**
 * Injects the interactor field of CreateCarPresenter; the target must keep it non-private so this
 * class can assign it.
 */
public final class CreateCarPresenter_MembersInjector implements MembersInjector<CreateCarPresenter> {
  private final Provider<CreateCarInteractor> interactorProvider;

  public CreateCarPresenter_MembersInjector(Provider<CreateCarInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CreateCarPresenter> create(
      Provider<CreateCarInteractor> interactorProvider) {
    return new CreateCarPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CreateCarPresenter instance) {
    // The provider is asked on each call, and whether it returns a new instance depends on its
    // binding.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CreateCarPresenter instance, CreateCarInteractor interactor) {
    // A direct field write, so the lateinit property has to stay publicly visible for this class
    // to set it.
    instance.interactor = interactor;
  }
}
