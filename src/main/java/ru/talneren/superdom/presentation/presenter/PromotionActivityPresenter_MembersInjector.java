/*
 * Supplies a PromotionActivityPresenter with its promotion interactor. The constructor or create
 * keeps a Provider, injectMembers draws one value from it per call, and injectPromotionInteractor
 * assigns it to the presenter's field, letting a caller that holds an interactor skip the
 * provider.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PromotionInteractor;

public final class PromotionActivityPresenter_MembersInjector implements MembersInjector<PromotionActivityPresenter> {
  private final Provider<PromotionInteractor> promotionInteractorProvider;

  public PromotionActivityPresenter_MembersInjector(
      Provider<PromotionInteractor> promotionInteractorProvider) {
    this.promotionInteractorProvider = promotionInteractorProvider;
  }

  public static MembersInjector<PromotionActivityPresenter> create(
      Provider<PromotionInteractor> promotionInteractorProvider) {
    return new PromotionActivityPresenter_MembersInjector(promotionInteractorProvider);
  }

  @Override
  public void injectMembers(PromotionActivityPresenter instance) {
    // Injecting the same presenter twice asks the provider again and replaces the field.
    injectPromotionInteractor(instance, promotionInteractorProvider.get());
  }

  public static void injectPromotionInteractor(PromotionActivityPresenter instance,
      PromotionInteractor promotionInteractor) {
    instance.promotionInteractor = promotionInteractor;
  }
}
