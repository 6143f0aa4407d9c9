/*
 * Injects a SecurityInteractor into a NewRegistrationPresenter by taking it from the stored
 * Provider inside injectMembers and assigning it through injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor;

public final class NewRegistrationPresenter_MembersInjector implements MembersInjector<NewRegistrationPresenter> {
  private final Provider<SecurityInteractor> interactorProvider;

  public NewRegistrationPresenter_MembersInjector(
      Provider<SecurityInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * This factory only wraps the constructor; both keep the given provider without calling it, so
   * nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<NewRegistrationPresenter> create(
      Provider<SecurityInteractor> interactorProvider) {
    return new NewRegistrationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewRegistrationPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(NewRegistrationPresenter instance,
      SecurityInteractor interactor) {
    instance.interactor = interactor;
  }
}
