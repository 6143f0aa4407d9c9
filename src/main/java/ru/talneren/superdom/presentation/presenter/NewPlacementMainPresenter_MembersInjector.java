/*
 * Wires a NewPlacementMainInteractor into a NewPlacementMainPresenter: create or the constructor
 * keeps a Provider, and injectMembers fetches from it and writes the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.NewPlacementMainInteractor;

public final class NewPlacementMainPresenter_MembersInjector implements MembersInjector<NewPlacementMainPresenter> {
  private final Provider<NewPlacementMainInteractor> interactorProvider;

  public NewPlacementMainPresenter_MembersInjector(
      Provider<NewPlacementMainInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewPlacementMainPresenter> create(
      Provider<NewPlacementMainInteractor> interactorProvider) {
    return new NewPlacementMainPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewPlacementMainPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(NewPlacementMainPresenter instance,
      NewPlacementMainInteractor interactor) {
    // Overwrites any interactor already on the presenter; the field must be reachable from this
    // package for the assignment to compile.
    instance.interactor = interactor;
  }
}
