/*
 * Gives a CallPresenter its UjinAccessDetailsInteractor. injectMembers obtains one from the
 * provider on each call and forwards it to the static injectInteractor, which writes the field and
 * may be called directly with a ready value.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.UjinAccessDetailsInteractor;

/**
 * Injects the interactor field of CallPresenter; the target must keep it non-private so this class
 * can assign it.
 */
public final class CallPresenter_MembersInjector implements MembersInjector<CallPresenter> {
  /**
   * Each injectMembers call asks it for a value again.
   */
  private final Provider<UjinAccessDetailsInteractor> interactorProvider;

  public CallPresenter_MembersInjector(Provider<UjinAccessDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CallPresenter> create(
      Provider<UjinAccessDetailsInteractor> interactorProvider) {
    return new CallPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CallPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CallPresenter instance,
      UjinAccessDetailsInteractor interactor) {
    // Writing the field replaces any earlier value.
    instance.interactor = interactor;
  }
}
