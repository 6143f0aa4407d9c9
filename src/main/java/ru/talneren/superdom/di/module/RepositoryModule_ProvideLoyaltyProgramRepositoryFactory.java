/*
 * Produces a LoyaltyProgramRepository on request by passing an ApiErrorHandler and a
 * LoyaltyProgramService to RepositoryModule.provideLoyaltyProgramRepository. The injector builds
 * the factory through create and then calls get. get pulls one value from each provider and
 * forwards them to the static provide method. That static method can also be called directly by
 * code that already holds both dependencies, and it refuses a null result.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.LoyaltyProgramRepository;
import ru.talneren.superdom.data.http.service.LoyaltyProgramService;

/**
 * Factory for LoyaltyProgramRepository backed by RepositoryModule; its dependencies are resolved
 * from their providers on every get().
 */
public final class RepositoryModule_ProvideLoyaltyProgramRepositoryFactory implements Factory<LoyaltyProgramRepository> {
  /**
   * The module method does the real construction; every get call on this factory goes through this
   * one module reference.
   */
  private final RepositoryModule module;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<LoyaltyProgramService> serviceProvider;

  public RepositoryModule_ProvideLoyaltyProgramRepositoryFactory(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<LoyaltyProgramService> serviceProvider) {
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * No caching happens in this class: each call queries the error-handler provider first and then
   * the service provider, and invokes the module method again.
   */
  @Override
  public LoyaltyProgramRepository get() {
    return provideLoyaltyProgramRepository(module, apiErrorHandlerProvider.get(),
        serviceProvider.get());
  }

  public static RepositoryModule_ProvideLoyaltyProgramRepositoryFactory create(
      RepositoryModule module, Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<LoyaltyProgramService> serviceProvider) {
    return new RepositoryModule_ProvideLoyaltyProgramRepositoryFactory(module,
        apiErrorHandlerProvider, serviceProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
   * module method returns null, so a null repository never reaches an injection point.
   */
  public static LoyaltyProgramRepository provideLoyaltyProgramRepository(RepositoryModule instance,
      ApiErrorHandler apiErrorHandler, LoyaltyProgramService service) {
    return Preconditions.checkNotNull(instance.provideLoyaltyProgramRepository(apiErrorHandler, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
