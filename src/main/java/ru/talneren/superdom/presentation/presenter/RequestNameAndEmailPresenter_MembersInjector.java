/*
 * Injects the interactor of a RequestNameAndEmailPresenter: the constructor keeps the Provider,
 * injectMembers reads it once per call, and injectInteractor performs the assignment, usable alone
 * when an interactor is already available.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.RequestNameAndEmailInteractor;

public final class RequestNameAndEmailPresenter_MembersInjector implements MembersInjector<RequestNameAndEmailPresenter> {
  private final Provider<RequestNameAndEmailInteractor> interactorProvider;

  public RequestNameAndEmailPresenter_MembersInjector(
      Provider<RequestNameAndEmailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RequestNameAndEmailPresenter> create(
      Provider<RequestNameAndEmailInteractor> interactorProvider) {
    return new RequestNameAndEmailPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RequestNameAndEmailPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RequestNameAndEmailPresenter instance,
      RequestNameAndEmailInteractor interactor) {
    // Plain assignment with no null check; the presenter's field must not be private for this
    // write to compile.
    instance.interactor = interactor;
  }
}
