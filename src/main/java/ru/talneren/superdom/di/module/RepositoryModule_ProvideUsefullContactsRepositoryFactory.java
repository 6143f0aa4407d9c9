/*
 * Supplies an UsefullContactsRepository by fetching an ApiErrorHandler and an
 * UsefullContactsService from their providers and passing them to
 * RepositoryModule.provideUsefullContactsRepository. The component holds one factory from create()
 * and calls get() per request. The static provide method performs the same construction when both
 * dependencies are already at hand. The module's result is checked so null is never returned.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.UsefullContactsRepository;
import ru.talneren.superdom.data.http.service.UsefullContactsService;

/**
 * Factory for UsefullContactsRepository backed by RepositoryModule; its dependencies are resolved
 * from their providers on every get().
 */
public final class RepositoryModule_ProvideUsefullContactsRepositoryFactory implements Factory<UsefullContactsRepository> {
  /**
   * Module instance used by get(); the static method takes it as an explicit parameter instead.
   */
  private final RepositoryModule module;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<UsefullContactsService> serviceProvider;

  public RepositoryModule_ProvideUsefullContactsRepositoryFactory(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<UsefullContactsService> serviceProvider) {
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UsefullContactsRepository get() {
    // Each call fetches both dependencies again before building, so nothing is cached in this
    // factory.
    return provideUsefullContactsRepository(module, apiErrorHandlerProvider.get(),
        serviceProvider.get());
  }

  public static RepositoryModule_ProvideUsefullContactsRepositoryFactory create(
      RepositoryModule module, Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<UsefullContactsService> serviceProvider) {
    return new RepositoryModule_ProvideUsefullContactsRepositoryFactory(module,
        apiErrorHandlerProvider, serviceProvider);
  }

  public static UsefullContactsRepository provideUsefullContactsRepository(
      RepositoryModule instance, ApiErrorHandler apiErrorHandler, UsefullContactsService service) {
    return Preconditions.checkNotNull(instance.provideUsefullContactsRepository(apiErrorHandler,
        service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
