/*
 * Supplies the "interceptor_authorization" Interceptor to the Dagger graph. get() resolves the
 * MyApplication and User providers and passes both, with the module, to the static
 * provideInterceptorAuthorization, which calls the module method. The result is checked for null
 * before being returned.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;

public final class RetrofitSetupModule_ProvideInterceptorAuthorizationFactory implements Factory<Interceptor> {
  private final RetrofitSetupModule module;

  private final Provider<MyApplication> contextProvider;

  private final Provider<User> userProvider;

  public RetrofitSetupModule_ProvideInterceptorAuthorizationFactory(RetrofitSetupModule module,
      Provider<MyApplication> contextProvider, Provider<User> userProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }

  @Override
  public Interceptor get() {
    // Both dependencies are resolved at the moment get() runs. The resulting interceptor keeps
    // those instances for every request it handles.
    return provideInterceptorAuthorization(module, contextProvider.get(), userProvider.get());
  }

  public static RetrofitSetupModule_ProvideInterceptorAuthorizationFactory create(
      RetrofitSetupModule module, Provider<MyApplication> contextProvider,
      Provider<User> userProvider) {
    return new RetrofitSetupModule_ProvideInterceptorAuthorizationFactory(module, contextProvider, userProvider);
  }

  public static Interceptor provideInterceptorAuthorization(RetrofitSetupModule instance,
      MyApplication context, User user) {
    // The module always returns a lambda, so this check would fail only if that method were
    // changed to return null.
    return Preconditions.checkNotNull(instance.provideInterceptorAuthorization(context, user),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
