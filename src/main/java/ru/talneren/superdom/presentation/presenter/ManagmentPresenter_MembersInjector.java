/*
 * Supplies a ManagmentPresenter with its ManagmentInteractor: create builds the injector around a
 * Provider, and injectMembers takes a value from it and hands it to injectInteractor for the field
 * write.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.ManagmentInteractor;

public final class ManagmentPresenter_MembersInjector
    implements MembersInjector<ManagmentPresenter> {
  private final Provider<ManagmentInteractor> interactorProvider;

  public ManagmentPresenter_MembersInjector(Provider<ManagmentInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ManagmentPresenter> create(
      Provider<ManagmentInteractor> interactorProvider) {
    return new ManagmentPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ManagmentPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      ManagmentPresenter instance, ManagmentInteractor interactor) {
    // Direct field assignment, so calling this again on the same presenter replaces the earlier
    // interactor.
    instance.interactor = interactor;
  }
}
