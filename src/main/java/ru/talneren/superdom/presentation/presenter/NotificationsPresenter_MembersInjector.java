/*
 * Assigns a NotificationsPresenter its NotificationsInteractor, fetched from the Provider held
 * since construction each time injectMembers runs and written through the static injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.NotificationsInteractor;

public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<NotificationsInteractor> interactorProvider;

  public NotificationsPresenter_MembersInjector(
      Provider<NotificationsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(
      Provider<NotificationsInteractor> interactorProvider) {
    return new NotificationsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NotificationsPresenter instance) {
    // The provider's get is called once per injection, so calling injectMembers again may swap in
    // a different interactor instance.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(NotificationsPresenter instance,
      NotificationsInteractor interactor) {
    instance.interactor = interactor;
  }
}
