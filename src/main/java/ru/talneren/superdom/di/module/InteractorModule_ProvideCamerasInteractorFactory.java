/*
 * Hands out CamerasInteractor instances: get() takes a CamerasRepository from its provider, passes
 * it to InteractorModule.provideCamerasInteractor and returns the result only when it is not null.
 * create() builds the factory from the same module and provider, and the static provide method
 * runs the module call with a repository already in hand.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.CamerasRepository;
import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor;

/**
 * Factory for the CamerasInteractor binding of InteractorModule; each get() asks the module for a
 * new interactor and caches nothing.
 */
public final class InteractorModule_ProvideCamerasInteractorFactory implements Factory<CamerasInteractor> {
  private final InteractorModule module;

  private final Provider<CamerasRepository> camerasRepositoryProvider;

  public InteractorModule_ProvideCamerasInteractorFactory(InteractorModule module,
      Provider<CamerasRepository> camerasRepositoryProvider) {
    this.module = module;
    this.camerasRepositoryProvider = camerasRepositoryProvider;
  }

  @Override
  public CamerasInteractor get() {
    // The repository is resolved before the module is called, so if its provider throws, the
    // module is never reached.
    return provideCamerasInteractor(module, camerasRepositoryProvider.get());
  }

  public static InteractorModule_ProvideCamerasInteractorFactory create(InteractorModule module,
      Provider<CamerasRepository> camerasRepositoryProvider) {
    return new InteractorModule_ProvideCamerasInteractorFactory(module, camerasRepositoryProvider);
  }

  public static CamerasInteractor provideCamerasInteractor(InteractorModule instance,
      CamerasRepository camerasRepository) {
    // A null from the module throws NullPointerException with this message, so null is never
    // injected.
    return Preconditions.checkNotNull(instance.provideCamerasInteractor(camerasRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
