/*
 * Supplies a MortgageApplicationPresenter with a ResourceManager and a
 * MortgageApplicationInteractor. Unlike the neighbouring mortgage injectors, the constructor and
 * create take the resource manager Provider first and the interactor Provider second, and
 * injectMembers follows that order. Each static inject method writes one field directly, so either
 * can be used alone.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.data.db.boundary.ResourceManager;
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationInteractor;

public final class MortgageApplicationPresenter_MembersInjector
    implements MembersInjector<MortgageApplicationPresenter> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MortgageApplicationInteractor> interactorProvider;

  public MortgageApplicationPresenter_MembersInjector(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MortgageApplicationInteractor> interactorProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MortgageApplicationPresenter> create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MortgageApplicationInteractor> interactorProvider) {
    // The two Provider types differ, so passing the arguments in swapped order would not compile.
    return new MortgageApplicationPresenter_MembersInjector(
        resourceManagerProvider, interactorProvider);
  }

  @Override
  public void injectMembers(MortgageApplicationPresenter instance) {
    // If the interactor Provider throws, the resource manager is already set and the interactor is
    // not.
    injectResourceManager(instance, resourceManagerProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectResourceManager(
      MortgageApplicationPresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectInteractor(
      MortgageApplicationPresenter instance, MortgageApplicationInteractor interactor) {
    instance.interactor = interactor;
  }
}
