/*
 * Sets a NewCustomerRegistrationPresenter's interactor from a stored Provider: injectMembers
 * fetches one CustomerRegistrationInteractor per call and passes it to the static
 * injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CustomerRegistrationInteractor;

public final class NewCustomerRegistrationPresenter_MembersInjector implements MembersInjector<NewCustomerRegistrationPresenter> {
  private final Provider<CustomerRegistrationInteractor> interactorProvider;

  public NewCustomerRegistrationPresenter_MembersInjector(
      Provider<CustomerRegistrationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewCustomerRegistrationPresenter> create(
      Provider<CustomerRegistrationInteractor> interactorProvider) {
    return new NewCustomerRegistrationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewCustomerRegistrationPresenter instance) {
    // Each call asks the provider again, so injecting the same presenter twice replaces the field
    // with whatever the provider returns at that moment.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      NewCustomerRegistrationPresenter instance, CustomerRegistrationInteractor interactor) {
    // This is a direct field write, so the presenter's interactor field must not be private for
    // this to compile.
    instance.interactor = interactor;
  }
}
