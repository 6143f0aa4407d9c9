/*
 * Provides a PaymentsTypePresenter with a PaymentsTypeInteractor taken from the Provider kept
 * since construction; injectMembers fetches it and injectInteractor stores it on the presenter.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PaymentsTypeInteractor;

public final class PaymentsTypePresenter_MembersInjector implements MembersInjector<PaymentsTypePresenter> {
  private final Provider<PaymentsTypeInteractor> interactorProvider;

  public PaymentsTypePresenter_MembersInjector(
      Provider<PaymentsTypeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PaymentsTypePresenter> create(
      Provider<PaymentsTypeInteractor> interactorProvider) {
    return new PaymentsTypePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PaymentsTypePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(PaymentsTypePresenter instance,
      PaymentsTypeInteractor interactor) {
    // Any interactor set before is replaced; the field must be visible in this package for the
    // direct assignment to compile.
    instance.interactor = interactor;
  }
}
