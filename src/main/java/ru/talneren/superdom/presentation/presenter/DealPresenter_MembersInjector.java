/*
 * Dagger members injector for DealPresenter. On each injectMembers call it puts a DealInteractor
 * from the provider into the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.DealInteractor;

public final class DealPresenter_MembersInjector implements MembersInjector<DealPresenter> {
  private final Provider<DealInteractor> interactorProvider;

  public DealPresenter_MembersInjector(Provider<DealInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DealPresenter> create(Provider<DealInteractor> interactorProvider) {
    return new DealPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DealPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(DealPresenter instance, DealInteractor interactor) {
    // The field is set directly, so DealPresenter.interactor cannot be private.
    instance.interactor = interactor;
  }
}
