/*
 * Supplies a CCTVCameraPlayerPresenter with a CamerasInteractor. The provider is captured at
 * construction, and each injectMembers call pulls a value from it and writes it into the
 * presenter's cameraInteractor field. The field name differs from the provider's type name, and it
 * must stay visible within the package for the direct assignment.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor;

public final class CCTVCameraPlayerPresenter_MembersInjector implements MembersInjector<CCTVCameraPlayerPresenter> {
  private final Provider<CamerasInteractor> cameraInteractorProvider;

  public CCTVCameraPlayerPresenter_MembersInjector(
      Provider<CamerasInteractor> cameraInteractorProvider) {
    this.cameraInteractorProvider = cameraInteractorProvider;
  }

  public static MembersInjector<CCTVCameraPlayerPresenter> create(
      Provider<CamerasInteractor> cameraInteractorProvider) {
    return new CCTVCameraPlayerPresenter_MembersInjector(cameraInteractorProvider);
  }

  @Override
  public void injectMembers(CCTVCameraPlayerPresenter instance) {
    injectCameraInteractor(instance, cameraInteractorProvider.get());
  }

  /**
   * Callable without a Provider. It performs no null check before the assignment.
   */
  public static void injectCameraInteractor(CCTVCameraPlayerPresenter instance,
      CamerasInteractor cameraInteractor) {
    instance.cameraInteractor = cameraInteractor;
  }
}
