/*
 * Supplies a ServiceRepository built by RepositoryModule.provideServiceRepository from an
 * ApiErrorHandler and a ServiceService, each taken from its provider at the moment get() runs.
 * create() and the public constructor do the same thing; create() gives a static entry point. Null
 * output from the module ends in an exception rather than a null repository.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.ServiceRepository;
import ru.talneren.superdom.data.http.service.ServiceService;

/**
 * Factory for ServiceRepository backed by RepositoryModule; its dependencies are resolved from
 * their providers on every get().
 */
public final class RepositoryModule_ProvideServiceRepositoryFactory implements Factory<ServiceRepository> {
  private final RepositoryModule module;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<ServiceService> serviceProvider;

  public RepositoryModule_ProvideServiceRepositoryFactory(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<ServiceService> serviceProvider) {
    // No argument is checked here; a null module or provider only shows up as a
    // NullPointerException on the first get().
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceRepository get() {
    // Fetches the handler first, then the service, then calls the module to build the repository.
    return provideServiceRepository(module, apiErrorHandlerProvider.get(), serviceProvider.get());
  }

  public static RepositoryModule_ProvideServiceRepositoryFactory create(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<ServiceService> serviceProvider) {
    return new RepositoryModule_ProvideServiceRepositoryFactory(module, apiErrorHandlerProvider,
        serviceProvider);
  }

  public static ServiceRepository provideServiceRepository(RepositoryModule instance,
      ApiErrorHandler apiErrorHandler, ServiceService service) {
    return Preconditions.checkNotNull(instance.provideServiceRepository(apiErrorHandler, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
