/*
 * Sets the CarsInteractor field of a CarsPresenter. A Provider is stored at construction, and each
 * injectMembers call pulls one value from it and writes it directly into the presenter's
 * package-visible field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CarsInteractor;

public final class CarsPresenter_MembersInjector implements MembersInjector<CarsPresenter> {
  private final Provider<CarsInteractor> interactorProvider;

  public CarsPresenter_MembersInjector(Provider<CarsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CarsPresenter> create(
      Provider<CarsInteractor> interactorProvider) {
    return new CarsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CarsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Direct assignment with no null check. It works without a Provider.
   */
  public static void injectInteractor(CarsPresenter instance, CarsInteractor interactor) {
    instance.interactor = interactor;
  }
}
