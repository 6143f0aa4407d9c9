/*
 * Implements Dagger's MembersInjector for AcceptanceAddDefectPresenter. Each injectMembers call
 * takes one AcceptanceInteractor from the held provider and writes it into the instance's
 * interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor;

public final class AcceptanceAddDefectPresenter_MembersInjector implements MembersInjector<AcceptanceAddDefectPresenter> {
  private final Provider<AcceptanceInteractor> interactorProvider;

  public AcceptanceAddDefectPresenter_MembersInjector(Provider<AcceptanceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AcceptanceAddDefectPresenter> create(
      Provider<AcceptanceInteractor> interactorProvider) {
    return new AcceptanceAddDefectPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AcceptanceAddDefectPresenter instance) {
    // Calls provider.get() once per injection, so the scope of the binding decides whether
    // presenters share one interactor.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AcceptanceAddDefectPresenter instance,
      AcceptanceInteractor interactor) {
    // Direct field access, so the field must be visible from this package.
    instance.interactor = interactor;
  }
}
