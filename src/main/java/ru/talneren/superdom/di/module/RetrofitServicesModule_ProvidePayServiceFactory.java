/*
 * Supplies PayService instances to the dependency graph on demand. The factory stores no result,
 * so each get() asks the Retrofit provider again and runs the module method again. Any
 * single-instance behavior must come from a scope applied outside this class.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneren.superdom.data.http.service.PayService;

/**
 * Factory for PayService: each get() fetches Retrofit from its provider and delegates to the
 * module.
 */
public final class RetrofitServicesModule_ProvidePayServiceFactory implements Factory<PayService> {
  private final RetrofitServicesModule module;

  /**
   * Queried once per get() and never in the constructor, so building the factory does not build
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidePayServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayService get() {
    return providePayService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidePayServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidePayServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance; a null from the module surfaces as a NullPointerException
   * with the message below instead of a null PayService.
   */
  public static PayService providePayService(RetrofitServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePayService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
