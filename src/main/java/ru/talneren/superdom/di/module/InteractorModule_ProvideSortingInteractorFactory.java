/*
 * Obtains SortingInteractor instances from InteractorModule for the Dagger graph. get() resolves a
 * ShowCaseRepository through its provider and passes it to the static helper. The helper invokes
 * provideSortingInteractor and refuses a null result.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.ShowCaseRepository;
import ru.talneren.superdom.domain.interactor.boundary.SortingInteractor;

/**
 * Factory for the SortingInteractor binding of InteractorModule; each get() asks the module for a
 * new interactor and caches nothing.
 */
public final class InteractorModule_ProvideSortingInteractorFactory implements Factory<SortingInteractor> {
  private final InteractorModule module;

  /**
   * Resolved per get() call rather than when the factory is created.
   */
  private final Provider<ShowCaseRepository> showCaseRepositoryProvider;

  /**
   * Stores both references unchecked; a null one fails on the first get().
   */
  public InteractorModule_ProvideSortingInteractorFactory(InteractorModule module,
      Provider<ShowCaseRepository> showCaseRepositoryProvider) {
    this.module = module;
    this.showCaseRepositoryProvider = showCaseRepositoryProvider;
  }

  @Override
  public SortingInteractor get() {
    return provideSortingInteractor(module, showCaseRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static InteractorModule_ProvideSortingInteractorFactory create(InteractorModule module,
      Provider<ShowCaseRepository> showCaseRepositoryProvider) {
    return new InteractorModule_ProvideSortingInteractorFactory(module, showCaseRepositoryProvider);
  }

  /**
   * Null from the module becomes a NullPointerException carrying the message below.
   */
  public static SortingInteractor provideSortingInteractor(InteractorModule instance,
      ShowCaseRepository showCaseRepository) {
    return Preconditions.checkNotNull(instance.provideSortingInteractor(showCaseRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
