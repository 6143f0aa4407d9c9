/*
 * Provides OffersInteractor to the injection graph by taking a ShowCaseRepository from its
 * provider on each get() and handing it to InteractorModule.provideOffersInteractor via the static
 * helper, which refuses a null result.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.ShowCaseRepository;
import ru.talneren.superdom.domain.interactor.boundary.OffersInteractor;

/**
 * Factory for the OffersInteractor binding of InteractorModule; each get() asks the module for a
 * new interactor and caches nothing.
 */
public final class InteractorModule_ProvideOffersInteractorFactory implements Factory<OffersInteractor> {
  private final InteractorModule module;

  /**
   * Resolved anew per get(); whether interactors share a repository depends on how this provider
   * is bound.
   */
  private final Provider<ShowCaseRepository> showCaseRepositoryProvider;

  public InteractorModule_ProvideOffersInteractorFactory(InteractorModule module,
      Provider<ShowCaseRepository> showCaseRepositoryProvider) {
    this.module = module;
    this.showCaseRepositoryProvider = showCaseRepositoryProvider;
  }

  @Override
  public OffersInteractor get() {
    // Resolving the repository first means a provider failure stops the call before the module
    // runs.
    return provideOffersInteractor(module, showCaseRepositoryProvider.get());
  }

  public static InteractorModule_ProvideOffersInteractorFactory create(InteractorModule module,
      Provider<ShowCaseRepository> showCaseRepositoryProvider) {
    return new InteractorModule_ProvideOffersInteractorFactory(module, showCaseRepositoryProvider);
  }

  public static OffersInteractor provideOffersInteractor(InteractorModule instance,
      ShowCaseRepository showCaseRepository) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideOffersInteractor(showCaseRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
