/*
 * Dagger members injector for EditProfilePresenter. On each injectMembers call it puts an
 * EditProfileInteractor from the provider into the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.EditProfileInteractor;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<EditProfileInteractor> interactorProvider;

  public EditProfilePresenter_MembersInjector(
      Provider<EditProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<EditProfileInteractor> interactorProvider) {
    return new EditProfilePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(EditProfilePresenter instance,
      EditProfileInteractor interactor) {
    // Direct field access means EditProfilePresenter.interactor must be visible within this
    // package.
    instance.interactor = interactor;
  }
}
