/*
 * Injects a ButtonsConfigureInteractor into a ButtonsConfigurePresenter. The Provider is stored
 * once by the constructor or by create. Each injectMembers call asks it for a value and assigns it
 * through the static setter to the presenter's package-visible interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.ButtonsConfigureInteractor;

public final class ButtonsConfigurePresenter_MembersInjector implements MembersInjector<ButtonsConfigurePresenter> {
  private final Provider<ButtonsConfigureInteractor> interactorProvider;

  public ButtonsConfigurePresenter_MembersInjector(
      Provider<ButtonsConfigureInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ButtonsConfigurePresenter> create(
      Provider<ButtonsConfigureInteractor> interactorProvider) {
    return new ButtonsConfigurePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ButtonsConfigurePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static, so the field can be set without a Provider. A null argument is stored unchanged,
   * because nothing checks it.
   */
  public static void injectInteractor(ButtonsConfigurePresenter instance,
      ButtonsConfigureInteractor interactor) {
    instance.interactor = interactor;
  }
}
