/*
 * Puts a NewsfeedInteractor into a NewsfeedPresenter: injectMembers asks the Provider saved at
 * construction for an instance, and injectInteractor writes it to the field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.NewsfeedInteractor;

public final class NewsfeedPresenter_MembersInjector implements MembersInjector<NewsfeedPresenter> {
  private final Provider<NewsfeedInteractor> interactorProvider;

  public NewsfeedPresenter_MembersInjector(Provider<NewsfeedInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewsfeedPresenter> create(
      Provider<NewsfeedInteractor> interactorProvider) {
    return new NewsfeedPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewsfeedPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * A plain field write with no null check, so a null interactor is stored as given.
   */
  public static void injectInteractor(NewsfeedPresenter instance, NewsfeedInteractor interactor) {
    instance.interactor = interactor;
  }
}
