/*
 * Assigns a RefundInteractor to a RefundPresenter by reading the stored Provider in injectMembers
 * and passing the value to the static injectInteractor, which only sets the field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.RefundInteractor;

public final class RefundPresenter_MembersInjector implements MembersInjector<RefundPresenter> {
  private final Provider<RefundInteractor> interactorProvider;

  public RefundPresenter_MembersInjector(Provider<RefundInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RefundPresenter> create(
      Provider<RefundInteractor> interactorProvider) {
    return new RefundPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RefundPresenter instance) {
    // Nothing is kept between calls; each injection reads the provider again.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RefundPresenter instance, RefundInteractor interactor) {
    instance.interactor = interactor;
  }
}
