/*
 * Assigns a SmarthomeInteractor to a SmarthomePresenter's interactor field. The stored Provider is
 * queried once per injectMembers call, and the result is handed to the static injectInteractor,
 * which writes the field directly.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.SmarthomeInteractor;

public final class SmarthomePresenter_MembersInjector
    implements MembersInjector<SmarthomePresenter> {
  private final Provider<SmarthomeInteractor> interactorProvider;

  public SmarthomePresenter_MembersInjector(Provider<SmarthomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SmarthomePresenter> create(
      Provider<SmarthomeInteractor> interactorProvider) {
    return new SmarthomePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SmarthomePresenter instance) {
    // Each call takes a new value from the provider.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SmarthomePresenter instance, SmarthomeInteractor interactor) {
    instance.interactor = interactor;
  }
}
