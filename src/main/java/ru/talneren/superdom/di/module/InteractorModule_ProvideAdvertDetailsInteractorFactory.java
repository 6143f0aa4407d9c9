/*
 * Produces an AdvertDetailsInteractor for the dependency graph from InteractorModule and an
 * AdvertsRepository. The repository Provider is kept from construction and queried lazily inside
 * get. The static create and provideAdvertDetailsInteractor expose the same path as a factory
 * object or a direct call.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.AdvertsRepository;
import ru.talneren.superdom.domain.interactor.boundary.AdvertDetailsInteractor;

/**
 * Factory for the AdvertDetailsInteractor binding of InteractorModule; each get() asks the module
 * for a new interactor and caches nothing.
 */
public final class InteractorModule_ProvideAdvertDetailsInteractorFactory implements Factory<AdvertDetailsInteractor> {
  private final InteractorModule module;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  public InteractorModule_ProvideAdvertDetailsInteractorFactory(InteractorModule module,
      Provider<AdvertsRepository> advertsRepositoryProvider) {
    this.module = module;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
  }

  @Override
  public AdvertDetailsInteractor get() {
    // The repository is resolved at call time, so building this factory never triggers creation of
    // the repository.
    return provideAdvertDetailsInteractor(module, advertsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideAdvertDetailsInteractorFactory create(
      InteractorModule module, Provider<AdvertsRepository> advertsRepositoryProvider) {
    return new InteractorModule_ProvideAdvertDetailsInteractorFactory(module,
        advertsRepositoryProvider);
  }

  public static AdvertDetailsInteractor provideAdvertDetailsInteractor(InteractorModule instance,
      AdvertsRepository advertsRepository) {
    // A null result from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdvertDetailsInteractor(advertsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
