/*
 * Supplies a MortgageCalculatorPresenter with a MortgageCalculatorInteractor and a
 * ResourceManager. The constructor and create store one Provider for each, injectMembers resolves
 * the interactor and then the resource manager, and each static inject method assigns exactly one
 * field, so a component can set them independently.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.data.db.boundary.ResourceManager;
import ru.talneren.superdom.domain.interactor.boundary.MortgageCalculatorInteractor;

public final class MortgageCalculatorPresenter_MembersInjector
    implements MembersInjector<MortgageCalculatorPresenter> {
  private final Provider<MortgageCalculatorInteractor> interactorProvider;

  /**
   * Kept unresolved until injectMembers, so no resource manager is requested when the injector is
   * built.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  public MortgageCalculatorPresenter_MembersInjector(
      Provider<MortgageCalculatorInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MembersInjector<MortgageCalculatorPresenter> create(
      Provider<MortgageCalculatorInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new MortgageCalculatorPresenter_MembersInjector(
        interactorProvider, resourceManagerProvider);
  }

  @Override
  public void injectMembers(MortgageCalculatorPresenter instance) {
    // If resolving the resource manager throws, the presenter is left with an interactor but no
    // resource manager.
    injectInteractor(instance, interactorProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
  }

  public static void injectInteractor(
      MortgageCalculatorPresenter instance, MortgageCalculatorInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectResourceManager(
      MortgageCalculatorPresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }
}
