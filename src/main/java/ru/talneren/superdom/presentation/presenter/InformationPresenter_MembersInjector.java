/*
 * Dagger members injector for InformationPresenter. It keeps the interactor provider, and
 * injectMembers takes a value from it and assigns it through the static injectInteractor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.InformationInteractor;

/**
 * Injects the interactor field of InformationPresenter; the target must keep it non-private so this
 * class can assign it.
 */
public final class InformationPresenter_MembersInjector implements MembersInjector<InformationPresenter> {
  private final Provider<InformationInteractor> interactorProvider;

  public InformationPresenter_MembersInjector(Provider<InformationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<InformationPresenter> create(
      Provider<InformationInteractor> interactorProvider) {
    return new InformationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(InformationPresenter instance) {
    // The provider is asked on every injectMembers call, so injecting twice asks it twice.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(InformationPresenter instance,
      InformationInteractor interactor) {
    instance.interactor = interactor;
  }
}
