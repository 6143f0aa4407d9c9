/*
 * Fills two fields of a ChatPresenter, a NewChatInteractor and a User, from Providers captured by
 * the constructor or by create. Each injectMembers call draws one value from each provider and
 * passes it to the matching static setter. The setters write the package-visible fields directly.
 */
package ru.talneren.superdom.presentation.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.domain.interactor.boundary.NewChatInteractor;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<NewChatInteractor> newChatInteractorProvider;

  /**
   * The User comes from the dependency graph like the interactor, so its lifetime and sharing
   * follow that binding's scope.
   */
  private final Provider<User> userProvider;

  public ChatPresenter_MembersInjector(Provider<NewChatInteractor> newChatInteractorProvider,
      Provider<User> userProvider) {
    this.newChatInteractorProvider = newChatInteractorProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ChatPresenter> create(
      Provider<NewChatInteractor> newChatInteractorProvider, Provider<User> userProvider) {
    return new ChatPresenter_MembersInjector(newChatInteractorProvider, userProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    // The interactor is assigned first and the user second. The two setters are independent, so
    // neither relies on the other being set.
    injectNewChatInteractor(instance, newChatInteractorProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectNewChatInteractor(ChatPresenter instance,
      NewChatInteractor newChatInteractor) {
    instance.newChatInteractor = newChatInteractor;
  }

  /**
   * Static, so the user can be assigned without a Provider. There is no null check.
   */
  public static void injectUser(ChatPresenter instance, User user) {
    instance.user = user;
  }
}
