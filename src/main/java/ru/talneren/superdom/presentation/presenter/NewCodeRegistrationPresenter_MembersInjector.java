/*
 * Supplies a NewCodeRegistrationPresenter with a SecurityInteractor; create builds the injector
 * around a Provider, and injectMembers resolves it and forwards the value to injectInteractor for
 * the field write.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor;

public final class NewCodeRegistrationPresenter_MembersInjector
    implements MembersInjector<NewCodeRegistrationPresenter> {
  private final Provider<SecurityInteractor> interactorProvider;

  public NewCodeRegistrationPresenter_MembersInjector(
      Provider<SecurityInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewCodeRegistrationPresenter> create(
      Provider<SecurityInteractor> interactorProvider) {
    return new NewCodeRegistrationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewCodeRegistrationPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      NewCodeRegistrationPresenter instance, SecurityInteractor interactor) {
    // No check on the argument; a null is stored as is and replaces any earlier interactor.
    instance.interactor = interactor;
  }
}
