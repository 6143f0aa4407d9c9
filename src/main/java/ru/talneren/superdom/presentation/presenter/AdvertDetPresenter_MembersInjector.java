/*
 * Sets the interactor field of an AdvertDetPresenter. injectMembers draws one value from the
 * stored provider per call and delegates to the static injectInteractor, which does the assignment
 * and can be used on its own.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.AdvertDetailsInteractor;

/**
 * Injects the interactor field of AdvertDetPresenter; the target must keep it non-private so this
 * class can assign it.
 */
public final class AdvertDetPresenter_MembersInjector implements MembersInjector<AdvertDetPresenter> {
  /**
   * Asked anew on every injectMembers call.
   */
  private final Provider<AdvertDetailsInteractor> interactorProvider;

  public AdvertDetPresenter_MembersInjector(Provider<AdvertDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AdvertDetPresenter> create(
      Provider<AdvertDetailsInteractor> interactorProvider) {
    return new AdvertDetPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AdvertDetPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectInteractor(AdvertDetPresenter instance,
      AdvertDetailsInteractor interactor) {
    instance.interactor = interactor;
  }
}
