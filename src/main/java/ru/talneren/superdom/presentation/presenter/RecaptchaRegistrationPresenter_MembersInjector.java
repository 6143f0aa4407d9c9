/*
 * Places a SecurityInteractor into a RecaptchaRegistrationPresenter: the stored Provider is read
 * when injectMembers runs, and injectInteractor writes the value straight into the presenter's
 * interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.SecurityInteractor;

public final class RecaptchaRegistrationPresenter_MembersInjector implements MembersInjector<RecaptchaRegistrationPresenter> {
  private final Provider<SecurityInteractor> interactorProvider;

  public RecaptchaRegistrationPresenter_MembersInjector(
      Provider<SecurityInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RecaptchaRegistrationPresenter> create(
      Provider<SecurityInteractor> interactorProvider) {
    return new RecaptchaRegistrationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RecaptchaRegistrationPresenter instance) {
    // The provider is read at injection time, not at construction, so building this object
    // requests no interactor yet.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RecaptchaRegistrationPresenter instance,
      SecurityInteractor interactor) {
    instance.interactor = interactor;
  }
}
