/*
 * Fills the interactor field of a UsefullContactsPresenter from a Provider of
 * UsefullContactsInteractor. injectMembers fetches a value and passes it to injectInteractor. The
 * presenter's constructor runs this injection through the application component before loadData
 * needs the field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.UsefullContactsInteractor;

public final class UsefullContactsPresenter_MembersInjector
    implements MembersInjector<UsefullContactsPresenter> {
  private final Provider<UsefullContactsInteractor> interactorProvider;

  public UsefullContactsPresenter_MembersInjector(
      Provider<UsefullContactsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<UsefullContactsPresenter> create(
      Provider<UsefullContactsInteractor> interactorProvider) {
    return new UsefullContactsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(UsefullContactsPresenter instance) {
    // The provider is asked for a value each time a presenter is injected.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      UsefullContactsPresenter instance, UsefullContactsInteractor interactor) {
    instance.interactor = interactor;
  }
}
