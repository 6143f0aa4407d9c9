/*
 * Supplies a MortgageBanksSolutionsPresenter with a MortgageApplicationInteractor, the same
 * interactor type the application presenter receives, plus a ResourceManager. Both are held as
 * Providers, resolved in injectMembers interactor first and then resource manager, and written
 * into the presenter's fields by the static inject methods, which can also be called on their own.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.data.db.boundary.ResourceManager;
import ru.talneren.superdom.domain.interactor.boundary.MortgageApplicationInteractor;

public final class MortgageBanksSolutionsPresenter_MembersInjector
    implements MembersInjector<MortgageBanksSolutionsPresenter> {
  private final Provider<MortgageApplicationInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public MortgageBanksSolutionsPresenter_MembersInjector(
      Provider<MortgageApplicationInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<MortgageBanksSolutionsPresenter> create(
      Provider<MortgageApplicationInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new MortgageBanksSolutionsPresenter_MembersInjector(
        interactorProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(MortgageBanksSolutionsPresenter instance) {
    // Each get happens per injected presenter; whether two presenters share an interactor depends
    // on how that binding is scoped.
    injectInteractor(instance, interactorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectInteractor(
      MortgageBanksSolutionsPresenter instance, MortgageApplicationInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectResourceManager(
      MortgageBanksSolutionsPresenter instance, ResourceManager resourceManager) {
    // Replaces any resource manager already on the presenter.
    instance.resourceManager = resourceManager;
  }
}
