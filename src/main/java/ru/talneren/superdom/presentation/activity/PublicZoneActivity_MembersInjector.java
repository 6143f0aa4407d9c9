/*
 * Fills PublicZoneActivity's Cicerone router and navigatorHolder. injectMembers takes a value from
 * each provider and assigns the router first, then the holder, through the static inject methods.
 * Those methods can also be called on their own. The constructor and create only store the two
 * providers.
 */
package ru.talneren.superdom.presentation.activity;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the router and navigatorHolder fields of PublicZoneActivity; the target must keep them
 * non-private so this class can assign them.
 */
public final class PublicZoneActivity_MembersInjector implements MembersInjector<PublicZoneActivity> {
  private final Provider<Router> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public PublicZoneActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<PublicZoneActivity> create(Provider<Router> routerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new PublicZoneActivity_MembersInjector(routerProvider, navigatorHolderProvider);
  }

  @Override
  public void injectMembers(PublicZoneActivity instance) {
    // Each injection asks both providers again. Whether the router and holder are shared across
    // activities depends on their bindings.
    injectRouter(instance, routerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectRouter(PublicZoneActivity instance, Router router) {
    // A direct field write, so the field must not be private.
    instance.router = router;
  }

  public static void injectNavigatorHolder(PublicZoneActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
