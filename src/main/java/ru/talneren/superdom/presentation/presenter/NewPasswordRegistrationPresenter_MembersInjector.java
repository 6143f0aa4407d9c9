/*
 * Supplies a NewPasswordRegistrationPresenter with a SecurityInteractor: injectMembers pulls one
 * from the Provider given at construction and stores it through injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor;

public final class NewPasswordRegistrationPresenter_MembersInjector implements MembersInjector<NewPasswordRegistrationPresenter> {
  private final Provider<SecurityInteractor> interactorProvider;

  public NewPasswordRegistrationPresenter_MembersInjector(
      Provider<SecurityInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewPasswordRegistrationPresenter> create(
      Provider<SecurityInteractor> interactorProvider) {
    return new NewPasswordRegistrationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewPasswordRegistrationPresenter instance) {
    // The provider is read at injection time, not at construction, so the presenter gets the
    // instance available when it is injected.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(NewPasswordRegistrationPresenter instance,
      SecurityInteractor interactor) {
    instance.interactor = interactor;
  }
}
