/*
 * Builds a BannerInfoRepository from an ApiErrorHandler and a BannerInfoService supplied by
 * injected providers. get() obtains both and hands them to the static provideBannerInfoRepository,
 * which calls RepositoryModule and refuses a null result; no repository is kept between calls.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.BannerInfoRepository;
import ru.talneren.superdom.data.http.service.BannerInfoService;

/**
 * Factory for BannerInfoRepository backed by RepositoryModule; its dependencies are resolved from
 * their providers on every get().
 */
public final class RepositoryModule_ProvideBannerInfoRepositoryFactory implements Factory<BannerInfoRepository> {
  /**
   * Each get() goes through this one module object, so state it keeps is seen by every call.
   */
  private final RepositoryModule module;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<BannerInfoService> bannerInfoServiceProvider;

  public RepositoryModule_ProvideBannerInfoRepositoryFactory(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<BannerInfoService> bannerInfoServiceProvider) {
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.bannerInfoServiceProvider = bannerInfoServiceProvider;
  }

  @Override
  public BannerInfoRepository get() {
    // The error handler is fetched before the banner-info service, because arguments are evaluated
    // left to right; the order matches the module method's (apiErrorHandler, bannerInfoService)
    // parameters.
    return provideBannerInfoRepository(module, apiErrorHandlerProvider.get(),
        bannerInfoServiceProvider.get());
  }

  /**
   * Does the same as the constructor and stores its arguments without validating them.
   */
  public static RepositoryModule_ProvideBannerInfoRepositoryFactory create(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<BannerInfoService> bannerInfoServiceProvider) {
    return new RepositoryModule_ProvideBannerInfoRepositoryFactory(module, apiErrorHandlerProvider,
        bannerInfoServiceProvider);
  }

  /**
   * Needs no factory instance; checkNotNull lets a non-null repository pass and throws a
   * NullPointerException with the message below when the module returns null.
   */
  public static BannerInfoRepository provideBannerInfoRepository(RepositoryModule instance,
      ApiErrorHandler apiErrorHandler, BannerInfoService bannerInfoService) {
    return Preconditions.checkNotNull(instance.provideBannerInfoRepository(apiErrorHandler,
        bannerInfoService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
