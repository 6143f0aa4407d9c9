/*
 * Supplies a MortgageApplicationsPresenter with a MortgageApplicationsInteractor and a
 * ResourceManager, each behind its own Provider. create and the constructor take them in that
 * order, injectMembers resolves and assigns the interactor before the resource manager, and the
 * two static inject methods each write a single field, so a component can also set them
 * separately.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.data.db.boundary.ResourceManager;
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationsInteractor;

public final class MortgageApplicationsPresenter_MembersInjector
    implements MembersInjector<MortgageApplicationsPresenter> {
  private final Provider<MortgageApplicationsInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public MortgageApplicationsPresenter_MembersInjector(
      Provider<MortgageApplicationsInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<MortgageApplicationsPresenter> create(
      Provider<MortgageApplicationsInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new MortgageApplicationsPresenter_MembersInjector(
        interactorProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(MortgageApplicationsPresenter instance) {
    // Order matters only on failure: if the second get throws, the interactor is already set while
    // the resource manager stays unset.
    injectInteractor(instance, interactorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectInteractor(
      MortgageApplicationsPresenter instance, MortgageApplicationsInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectResourceManager(
      MortgageApplicationsPresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
