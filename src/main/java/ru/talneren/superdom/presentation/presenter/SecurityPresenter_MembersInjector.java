/*
 * Assigns a SecurityInteractor to a SecurityPresenter's interactor field. The Provider given to
 * create or the constructor is stored, and injectMembers pulls a value from it each time it runs.
 * The static injectInteractor method does the assignment and can be called with any interactor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor;

public final class SecurityPresenter_MembersInjector implements MembersInjector<SecurityPresenter> {
  private final Provider<SecurityInteractor> interactorProvider;

  public SecurityPresenter_MembersInjector(Provider<SecurityInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SecurityPresenter> create(
      Provider<SecurityInteractor> interactorProvider) {
    return new SecurityPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SecurityPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SecurityPresenter instance, SecurityInteractor interactor) {
    instance.interactor = interactor;
  }
}
