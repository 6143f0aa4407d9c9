/*
 * Dagger members injector for DealStagesPresenter. On each injectMembers call it fills the
 * presenter's interactor field with a DealInteractor taken from the provider.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.DealInteractor;

public final class DealStagesPresenter_MembersInjector implements MembersInjector<DealStagesPresenter> {
  private final Provider<DealInteractor> interactorProvider;

  public DealStagesPresenter_MembersInjector(Provider<DealInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DealStagesPresenter> create(
      Provider<DealInteractor> interactorProvider) {
    return new DealStagesPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DealStagesPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(DealStagesPresenter instance, DealInteractor interactor) {
    // Writes the field directly, so DealStagesPresenter.interactor must stay package-visible.
    instance.interactor = interactor;
  }
}
