/*
 * Supplies an AboutAppService by fetching the unqualified Retrofit from its provider and passing
 * it to RetrofitServicesModule.provideAboutAppService. The component builds the factory with
 * create() and calls get() whenever the service is needed, and each call produces a new proxy. The
 * static method runs the same step for a caller that already holds a Retrofit.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneren.superdom.data.http.service.AboutAppService;

/**
 * Factory for AboutAppService: each get() fetches Retrofit from its provider and delegates to the
 * module.
 */
public final class RetrofitServicesModule_ProvideAboutAppServiceFactory implements Factory<AboutAppService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvideAboutAppServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutAppService get() {
    return provideAboutAppService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvideAboutAppServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvideAboutAppServiceFactory(module, retrofitProvider);
  }

  public static AboutAppService provideAboutAppService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // Rejects a null result with a NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideAboutAppService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
