/*
 * Sets the CompareInteractor on an OfferComparePresenter: each time injectMembers is called, it
 * gets one from the Provider kept at construction and stores it through injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CompareInteractor;

public final class OfferComparePresenter_MembersInjector implements MembersInjector<OfferComparePresenter> {
  private final Provider<CompareInteractor> interactorProvider;

  public OfferComparePresenter_MembersInjector(Provider<CompareInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OfferComparePresenter> create(
      Provider<CompareInteractor> interactorProvider) {
    return new OfferComparePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OfferComparePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(OfferComparePresenter instance,
      CompareInteractor interactor) {
    // Replaces any earlier interactor; the presenter's field must be non-private for this
    // same-package write to compile.
    instance.interactor = interactor;
  }
}
