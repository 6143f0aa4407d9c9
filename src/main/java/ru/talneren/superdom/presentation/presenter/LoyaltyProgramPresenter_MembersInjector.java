/*
 * Supplies a LoyaltyProgramPresenter with its LoyaltyProgramInteractor by holding a Provider,
 * resolving it in injectMembers and passing the result to injectInteractor, which assigns the
 * presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.LoyaltyProgramInteractor;

public final class LoyaltyProgramPresenter_MembersInjector
    implements MembersInjector<LoyaltyProgramPresenter> {
  /**
   * Held unresolved, so no interactor is requested until a presenter is actually injected, and
   * each injection asks again.
   */
  private final Provider<LoyaltyProgramInteractor> interactorProvider;

  public LoyaltyProgramPresenter_MembersInjector(
      Provider<LoyaltyProgramInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LoyaltyProgramPresenter> create(
      Provider<LoyaltyProgramInteractor> interactorProvider) {
    return new LoyaltyProgramPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(LoyaltyProgramPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      LoyaltyProgramPresenter instance, LoyaltyProgramInteractor interactor) {
    instance.interactor = interactor;
  }
}
