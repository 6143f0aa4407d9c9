/*
 * Assigns the interactor and router of a PlaceDetailPresenter from two providers. create or the
 * constructor keeps them, and injectMembers takes one value from each and writes it through the
 * matching static method.
 */
package ru.talneren.superdom.presentation.presenter;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PlaceDetailInteractor;

/**
 * Injects the interactor and router fields of PlaceDetailPresenter; the target must keep them
 * non-private so this class can assign them.
 */
public final class PlaceDetailPresenter_MembersInjector implements MembersInjector<PlaceDetailPresenter> {
  private final Provider<PlaceDetailInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  public PlaceDetailPresenter_MembersInjector(Provider<PlaceDetailInteractor> interactorProvider,
      Provider<Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PlaceDetailPresenter> create(
      Provider<PlaceDetailInteractor> interactorProvider, Provider<Router> routerProvider) {
    return new PlaceDetailPresenter_MembersInjector(interactorProvider, routerProvider);
  }

  @Override
  public void injectMembers(PlaceDetailPresenter instance) {
    // The interactor is written before the router, and each get() runs on every injection, so both
    // providers are asked again each time.
    injectInteractor(instance, interactorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectInteractor(PlaceDetailPresenter instance,
      PlaceDetailInteractor interactor) {
    instance.interactor = interactor;
  }

  /**
   * Like injectInteractor, this static method writes the field directly, so a router can be
   * assigned without a provider.
   */
  public static void injectRouter(PlaceDetailPresenter instance, Router router) {
    instance.router = router;
  }
}
