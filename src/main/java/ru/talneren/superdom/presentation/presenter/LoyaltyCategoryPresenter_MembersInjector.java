/*
 * Supplies a LoyaltyCategoryPresenter with its LoyaltyCategoryInteractor; the injector only holds
 * a Provider, and each injectMembers call resolves it and forwards the result to injectInteractor,
 * which writes the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.LoyaltyCategoryInteractor;

public final class LoyaltyCategoryPresenter_MembersInjector
    implements MembersInjector<LoyaltyCategoryPresenter> {
  private final Provider<LoyaltyCategoryInteractor> interactorProvider;

  public LoyaltyCategoryPresenter_MembersInjector(
      Provider<LoyaltyCategoryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LoyaltyCategoryPresenter> create(
      Provider<LoyaltyCategoryInteractor> interactorProvider) {
    return new LoyaltyCategoryPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(LoyaltyCategoryPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Callable without an injector instance, so the field can be set from an interactor obtained
   * some other way.
   */
  public static void injectInteractor(
      LoyaltyCategoryPresenter instance, LoyaltyCategoryInteractor interactor) {
    instance.interactor = interactor;
  }
}
