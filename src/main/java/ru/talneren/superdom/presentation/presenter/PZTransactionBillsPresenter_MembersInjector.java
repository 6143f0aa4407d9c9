/*
 * Injects a PZTransactionBillsInteractor into a PZTransactionBillsPresenter by reading the
 * Provider stored at construction inside injectMembers and writing the result with
 * injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PZTransactionBillsInteractor;

public final class PZTransactionBillsPresenter_MembersInjector implements MembersInjector<PZTransactionBillsPresenter> {
  private final Provider<PZTransactionBillsInteractor> interactorProvider;

  public PZTransactionBillsPresenter_MembersInjector(
      Provider<PZTransactionBillsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PZTransactionBillsPresenter> create(
      Provider<PZTransactionBillsInteractor> interactorProvider) {
    return new PZTransactionBillsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PZTransactionBillsPresenter instance) {
    // The fetch and the write happen together, so the presenter holds an interactor only after
    // this returns, and that instance comes from the provider at that moment.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(PZTransactionBillsPresenter instance,
      PZTransactionBillsInteractor interactor) {
    instance.interactor = interactor;
  }
}
