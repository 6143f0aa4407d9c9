/*
 * Supplies AdvertsService to Dagger by pairing the module with a Retrofit provider. No result is
 * stored, so each get() repeats both the provider lookup and the call to the module's
 * provideAdvertsService.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneren.superdom.data.http.service.AdvertsService;

/**
 * Factory for AdvertsService: each get() fetches Retrofit from its provider and delegates to the
 * module.
 */
public final class RetrofitServicesModule_ProvideAdvertsServiceFactory implements Factory<AdvertsService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvideAdvertsServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdvertsService get() {
    // The Retrofit lookup happens per call, not at construction, so building this factory does not
    // touch the provider.
    return provideAdvertsService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvideAdvertsServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvideAdvertsServiceFactory(module, retrofitProvider);
  }

  public static AdvertsService provideAdvertsService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdvertsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
