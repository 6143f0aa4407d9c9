/*
 * Supplies a FragmentAllOffersByTypePresenter with two dependencies, a
 * ProjectObjectDetailsInteractor and a ResourceManager, each held as its own Provider. create and
 * the constructor take the Providers in that order, and injectMembers resolves the interactor
 * first and the resource manager second. Each static inject method writes one field directly, so a
 * component can also set a single field on its own.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.data.db.boundary.ResourceManager;
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor;

public final class FragmentAllOffersByTypePresenter_MembersInjector
    implements MembersInjector<FragmentAllOffersByTypePresenter> {
  private final Provider<ProjectObjectDetailsInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceMangerProvider;

  public FragmentAllOffersByTypePresenter_MembersInjector(
      Provider<ProjectObjectDetailsInteractor> interactorProvider,
      Provider<ResourceManager> resourceMangerProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceMangerProvider = resourceMangerProvider;
  }

  public static MembersInjector<FragmentAllOffersByTypePresenter> create(
      Provider<ProjectObjectDetailsInteractor> interactorProvider,
      Provider<ResourceManager> resourceMangerProvider) {
    return new FragmentAllOffersByTypePresenter_MembersInjector(
        interactorProvider, resourceMangerProvider);
  }

  @Override
  public void injectMembers(FragmentAllOffersByTypePresenter instance) {
    // Each get call happens at injection time, so if the second Provider throws, the interactor is
    // already set and the resource manager is not.
    injectInteractor(instance, interactorProvider.get());
    injectResourceManger(instance, resourceMangerProvider.get());
  }

  public static void injectInteractor(
      FragmentAllOffersByTypePresenter instance, ProjectObjectDetailsInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectResourceManger(
      FragmentAllOffersByTypePresenter instance, ResourceManager resourceManger) {
    instance.resourceManger = resourceManger;
  }
}
