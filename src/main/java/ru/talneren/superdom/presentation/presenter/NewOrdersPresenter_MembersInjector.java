/*
 * Gives a NewOrdersPresenter its OrdersInteractor: the Provider kept from construction is queried
 * in injectMembers, and injectInteractor writes the result.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.OrdersInteractor;

public final class NewOrdersPresenter_MembersInjector implements MembersInjector<NewOrdersPresenter> {
  private final Provider<OrdersInteractor> interactorProvider;

  public NewOrdersPresenter_MembersInjector(Provider<OrdersInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewOrdersPresenter> create(
      Provider<OrdersInteractor> interactorProvider) {
    return new NewOrdersPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewOrdersPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static, so an interactor can be set on a presenter without building this injector; it writes
   * the field directly, so that field needs at least package access.
   */
  public static void injectInteractor(NewOrdersPresenter instance, OrdersInteractor interactor) {
    instance.interactor = interactor;
  }
}
