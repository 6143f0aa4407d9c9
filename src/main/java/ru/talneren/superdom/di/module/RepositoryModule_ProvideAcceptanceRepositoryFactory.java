/*
 * Builds an AcceptanceRepository by passing an AcceptanceService and an ApiErrorHandler from
 * injected providers to RepositoryModule. get() pulls both values and hands them to the static
 * provideAcceptanceRepository, which calls the module and rejects a null result; this class keeps
 * no result between calls.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.AcceptanceRepository;
import ru.talneren.superdom.data.http.service.AcceptanceService;

/**
 * Factory for AcceptanceRepository backed by RepositoryModule; its dependencies are resolved from
 * their providers on every get().
 */
public final class RepositoryModule_ProvideAcceptanceRepositoryFactory implements Factory<AcceptanceRepository> {
  /**
   * The same module instance serves every get() call, so any state the module holds is shared
   * across them.
   */
  private final RepositoryModule module;

  private final Provider<AcceptanceService> serviceProvider;

  private final Provider<ApiErrorHandler> errorHandlerProvider;

  public RepositoryModule_ProvideAcceptanceRepositoryFactory(RepositoryModule module,
      Provider<AcceptanceService> serviceProvider, Provider<ApiErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AcceptanceRepository get() {
    // Java evaluates arguments left to right, so the service provider is asked before the
    // error-handler provider, in the order of the module method's (service, errorHandler)
    // parameters.
    return provideAcceptanceRepository(module, serviceProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Same as the constructor: it stores the three arguments without checking any of them for null.
   */
  public static RepositoryModule_ProvideAcceptanceRepositoryFactory create(RepositoryModule module,
      Provider<AcceptanceService> serviceProvider, Provider<ApiErrorHandler> errorHandlerProvider) {
    return new RepositoryModule_ProvideAcceptanceRepositoryFactory(module, serviceProvider,
        errorHandlerProvider);
  }

  /**
   * Usable without a factory instance; a null from the module method becomes a
   * NullPointerException with the message below, so the failure shows here and not later in a
   * consumer.
   */
  public static AcceptanceRepository provideAcceptanceRepository(RepositoryModule instance,
      AcceptanceService service, ApiErrorHandler errorHandler) {
    return Preconditions.checkNotNull(instance.provideAcceptanceRepository(service, errorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
