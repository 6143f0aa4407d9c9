/*
 * Injects two fields into AcceptanceListPresenter for Dagger: an AcceptanceListInteractor and a
 * ResourceManager, each from its own Provider. injectMembers sets the interactor first and the
 * resource manager second. Both static setters can also be called separately.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.data.db.boundary.ResourceManager;
import ru.talneren.superdom.domain.interactor.boundary.AcceptanceListInteractor;

public final class AcceptanceListPresenter_MembersInjector implements MembersInjector<AcceptanceListPresenter> {
  private final Provider<AcceptanceListInteractor> interactorProvider;

  /**
   * Kept separate from the interactor provider, so each dependency has its own binding and scope.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  public AcceptanceListPresenter_MembersInjector(Provider<AcceptanceListInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<AcceptanceListPresenter> create(
      Provider<AcceptanceListInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    // The argument order matches the constructor: the interactor provider first, the resource
    // manager provider second.
    return new AcceptanceListPresenter_MembersInjector(interactorProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(AcceptanceListPresenter instance) {
    // Runs before the resource manager is set. Each field gets its own provider.get() call per
    // injection.
    injectInteractor(instance, interactorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectInteractor(AcceptanceListPresenter instance,
      AcceptanceListInteractor interactor) {
    // Assigns the field directly, with no check on the value passed in.
    instance.interactor = interactor;
  }

  public static void injectResourceManager(AcceptanceListPresenter instance,
      ResourceManager resourceManager) {
    // Same direct assignment for the resource manager, independent of injectInteractor.
    instance.resourceManager = resourceManager;
  }
}
