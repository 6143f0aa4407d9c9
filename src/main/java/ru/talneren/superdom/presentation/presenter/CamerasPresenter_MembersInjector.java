/*
 * Injects a CamerasInteractor into CamerasPresenter. The Provider is captured at construction, and
 * each injectMembers call fetches a value and assigns it through the static setter to the
 * package-visible interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor;

public final class CamerasPresenter_MembersInjector implements MembersInjector<CamerasPresenter> {
  private final Provider<CamerasInteractor> interactorProvider;

  public CamerasPresenter_MembersInjector(Provider<CamerasInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CamerasPresenter> create(
      Provider<CamerasInteractor> interactorProvider) {
    return new CamerasPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CamerasPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Can be called without a Provider. There is no null check.
   */
  public static void injectInteractor(CamerasPresenter instance, CamerasInteractor interactor) {
    instance.interactor = interactor;
  }
}
