/*
 * Supplies a SecurityRepositoryImpl with a User after construction. On each call, injectMembers
 * asks the Provider for a User and hands it to injectUser. injectUser writes that User straight
 * into the instance's user field, so the field must be reachable from this package.
 */
package ru.talneren.superdom.data.http.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.data.db.User;

public final class SecurityRepositoryImpl_MembersInjector implements MembersInjector<SecurityRepositoryImpl> {
  private final Provider<User> userProvider;

  public SecurityRepositoryImpl_MembersInjector(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<SecurityRepositoryImpl> create(Provider<User> userProvider) {
    return new SecurityRepositoryImpl_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(SecurityRepositoryImpl instance) {
    injectUser(instance, userProvider.get());
  }

  public static void injectUser(SecurityRepositoryImpl instance, User user) {
    instance.user = user;
  }
}
