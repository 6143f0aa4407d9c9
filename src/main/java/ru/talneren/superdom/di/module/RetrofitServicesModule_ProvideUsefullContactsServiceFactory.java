/*
 * Supplies a UsefullContactsService to the Dagger graph. get() takes a Retrofit from the injected
 * provider and passes it, with the stored module, to the static provideUsefullContactsService.
 * That method invokes the module's method of the same name and throws if it yields null.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talneren.superdom.data.http.service.UsefullContactsService;

public final class RetrofitServicesModule_ProvideUsefullContactsServiceFactory implements Factory<UsefullContactsService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvideUsefullContactsServiceFactory(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsefullContactsService get() {
    // Retrofit is fetched anew from its provider on every call, so this class holds no service
    // instance of its own.
    return provideUsefullContactsService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvideUsefullContactsServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvideUsefullContactsServiceFactory(module, retrofitProvider);
  }

  public static UsefullContactsService provideUsefullContactsService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // checkNotNull makes a null-returning module method fail immediately with this message.
    return Preconditions.checkNotNull(instance.provideUsefullContactsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
