/*
 * Dagger members injector for CustomerPresenter. On each injectMembers call it takes a
 * CustomerInteractor from the provider and stores it in the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CustomerInteractor;

public final class CustomerPresenter_MembersInjector implements MembersInjector<CustomerPresenter> {
  private final Provider<CustomerInteractor> interactorProvider;

  public CustomerPresenter_MembersInjector(Provider<CustomerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CustomerPresenter> create(
      Provider<CustomerInteractor> interactorProvider) {
    return new CustomerPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CustomerPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CustomerPresenter instance, CustomerInteractor interactor) {
    // Assigns the field directly, so CustomerPresenter.interactor must not be private.
    instance.interactor = interactor;
  }
}
