/*
 * Gives a SearchSavedEditorPresenter its FavoritesInteractor. The injector keeps the Provider it
 * was built with through create or the constructor. Each injectMembers call takes one value from
 * that provider and hands it to injectInteractor, which assigns the presenter's interactor field
 * directly.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.FavoritesInteractor;

public final class SearchSavedEditorPresenter_MembersInjector
    implements MembersInjector<SearchSavedEditorPresenter> {
  private final Provider<FavoritesInteractor> interactorProvider;

  public SearchSavedEditorPresenter_MembersInjector(
      Provider<FavoritesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SearchSavedEditorPresenter> create(
      Provider<FavoritesInteractor> interactorProvider) {
    return new SearchSavedEditorPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SearchSavedEditorPresenter instance) {
    // Provider.get runs on each call, so repeated injection may replace the field.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      SearchSavedEditorPresenter instance, FavoritesInteractor interactor) {
    instance.interactor = interactor;
  }
}
