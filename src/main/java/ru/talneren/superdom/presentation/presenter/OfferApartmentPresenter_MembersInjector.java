/*
 * Provides an OfferApartmentPresenter with its OfferApartmentInteractor: injectMembers takes an
 * instance from the stored Provider, and injectInteractor sets the presenter's field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.OfferApartmentInteractor;

public final class OfferApartmentPresenter_MembersInjector implements MembersInjector<OfferApartmentPresenter> {
  private final Provider<OfferApartmentInteractor> interactorProvider;

  public OfferApartmentPresenter_MembersInjector(
      Provider<OfferApartmentInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OfferApartmentPresenter> create(
      Provider<OfferApartmentInteractor> interactorProvider) {
    return new OfferApartmentPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OfferApartmentPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Usable on its own to set an interactor directly; it touches only this one field and needs it
   * to be accessible from this package.
   */
  public static void injectInteractor(OfferApartmentPresenter instance,
      OfferApartmentInteractor interactor) {
    instance.interactor = interactor;
  }
}
