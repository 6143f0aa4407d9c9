/*
 * Gives a PublicZoneProfilePresenter its profile interactor. The Provider saved by the constructor
 * or create is queried inside injectMembers, and the result goes to injectProfileInteractor, a
 * static plain assignment that also works with any interactor passed in directly.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.PublicZoneProfileInteractor;

public final class PublicZoneProfilePresenter_MembersInjector implements MembersInjector<PublicZoneProfilePresenter> {
  private final Provider<PublicZoneProfileInteractor> profileInteractorProvider;

  public PublicZoneProfilePresenter_MembersInjector(
      Provider<PublicZoneProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  public static MembersInjector<PublicZoneProfilePresenter> create(
      Provider<PublicZoneProfileInteractor> profileInteractorProvider) {
    return new PublicZoneProfilePresenter_MembersInjector(profileInteractorProvider);
  }

  @Override
  public void injectMembers(PublicZoneProfilePresenter instance) {
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  public static void injectProfileInteractor(PublicZoneProfilePresenter instance,
      PublicZoneProfileInteractor profileInteractor) {
    // The field is written without checks, so passing null clears any interactor set before.
    instance.profileInteractor = profileInteractor;
  }
}
