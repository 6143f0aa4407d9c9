/*
 * Supplies a MainPlacementService to the Dagger graph. get() asks the injected provider for a
 * Retrofit and passes it, with the stored module, to the static provideMainPlacementService. That
 * static method calls the module's own method and fails fast if it returns null.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneren.superdom.data.http.service.MainPlacementService;

public final class RetrofitServicesModule_ProvideMainPlacementServiceFactory implements Factory<MainPlacementService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvideMainPlacementServiceFactory(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainPlacementService get() {
    // A Retrofit is requested on every get() call; whether it is a shared instance depends on how
    // that provider is scoped.
    return provideMainPlacementService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvideMainPlacementServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvideMainPlacementServiceFactory(module, retrofitProvider);
  }

  public static MainPlacementService provideMainPlacementService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // callers never receive a null service.
    return Preconditions.checkNotNull(instance.provideMainPlacementService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
