/*
 * Fills a PZFiltersPresenter's interactor: injectMembers asks the Provider passed in at
 * construction for a PZFiltersInteractor, and the result goes through injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PZFiltersInteractor;

public final class PZFiltersPresenter_MembersInjector implements MembersInjector<PZFiltersPresenter> {
  private final Provider<PZFiltersInteractor> interactorProvider;

  public PZFiltersPresenter_MembersInjector(Provider<PZFiltersInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Equivalent to calling the constructor; the provider is only stored here and is first used when
   * injectMembers runs.
   */
  public static MembersInjector<PZFiltersPresenter> create(
      Provider<PZFiltersInteractor> interactorProvider) {
    return new PZFiltersPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PZFiltersPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(PZFiltersPresenter instance, PZFiltersInteractor interactor) {
    instance.interactor = interactor;
  }
}
