/*
 * Supplies ProjectObjectsActivity's navigatorHolder. injectMembers takes a value from the provider
 * and assigns it through injectNavigatorHolder, which writes the field directly. The constructor
 * and create only keep the provider.
 */
package ru.talneren.superdom.presentation.activity;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the navigatorHolder field of ProjectObjectsActivity; the target must keep it non-private
 * so this class can assign it.
 */
public final class ProjectObjectsActivity_MembersInjector implements MembersInjector<ProjectObjectsActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public ProjectObjectsActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<ProjectObjectsActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new ProjectObjectsActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(ProjectObjectsActivity instance) {
    // The provider is asked on every injection. Whether activities share one holder depends on how
    // that provider is bound.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(ProjectObjectsActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
