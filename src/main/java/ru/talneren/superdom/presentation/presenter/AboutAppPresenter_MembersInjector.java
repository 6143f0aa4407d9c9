/*
 * Fills AboutAppPresenter's interactor field for Dagger's MembersInjector. injectMembers asks the
 * provider for an AboutAppInteractor and assigns it directly.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AboutAppInteractor;

public final class AboutAppPresenter_MembersInjector implements MembersInjector<AboutAppPresenter> {
  private final Provider<AboutAppInteractor> interactorProvider;

  public AboutAppPresenter_MembersInjector(Provider<AboutAppInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AboutAppPresenter> create(
      Provider<AboutAppInteractor> interactorProvider) {
    return new AboutAppPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AboutAppPresenter instance) {
    // Each call asks the provider again. Whether it returns the same instance depends on the
    // provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AboutAppPresenter instance, AboutAppInteractor interactor) {
    // A plain field write. It works because interactor is package-private and this class is in the
    // presenter's package.
    instance.interactor = interactor;
  }
}
