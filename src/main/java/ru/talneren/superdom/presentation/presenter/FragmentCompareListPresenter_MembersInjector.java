/*
 * Supplies a FragmentCompareListPresenter with its CompareInteractor: create builds the injector
 * around a Provider, and injectMembers takes one value from it per presenter and passes it to
 * injectInteractor, which assigns the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.CompareInteractor;

public final class FragmentCompareListPresenter_MembersInjector
    implements MembersInjector<FragmentCompareListPresenter> {
  private final Provider<CompareInteractor> interactorProvider;

  public FragmentCompareListPresenter_MembersInjector(
      Provider<CompareInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FragmentCompareListPresenter> create(
      Provider<CompareInteractor> interactorProvider) {
    return new FragmentCompareListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(FragmentCompareListPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      FragmentCompareListPresenter instance, CompareInteractor interactor) {
    // Assigns without a null check, so a null argument leaves the presenter with a null
    // interactor.
    instance.interactor = interactor;
  }
}
