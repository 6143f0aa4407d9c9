/*
 * Gives a PaymentFormPresenter its PaymentFormInteractor: injectMembers calls the stored Provider,
 * and the static injectInteractor sets the instance on the presenter.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PaymentFormInteractor;

public final class PaymentFormPresenter_MembersInjector implements MembersInjector<PaymentFormPresenter> {
  private final Provider<PaymentFormInteractor> interactorProvider;

  public PaymentFormPresenter_MembersInjector(Provider<PaymentFormInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PaymentFormPresenter> create(
      Provider<PaymentFormInteractor> interactorProvider) {
    return new PaymentFormPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PaymentFormPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the field straight onto the instance with no checks, so a null presenter fails here
   * with a NullPointerException.
   */
  public static void injectInteractor(PaymentFormPresenter instance,
      PaymentFormInteractor interactor) {
    instance.interactor = interactor;
  }
}
