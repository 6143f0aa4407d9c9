/*
 * Builds a CompareRepository from an ApiErrorHandler and a CompareService that come from injected
 * providers. get() reads both and forwards them to the static provideCompareRepository, which
 * invokes RepositoryModule and rejects a null result; this class holds nothing between calls.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.CompareRepository;
import ru.talneren.superdom.data.http.service.CompareService;

/**
 * Factory for CompareRepository backed by RepositoryModule; its dependencies are resolved from
 * their providers on every get().
 */
public final class RepositoryModule_ProvideCompareRepositoryFactory implements Factory<CompareRepository> {
  /**
   * Every get() goes through this same module instance, so any state it keeps is shared.
   */
  private final RepositoryModule module;

  private final Provider<ApiErrorHandler> errorHandlerProvider;

  private final Provider<CompareService> compareServiceProvider;

  public RepositoryModule_ProvideCompareRepositoryFactory(RepositoryModule module,
      Provider<ApiErrorHandler> errorHandlerProvider,
      Provider<CompareService> compareServiceProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.compareServiceProvider = compareServiceProvider;
  }

  @Override
  public CompareRepository get() {
    // Arguments are evaluated left to right, so the error-handler provider is asked before the
    // compare-service provider, in the order the module method takes them.
    return provideCompareRepository(module, errorHandlerProvider.get(),
        compareServiceProvider.get());
  }

  /**
   * Same as the constructor: the three arguments are stored as passed, without checks.
   */
  public static RepositoryModule_ProvideCompareRepositoryFactory create(RepositoryModule module,
      Provider<ApiErrorHandler> errorHandlerProvider,
      Provider<CompareService> compareServiceProvider) {
    return new RepositoryModule_ProvideCompareRepositoryFactory(module, errorHandlerProvider,
        compareServiceProvider);
  }

  /**
   * Usable with ready-made values; when the module returns null, checkNotNull throws a
   * NullPointerException carrying the message below instead of passing null on.
   */
  public static CompareRepository provideCompareRepository(RepositoryModule instance,
      ApiErrorHandler errorHandler, CompareService compareService) {
    return Preconditions.checkNotNull(instance.provideCompareRepository(errorHandler, compareService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
