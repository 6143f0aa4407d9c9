/*
 * Sets the interactor field of a BookingRatesPresenter from a Provider kept since construction.
 * Every injectMembers call takes a value from the provider and stores it through the static
 * setter, which assigns the package-visible field directly.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor;

public final class BookingRatesPresenter_MembersInjector implements MembersInjector<BookingRatesPresenter> {
  private final Provider<BookingInteractor> interactorProvider;

  public BookingRatesPresenter_MembersInjector(Provider<BookingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BookingRatesPresenter> create(
      Provider<BookingInteractor> interactorProvider) {
    return new BookingRatesPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BookingRatesPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Usable without a Provider. It writes the field with no check, so null is stored as given.
   */
  public static void injectInteractor(BookingRatesPresenter instance,
      BookingInteractor interactor) {
    instance.interactor = interactor;
  }
}
