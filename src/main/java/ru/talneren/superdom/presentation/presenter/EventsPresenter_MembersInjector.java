/*
 * Supplies an EventsPresenter with its EventsInteractor: create wraps a Provider in an injector,
 * injectMembers asks that Provider for a value and hands it to injectInteractor, which writes the
 * presenter's interactor field directly.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.EventsInteractor;

public final class EventsPresenter_MembersInjector implements MembersInjector<EventsPresenter> {
  private final Provider<EventsInteractor> interactorProvider;

  public EventsPresenter_MembersInjector(Provider<EventsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EventsPresenter> create(
      Provider<EventsInteractor> interactorProvider) {
    return new EventsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EventsPresenter instance) {
    // Provider.get runs once for each injected presenter, so whether presenters share an
    // interactor depends on the binding's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(EventsPresenter instance, EventsInteractor interactor) {
    instance.interactor = interactor;
  }
}
