/*
 * Fills the two interactor fields of a BookingConfirmPresenter from Dagger Provider objects. The
 * providers are captured once, through either the constructor or the static create factory. Each
 * call to injectMembers asks each provider for a value and passes it to the matching static
 * setter. The setters write the presenter's fields directly, so those fields must stay visible
 * within the package rather than private.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor;
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;

public final class BookingConfirmPresenter_MembersInjector implements MembersInjector<BookingConfirmPresenter> {
  private final Provider<BookingInteractor> interactorProvider;

  private final Provider<OfferRenovationInteractor> offerRenovationInteractorProvider;

  public BookingConfirmPresenter_MembersInjector(Provider<BookingInteractor> interactorProvider,
      Provider<OfferRenovationInteractor> offerRenovationInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.offerRenovationInteractorProvider = offerRenovationInteractorProvider;
  }

  public static MembersInjector<BookingConfirmPresenter> create(
      Provider<BookingInteractor> interactorProvider,
      Provider<OfferRenovationInteractor> offerRenovationInteractorProvider) {
    return new BookingConfirmPresenter_MembersInjector(interactorProvider, offerRenovationInteractorProvider);
  }

  @Override
  public void injectMembers(BookingConfirmPresenter instance) {
    // The booking interactor is set before the renovation one. Whether each get returns a fresh or
    // a shared instance depends on the scope of the binding, not on this class.
    injectInteractor(instance, interactorProvider.get());
    injectOfferRenovationInteractor(instance, offerRenovationInteractorProvider.get());
  }

  /**
   * Static, so a caller can set this one field without holding a Provider. There is no null check,
   * so a null argument is stored unchanged.
   */
  public static void injectInteractor(BookingConfirmPresenter instance,
      BookingInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectOfferRenovationInteractor(BookingConfirmPresenter instance,
      OfferRenovationInteractor offerRenovationInteractor) {
    instance.offerRenovationInteractor = offerRenovationInteractor;
  }
}
