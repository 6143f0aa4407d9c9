package ru.talneren.superdom.presentation.fragment.publiczone;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the router field of PZFiltersFragment; the target must keep it non-private so this class
 * can assign it.
 */
public final class PZFiltersFragment_MembersInjector implements MembersInjector<PZFiltersFragment> {
  private final Provider<Router> routerProvider;

  public PZFiltersFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PZFiltersFragment> create(Provider<Router> routerProvider) {
    return new PZFiltersFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PZFiltersFragment instance) {
    // The provider is asked once on every injection; whether it returns the same router each time
    // depends on its binding.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(PZFiltersFragment instance, Router router) {
    instance.router = router;
  }
}
