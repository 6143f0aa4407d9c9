/*
 * Builds a CamerasRepository from an ApiErrorHandler and a CamerasService taken from injected
 * providers. get() reads both and hands them to the static provideCamerasRepository, which calls
 * RepositoryModule and refuses a null result; nothing is remembered between calls.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.CamerasRepository;
import ru.talneren.superdom.data.http.service.CamerasService;

/**
 * Factory for CamerasRepository backed by RepositoryModule; its dependencies are resolved from
 * their providers on every get().
 */
public final class RepositoryModule_ProvideCamerasRepositoryFactory implements Factory<CamerasRepository> {
  /**
   * Each get() uses this same module, so state the module keeps is shared by every call.
   */
  private final RepositoryModule module;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<CamerasService> camerasServiceProvider;

  public RepositoryModule_ProvideCamerasRepositoryFactory(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CamerasService> camerasServiceProvider) {
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.camerasServiceProvider = camerasServiceProvider;
  }

  @Override
  public CamerasRepository get() {
    // The error handler is obtained before the cameras service because arguments are evaluated
    // left to right, in the module method's parameter order.
    return provideCamerasRepository(module, apiErrorHandlerProvider.get(),
        camerasServiceProvider.get());
  }

  /**
   * Only stores the module and providers; a null provider would fail later, when get() calls it.
   */
  public static RepositoryModule_ProvideCamerasRepositoryFactory create(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<CamerasService> camerasServiceProvider) {
    return new RepositoryModule_ProvideCamerasRepositoryFactory(module, apiErrorHandlerProvider,
        camerasServiceProvider);
  }

  /**
   * Callable directly with ready values; a null from the module is reported as a
   * NullPointerException with the message below.
   */
  public static CamerasRepository provideCamerasRepository(RepositoryModule instance,
      ApiErrorHandler apiErrorHandler, CamerasService camerasService) {
    return Preconditions.checkNotNull(instance.provideCamerasRepository(apiErrorHandler, camerasService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
