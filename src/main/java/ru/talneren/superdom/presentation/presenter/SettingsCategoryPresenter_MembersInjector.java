/*
 * Fills a SettingsCategoryPresenter's interactor field with a SettingsCategoryInteractor.
 * injectMembers gets one value from the stored Provider on each call and passes it to
 * injectInteractor. The static setter can also be called on its own with any interactor.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.SettingsCategoryInteractor;

public final class SettingsCategoryPresenter_MembersInjector
    implements MembersInjector<SettingsCategoryPresenter> {
  private final Provider<SettingsCategoryInteractor> interactorProvider;

  public SettingsCategoryPresenter_MembersInjector(
      Provider<SettingsCategoryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SettingsCategoryPresenter> create(
      Provider<SettingsCategoryInteractor> interactorProvider) {
    return new SettingsCategoryPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SettingsCategoryPresenter instance) {
    // Calling this again replaces the field with whatever the provider returns next.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      SettingsCategoryPresenter instance, SettingsCategoryInteractor interactor) {
    instance.interactor = interactor;
  }
}
