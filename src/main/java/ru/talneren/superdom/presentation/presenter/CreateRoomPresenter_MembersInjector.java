/*
 * Fills the interactor field of a CreateRoomPresenter from a provider. injectMembers asks the
 * provider for an instance on each call and assigns it through the static injectInteractor, which
 * can also be called directly with a ready interactor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor;

/**
 * Injects the interactor field of CreateRoomPresenter; the target must keep it non-private so this
 * class can assign it.
 */
public final class CreateRoomPresenter_MembersInjector implements MembersInjector<CreateRoomPresenter> {
  private final Provider<RoomsInteractor> interactorProvider;

  public CreateRoomPresenter_MembersInjector(Provider<RoomsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CreateRoomPresenter> create(
      Provider<RoomsInteractor> interactorProvider) {
    return new CreateRoomPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CreateRoomPresenter instance) {
    // The provider is queried on every injection, so whether instances are shared depends on its
    // binding.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CreateRoomPresenter instance, RoomsInteractor interactor) {
    instance.interactor = interactor;
  }
}
