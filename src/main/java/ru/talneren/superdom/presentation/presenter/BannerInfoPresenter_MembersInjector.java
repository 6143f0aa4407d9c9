/*
 * Fills the interactor field of a BannerInfoPresenter. injectMembers pulls a value from the
 * provider each time it runs and passes it to the static injectInteractor, which a caller with its
 * own value can also use directly.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.BannerInfoInteractor;

/**
 * Injects the interactor field of BannerInfoPresenter; the target must keep it non-private so this
 * class can assign it.
 */
public final class BannerInfoPresenter_MembersInjector implements MembersInjector<BannerInfoPresenter> {
  /**
   * Not read until injectMembers runs, and read again on each call.
   */
  private final Provider<BannerInfoInteractor> interactorProvider;

  public BannerInfoPresenter_MembersInjector(Provider<BannerInfoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BannerInfoPresenter> create(
      Provider<BannerInfoInteractor> interactorProvider) {
    return new BannerInfoPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BannerInfoPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(BannerInfoPresenter instance,
      BannerInfoInteractor interactor) {
    // Replaces whatever value the field held.
    instance.interactor = interactor;
  }
}
