/*
 * Fills the scenariosInteractor field of a ScenariosPresenter from a Provider of
 * ScenariosInteractor. injectMembers fetches a value from the provider at call time and passes it
 * to injectScenariosInteractor. Callers can also use that static method alone to set the field by
 * hand.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.ScenariosInteractor;

public final class ScenariosPresenter_MembersInjector
    implements MembersInjector<ScenariosPresenter> {
  private final Provider<ScenariosInteractor> scenariosInteractorProvider;

  public ScenariosPresenter_MembersInjector(
      Provider<ScenariosInteractor> scenariosInteractorProvider) {
    this.scenariosInteractorProvider = scenariosInteractorProvider;
  }

  public static MembersInjector<ScenariosPresenter> create(
      Provider<ScenariosInteractor> scenariosInteractorProvider) {
    return new ScenariosPresenter_MembersInjector(scenariosInteractorProvider);
  }

  @Override
  public void injectMembers(ScenariosPresenter instance) {
    // A fresh get call is made per injection, so scoping of the provider decides sharing.
    injectScenariosInteractor(instance, scenariosInteractorProvider.get());
  }

  public static void injectScenariosInteractor(
      ScenariosPresenter instance, ScenariosInteractor scenariosInteractor) {
    instance.scenariosInteractor = scenariosInteractor;
  }
}
