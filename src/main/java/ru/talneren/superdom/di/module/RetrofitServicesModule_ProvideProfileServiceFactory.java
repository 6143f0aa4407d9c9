/*
 * Supplies a ProfileService to the Dagger graph. get() pulls a Retrofit from the provider and
 * routes it through the static provideProfileService. That method delegates to the module and
 * rejects a null result.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneren.superdom.data.http.service.ProfileService;

public final class RetrofitServicesModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvideProfileServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    // The provider is queried on each get() call, so scoping of Retrofit is decided by its binding
    // rather than here.
    return provideProfileService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvideProfileServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvideProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService provideProfileService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(instance.provideProfileService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
