/*
 * Supplies a NewCamerasPresenter with a CamerasInteractor: the injector keeps a Provider, and
 * injectMembers takes one value from it and hands it to injectInteractor, which sets the
 * presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor;

public final class NewCamerasPresenter_MembersInjector implements MembersInjector<NewCamerasPresenter> {
  private final Provider<CamerasInteractor> interactorProvider;

  public NewCamerasPresenter_MembersInjector(Provider<CamerasInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewCamerasPresenter> create(
      Provider<CamerasInteractor> interactorProvider) {
    return new NewCamerasPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewCamerasPresenter instance) {
    // Resolved per call, so the injector itself can be created before any interactor exists.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      NewCamerasPresenter instance, CamerasInteractor interactor) {
    instance.interactor = interactor;
  }
}
