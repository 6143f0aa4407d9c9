/*
 * Fills a ReservationsPresenter with its interactor and a User, each from its own Provider kept
 * since construction. injectMembers reads both providers in turn and routes the values through the
 * two static setters, which are plain field writes and can be called separately.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.domain.interactor.boundary.ReservationsInteractor;

public final class ReservationsPresenter_MembersInjector implements MembersInjector<ReservationsPresenter> {
  private final Provider<ReservationsInteractor> interactorProvider;

  private final Provider<User> userProvider;

  public ReservationsPresenter_MembersInjector(
      Provider<ReservationsInteractor> interactorProvider, Provider<User> userProvider) {
    this.interactorProvider = interactorProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ReservationsPresenter> create(
      Provider<ReservationsInteractor> interactorProvider, Provider<User> userProvider) {
    return new ReservationsPresenter_MembersInjector(interactorProvider, userProvider);
  }

  @Override
  public void injectMembers(ReservationsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
    // The user is set after the interactor, so if the user provider throws, the interactor is
    // already in place.
    injectUser(instance, userProvider.get());
  }

  public static void injectInteractor(ReservationsPresenter instance,
      ReservationsInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectUser(ReservationsPresenter instance, User user) {
    instance.user = user;
  }
}
