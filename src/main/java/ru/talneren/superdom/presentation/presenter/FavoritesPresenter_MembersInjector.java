/*
 * Dagger members injector for FavoritesPresenter. It holds one provider per dependency, and
 * injectMembers takes a value from each provider and assigns it through the static inject methods,
 * interactor first and then router.
 */
package ru.talneren.superdom.presentation.presenter;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.FavoritesInteractor;

/**
 * Injects the interactor and router fields of FavoritesPresenter; the target must keep them
 * non-private so this class can assign them.
 */
public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  private final Provider<FavoritesInteractor> interactorProvider;

  private final Provider<Router> routerProvider;

  public FavoritesPresenter_MembersInjector(Provider<FavoritesInteractor> interactorProvider,
      Provider<Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<FavoritesPresenter> create(
      Provider<FavoritesInteractor> interactorProvider, Provider<Router> routerProvider) {
    return new FavoritesPresenter_MembersInjector(interactorProvider, routerProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    // Each call asks the provider again; whether that gives a new or a shared instance depends on
    // the binding's scope.
    injectInteractor(instance, interactorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectInteractor(FavoritesPresenter instance, FavoritesInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectRouter(FavoritesPresenter instance, Router router) {
    instance.router = router;
  }
}
