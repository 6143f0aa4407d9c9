/*
 * Assigns a RegistrationSearchInteractor to the interactor field of a RegistrationSearchPresenter.
 * The one Provider comes in through the constructor or create. injectMembers fetches a value from
 * it on each call and writes it through the static injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.RegistrationSearchInteractor;

/**
 * Injects the interactor field of RegistrationSearchPresenter; the target must keep it non-private
 * so this class can assign it.
 */
public final class RegistrationSearchPresenter_MembersInjector implements MembersInjector<RegistrationSearchPresenter> {
  private final Provider<RegistrationSearchInteractor> interactorProvider;

  public RegistrationSearchPresenter_MembersInjector(
      Provider<RegistrationSearchInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RegistrationSearchPresenter> create(
      Provider<RegistrationSearchInteractor> interactorProvider) {
    return new RegistrationSearchPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RegistrationSearchPresenter instance) {
    // A fresh get() per injection; sharing depends on the provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RegistrationSearchPresenter instance,
      RegistrationSearchInteractor interactor) {
    // The field is set directly, so it must stay visible to this package.
    instance.interactor = interactor;
  }
}
