/*
 * Supplies CamerasService to Dagger by pairing the module with a Retrofit provider. Nothing is
 * cached, so each get() asks the provider for Retrofit and calls the module's
 * provideCamerasService again.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneren.superdom.data.http.service.CamerasService;

/**
 * Factory for CamerasService: each get() fetches Retrofit from its provider and delegates to the
 * module.
 */
public final class RetrofitServicesModule_ProvideCamerasServiceFactory implements Factory<CamerasService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvideCamerasServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CamerasService get() {
    // Retrofit is resolved lazily, once per get(), rather than in the constructor.
    return provideCamerasService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvideCamerasServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvideCamerasServiceFactory(module, retrofitProvider);
  }

  public static CamerasService provideCamerasService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message, so this method
    // never returns null.
    return Preconditions.checkNotNull(instance.provideCamerasService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
