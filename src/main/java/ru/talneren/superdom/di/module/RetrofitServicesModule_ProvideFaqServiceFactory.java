/*
 * Supplies FaqService to Dagger by pairing the module with a Retrofit provider. Nothing is cached,
 * so each get() fetches Retrofit and calls the module's provideFaqService anew.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneren.superdom.data.http.service.FaqService;

/**
 * Factory for FaqService: each get() fetches Retrofit from its provider and delegates to the
 * module.
 */
public final class RetrofitServicesModule_ProvideFaqServiceFactory implements Factory<FaqService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvideFaqServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqService get() {
    // Retrofit is fetched lazily here, once per call, not at construction.
    return provideFaqService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvideFaqServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvideFaqServiceFactory(module, retrofitProvider);
  }

  public static FaqService provideFaqService(RetrofitServicesModule instance, Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException holding this message, so
    // callers never get null.
    return Preconditions.checkNotNull(instance.provideFaqService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
