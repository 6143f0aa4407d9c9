/*
 * Supplies an FAQPresenter with its FaqInteractor by taking a value from the Provider in
 * injectMembers and writing it straight into the presenter's interactor field through
 * injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.FaqInteractor;

public final class FAQPresenter_MembersInjector implements MembersInjector<FAQPresenter> {
  private final Provider<FaqInteractor> interactorProvider;

  public FAQPresenter_MembersInjector(Provider<FaqInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FAQPresenter> create(Provider<FaqInteractor> interactorProvider) {
    return new FAQPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(FAQPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Being static, it can set the field from an interactor obtained elsewhere, with no injector
   * instance needed.
   */
  public static void injectInteractor(FAQPresenter instance, FaqInteractor interactor) {
    instance.interactor = interactor;
  }
}
