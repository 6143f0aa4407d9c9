/*
 * Assigns a PlaceDetailInteractor to the placeDetailInteractor field of a
 * ProfileReservationPresenter. The instance keeps one Provider, passed to the constructor or to
 * create. Each injectMembers call asks that provider for a value and hands it to the static
 * injectPlaceDetailInteractor, which writes the field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PlaceDetailInteractor;

/**
 * Injects the placeDetailInteractor field of ProfileReservationPresenter; the target must keep it
 * non-private so this class can assign it.
 */
public final class ProfileReservationPresenter_MembersInjector implements MembersInjector<ProfileReservationPresenter> {
  private final Provider<PlaceDetailInteractor> placeDetailInteractorProvider;

  public ProfileReservationPresenter_MembersInjector(
      Provider<PlaceDetailInteractor> placeDetailInteractorProvider) {
    this.placeDetailInteractorProvider = placeDetailInteractorProvider;
  }

  public static MembersInjector<ProfileReservationPresenter> create(
      Provider<PlaceDetailInteractor> placeDetailInteractorProvider) {
    return new ProfileReservationPresenter_MembersInjector(placeDetailInteractorProvider);
  }

  @Override
  public void injectMembers(ProfileReservationPresenter instance) {
    // Calls get() again on every injection, so whether two presenters share one interactor depends
    // on how the provider is scoped.
    injectPlaceDetailInteractor(instance, placeDetailInteractorProvider.get());
  }

  /**
   * Can also be called alone with a ready interactor, without going through the provider.
   */
  public static void injectPlaceDetailInteractor(ProfileReservationPresenter instance,
      PlaceDetailInteractor placeDetailInteractor) {
    instance.placeDetailInteractor = placeDetailInteractor;
  }
}
