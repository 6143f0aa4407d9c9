/*
 * Builds an AdvertsRepository from an ApiErrorHandler and an AdvertsService that come from
 * injected providers. get() reads both and passes them to the static provideAdvertsRepository,
 * which calls RepositoryModule and turns a null result into an exception; nothing is cached here.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.AdvertsRepository;
import ru.talneren.superdom.data.http.service.AdvertsService;

/**
 * Factory for AdvertsRepository backed by RepositoryModule; its dependencies are resolved from
 * their providers on every get().
 */
public final class RepositoryModule_ProvideAdvertsRepositoryFactory implements Factory<AdvertsRepository> {
  /**
   * One module instance is used for every get(), so anything it keeps is shared by all calls.
   */
  private final RepositoryModule module;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<AdvertsService> serviceProvider;

  public RepositoryModule_ProvideAdvertsRepositoryFactory(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<AdvertsService> serviceProvider) {
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdvertsRepository get() {
    // Unlike the acceptance factory, the error handler comes first: its provider is asked before
    // the service provider, matching the module's (apiErrorHandler, service) order.
    return provideAdvertsRepository(module, apiErrorHandlerProvider.get(), serviceProvider.get());
  }

  /**
   * Stores the arguments exactly as given; a null provider would only fail later, inside get().
   */
  public static RepositoryModule_ProvideAdvertsRepositoryFactory create(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<AdvertsService> serviceProvider) {
    return new RepositoryModule_ProvideAdvertsRepositoryFactory(module, apiErrorHandlerProvider,
        serviceProvider);
  }

  /**
   * Works without a factory instance; if the module returns null, checkNotNull throws a
   * NullPointerException carrying the message below.
   */
  public static AdvertsRepository provideAdvertsRepository(RepositoryModule instance,
      ApiErrorHandler apiErrorHandler, AdvertsService service) {
    return Preconditions.checkNotNull(instance.provideAdvertsRepository(apiErrorHandler, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
