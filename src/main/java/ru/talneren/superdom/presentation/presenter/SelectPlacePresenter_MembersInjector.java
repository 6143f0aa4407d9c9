/*
 * Supplies a SelectPlacePresenter with an InvoicesInteractor. The stored Provider is asked for a
 * value on each injectMembers call, and injectInteractor writes that value into the presenter's
 * package-visible interactor field without further checks.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.InvoicesInteractor;

public final class SelectPlacePresenter_MembersInjector
    implements MembersInjector<SelectPlacePresenter> {
  private final Provider<InvoicesInteractor> interactorProvider;

  public SelectPlacePresenter_MembersInjector(Provider<InvoicesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SelectPlacePresenter> create(
      Provider<InvoicesInteractor> interactorProvider) {
    return new SelectPlacePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SelectPlacePresenter instance) {
    // Each injection takes a new value from the provider.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SelectPlacePresenter instance, InvoicesInteractor interactor) {
    instance.interactor = interactor;
  }
}
