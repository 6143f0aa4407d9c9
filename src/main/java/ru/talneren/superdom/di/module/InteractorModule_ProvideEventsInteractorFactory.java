/*
 * Makes an EventsInteractor from a PublicZoneRepository via
 * InteractorModule.provideEventsInteractor. The constructor and create only capture the module and
 * the provider. The repository is taken from the provider at each get, then the static method
 * calls the module and refuses a null return.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository;
import ru.talneren.superdom.domain.interactor.boundary.EventsInteractor;

public final class InteractorModule_ProvideEventsInteractorFactory implements Factory<EventsInteractor> {
  private final InteractorModule module;

  private final Provider<PublicZoneRepository> repositoryProvider;

  public InteractorModule_ProvideEventsInteractorFactory(InteractorModule module,
      Provider<PublicZoneRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventsInteractor get() {
    // Each call goes back to the module, because this factory does no caching of its own.
    return provideEventsInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideEventsInteractorFactory create(InteractorModule module,
      Provider<PublicZoneRepository> repositoryProvider) {
    return new InteractorModule_ProvideEventsInteractorFactory(module, repositoryProvider);
  }

  public static EventsInteractor provideEventsInteractor(InteractorModule instance,
      PublicZoneRepository repository) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideEventsInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
