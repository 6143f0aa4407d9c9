/*
 * Dagger members injector for DefectsPresenter. Each injectMembers call asks the provider for a
 * DefectsInteractor and stores it in the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.DefectsInteractor;

public final class DefectsPresenter_MembersInjector implements MembersInjector<DefectsPresenter> {
  private final Provider<DefectsInteractor> interactorProvider;

  public DefectsPresenter_MembersInjector(Provider<DefectsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DefectsPresenter> create(
      Provider<DefectsInteractor> interactorProvider) {
    return new DefectsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DefectsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(DefectsPresenter instance, DefectsInteractor interactor) {
    // Direct assignment means DefectsPresenter.interactor must not be private.
    instance.interactor = interactor;
  }
}
