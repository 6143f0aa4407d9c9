/*
 * Fills a CancelBookingPresenter's interactor field. The Provider is kept from the constructor or
 * from create. Each injectMembers call takes one CancelBookingInteractor from it and writes it
 * through the static setter into the presenter's package-visible field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CancelBookingInteractor;

public final class CancelBookingPresenter_MembersInjector implements MembersInjector<CancelBookingPresenter> {
  private final Provider<CancelBookingInteractor> interactorProvider;

  public CancelBookingPresenter_MembersInjector(
      Provider<CancelBookingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CancelBookingPresenter> create(
      Provider<CancelBookingInteractor> interactorProvider) {
    return new CancelBookingPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CancelBookingPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static, so the field can be set without a Provider. A null argument is stored unchanged.
   */
  public static void injectInteractor(CancelBookingPresenter instance,
      CancelBookingInteractor interactor) {
    instance.interactor = interactor;
  }
}
