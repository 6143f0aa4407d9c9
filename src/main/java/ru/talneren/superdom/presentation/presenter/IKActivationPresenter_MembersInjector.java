/*
 * Supplies an IKActivationPresenter with its IKActivationInteractor: the constructor and create
 * keep a Provider, injectMembers pulls one interactor from it for each presenter passed in, and
 * injectInteractor stores that value in the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.IKActivationInteractor;

public final class IKActivationPresenter_MembersInjector
    implements MembersInjector<IKActivationPresenter> {
  private final Provider<IKActivationInteractor> interactorProvider;

  public IKActivationPresenter_MembersInjector(Provider<IKActivationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<IKActivationPresenter> create(
      Provider<IKActivationInteractor> interactorProvider) {
    return new IKActivationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(IKActivationPresenter instance) {
    // The Provider is consulted at this moment, not when the injector is built.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      IKActivationPresenter instance, IKActivationInteractor interactor) {
    instance.interactor = interactor;
  }
}
