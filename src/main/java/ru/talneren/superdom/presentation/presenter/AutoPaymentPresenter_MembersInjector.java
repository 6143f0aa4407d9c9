/*
 * Injects an AutoPaymentInteractor into AutoPaymentPresenter for Dagger. create wraps the
 * provider, and injectMembers fetches one interactor per call and assigns it through
 * injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AutoPaymentInteractor;

public final class AutoPaymentPresenter_MembersInjector implements MembersInjector<AutoPaymentPresenter> {
  private final Provider<AutoPaymentInteractor> interactorProvider;

  public AutoPaymentPresenter_MembersInjector(Provider<AutoPaymentInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AutoPaymentPresenter> create(
      Provider<AutoPaymentInteractor> interactorProvider) {
    return new AutoPaymentPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AutoPaymentPresenter instance) {
    // The provider is queried each time, so its scope decides whether the interactor is shared.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AutoPaymentPresenter instance,
      AutoPaymentInteractor interactor) {
    // Assigns the field directly, which requires it to be visible from this package.
    instance.interactor = interactor;
  }
}
