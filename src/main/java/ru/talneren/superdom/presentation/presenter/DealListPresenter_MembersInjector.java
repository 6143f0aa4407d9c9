/*
 * Dagger members injector for DealListPresenter. Each injectMembers call gets a
 * PublicZoneMyPlaceInteractor from the provider and writes it straight into the presenter's
 * interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PublicZoneMyPlaceInteractor;

public final class DealListPresenter_MembersInjector implements MembersInjector<DealListPresenter> {
  private final Provider<PublicZoneMyPlaceInteractor> interactorProvider;

  public DealListPresenter_MembersInjector(
      Provider<PublicZoneMyPlaceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DealListPresenter> create(
      Provider<PublicZoneMyPlaceInteractor> interactorProvider) {
    return new DealListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DealListPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(DealListPresenter instance,
      PublicZoneMyPlaceInteractor interactor) {
    // This direct field write requires DealListPresenter.interactor to be reachable from this
    // package, which means it cannot be private.
    instance.interactor = interactor;
  }
}
