/*
 * Supplies a MortgageProviderInputCodeBottomSheetPresenter with a MortgageProviderAuthInteractor:
 * create wraps the Provider, injectMembers resolves it once per presenter, and injectInteractor
 * writes the value into the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.MortgageProviderAuthInteractor;

public final class MortgageProviderInputCodeBottomSheetPresenter_MembersInjector
    implements MembersInjector<MortgageProviderInputCodeBottomSheetPresenter> {
  /**
   * The dependency is the auth interactor rather than a type named after the bottom sheet, so
   * whatever binding exists for MortgageProviderAuthInteractor is what the presenter receives.
   */
  private final Provider<MortgageProviderAuthInteractor> interactorProvider;

  public MortgageProviderInputCodeBottomSheetPresenter_MembersInjector(
      Provider<MortgageProviderAuthInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MortgageProviderInputCodeBottomSheetPresenter> create(
      Provider<MortgageProviderAuthInteractor> interactorProvider) {
    return new MortgageProviderInputCodeBottomSheetPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MortgageProviderInputCodeBottomSheetPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MortgageProviderInputCodeBottomSheetPresenter instance,
      MortgageProviderAuthInteractor interactor) {
    // Plain assignment; repeated calls replace the earlier value.
    instance.interactor = interactor;
  }
}
