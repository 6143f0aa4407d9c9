/*
 * Assigns the interactor to a ParkingPresenter. The provider given to create or the constructor is
 * kept, and each injectMembers call takes one value from it and writes it through the static
 * injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.ParkingInteractor;

/**
 * Injects the interactor field of ParkingPresenter; the target must keep it non-private so this
 * class can assign it.
 */
public final class ParkingPresenter_MembersInjector implements MembersInjector<ParkingPresenter> {
  private final Provider<ParkingInteractor> interactorProvider;

  public ParkingPresenter_MembersInjector(Provider<ParkingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ParkingPresenter> create(
      Provider<ParkingInteractor> interactorProvider) {
    return new ParkingPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ParkingPresenter instance) {
    // provider.get() runs on each call, so repeated injection asks the provider again.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ParkingPresenter instance, ParkingInteractor interactor) {
    instance.interactor = interactor;
  }
}
