/*
 * Injects a SecurityInteractor into the interactor field of a ChangePasswordPresenter. The
 * Provider is captured once. Each injectMembers call fetches a value from it and assigns it,
 * through the static setter, to the presenter's package-visible field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<SecurityInteractor> interactorProvider;

  public ChangePasswordPresenter_MembersInjector(Provider<SecurityInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<SecurityInteractor> interactorProvider) {
    return new ChangePasswordPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Usable without a Provider. It stores the argument as passed, including null.
   */
  public static void injectInteractor(ChangePasswordPresenter instance,
      SecurityInteractor interactor) {
    instance.interactor = interactor;
  }
}
