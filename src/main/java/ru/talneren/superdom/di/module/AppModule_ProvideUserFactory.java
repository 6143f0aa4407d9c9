/*
 * Hands out the User held by an AppModule to Dagger by calling the module's provideUser method and
 * rejecting a null result.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talneren.superdom.data.db.User;

public final class AppModule_ProvideUserFactory implements Factory<User> {
  private final AppModule module;

  public AppModule_ProvideUserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    return provideUser(module);
  }

  public static AppModule_ProvideUserFactory create(AppModule module) {
    return new AppModule_ProvideUserFactory(module);
  }

  public static User provideUser(AppModule instance) {
    // Throws NullPointerException with this message if the module was built with a null user.
    return Preconditions.checkNotNull(instance.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
