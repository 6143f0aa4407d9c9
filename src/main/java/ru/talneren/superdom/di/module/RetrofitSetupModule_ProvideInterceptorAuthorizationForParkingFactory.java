/*
 * Supplies the "interceptor_authorization_parking" Interceptor to the Dagger graph. get() obtains
 * the MyApplication and User instances from their providers. It hands them, with the module, to
 * the static provideInterceptorAuthorizationForParking, which delegates to the module and throws
 * if the result is null.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;

public final class RetrofitSetupModule_ProvideInterceptorAuthorizationForParkingFactory implements Factory<Interceptor> {
  private final RetrofitSetupModule module;

  private final Provider<MyApplication> contextProvider;

  private final Provider<User> userProvider;

  public RetrofitSetupModule_ProvideInterceptorAuthorizationForParkingFactory(
      RetrofitSetupModule module, Provider<MyApplication> contextProvider,
      Provider<User> userProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Interceptor get() {
    // Dependencies are resolved on each get() call. The module binding is unscoped, so every call
    // yields a fresh interceptor around whatever User instance the provider returns.
    return provideInterceptorAuthorizationForParking(module, contextProvider.get(), userProvider.get());
  }

  public static RetrofitSetupModule_ProvideInterceptorAuthorizationForParkingFactory create(
      RetrofitSetupModule module, Provider<MyApplication> contextProvider,
      Provider<User> userProvider) {
    return new RetrofitSetupModule_ProvideInterceptorAuthorizationForParkingFactory(module, contextProvider, userProvider);
  }

  public static Interceptor provideInterceptorAuthorizationForParking(RetrofitSetupModule instance,
      MyApplication context, User user) {
    // A null from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInterceptorAuthorizationForParking(context, user),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
