/*
 * Dagger members injector for EventEditDetailsPresenter. On each injectMembers call it takes an
 * EventEditDetailsInteractor from the provider and assigns it to the presenter's interactor field.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.domain.interactor.boundary.EventEditDetailsInteractor;

public final class EventEditDetailsPresenter_MembersInjector implements MembersInjector<EventEditDetailsPresenter> {
  private final Provider<EventEditDetailsInteractor> interactorProvider;

  public EventEditDetailsPresenter_MembersInjector(
      Provider<EventEditDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EventEditDetailsPresenter> create(
      Provider<EventEditDetailsInteractor> interactorProvider) {
    return new EventEditDetailsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EventEditDetailsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(EventEditDetailsPresenter instance,
      EventEditDetailsInteractor interactor) {
    // Because this assignment is direct, EventEditDetailsPresenter.interactor must stay reachable
    // from this package and so cannot be private.
    instance.interactor = interactor;
  }
}
