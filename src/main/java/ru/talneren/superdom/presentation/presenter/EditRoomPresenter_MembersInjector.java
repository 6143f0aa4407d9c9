/*
 * Dagger members injector for EditRoomPresenter. Each injectMembers call stores a RoomsInteractor
 * from the provider in the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor;

public final class EditRoomPresenter_MembersInjector implements MembersInjector<EditRoomPresenter> {
  private final Provider<RoomsInteractor> interactorProvider;

  public EditRoomPresenter_MembersInjector(Provider<RoomsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditRoomPresenter> create(
      Provider<RoomsInteractor> interactorProvider) {
    return new EditRoomPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EditRoomPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(EditRoomPresenter instance, RoomsInteractor interactor) {
    // Writes the field directly, so EditRoomPresenter.interactor must not be private.
    instance.interactor = interactor;
  }
}
