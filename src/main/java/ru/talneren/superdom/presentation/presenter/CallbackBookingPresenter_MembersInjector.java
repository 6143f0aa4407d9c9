/*
 * Fills the callbackBookingInteractor field of a CallbackBookingPresenter. The Provider is
 * captured by the constructor or by create. Each injectMembers call fetches one
 * CallbackBookingInteractor from it and passes it to the static setter, which assigns the
 * package-visible field directly. How long the returned instance is shared depends on the
 * binding's scope in the component.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CallbackBookingInteractor;

public final class CallbackBookingPresenter_MembersInjector implements MembersInjector<CallbackBookingPresenter> {
  private final Provider<CallbackBookingInteractor> callbackBookingInteractorProvider;

  public CallbackBookingPresenter_MembersInjector(
      Provider<CallbackBookingInteractor> callbackBookingInteractorProvider) {
    this.callbackBookingInteractorProvider = callbackBookingInteractorProvider;
  }

  public static MembersInjector<CallbackBookingPresenter> create(
      Provider<CallbackBookingInteractor> callbackBookingInteractorProvider) {
    return new CallbackBookingPresenter_MembersInjector(callbackBookingInteractorProvider);
  }

  @Override
  public void injectMembers(CallbackBookingPresenter instance) {
    injectCallbackBookingInteractor(instance, callbackBookingInteractorProvider.get());
  }

  /**
   * Static setter usable without a Provider. It stores the argument as given, including null.
   */
  public static void injectCallbackBookingInteractor(CallbackBookingPresenter instance,
      CallbackBookingInteractor callbackBookingInteractor) {
    instance.callbackBookingInteractor = callbackBookingInteractor;
  }
}
