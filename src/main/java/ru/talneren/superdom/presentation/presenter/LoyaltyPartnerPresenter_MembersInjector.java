/*
 * Supplies a LoyaltyPartnerPresenter with its LoyaltyPartnerInteractor: create wraps a Provider,
 * injectMembers asks it for a value once per presenter, and injectInteractor writes that value
 * into the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.LoyaltyPartnerInteractor;

public final class LoyaltyPartnerPresenter_MembersInjector
    implements MembersInjector<LoyaltyPartnerPresenter> {
  private final Provider<LoyaltyPartnerInteractor> interactorProvider;

  public LoyaltyPartnerPresenter_MembersInjector(
      Provider<LoyaltyPartnerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LoyaltyPartnerPresenter> create(
      Provider<LoyaltyPartnerInteractor> interactorProvider) {
    return new LoyaltyPartnerPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(LoyaltyPartnerPresenter instance) {
    // If the Provider throws, the exception leaves this method and the presenter's field keeps its
    // prior value.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      LoyaltyPartnerPresenter instance, LoyaltyPartnerInteractor interactor) {
    instance.interactor = interactor;
  }
}
