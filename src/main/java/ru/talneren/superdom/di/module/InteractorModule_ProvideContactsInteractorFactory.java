/*
 * Hands out ContactsInteractor instances: get() takes a ContactsRepository from its provider,
 * passes it to InteractorModule.provideContactsInteractor and returns the result only when it is
 * not null. create() builds the factory from the same module and provider, and the static provide
 * method runs the module call with a repository already in hand.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.ContactsRepository;
import ru.talneren.superdom.domain.interactor.boundary.ContactsInteractor;

/**
 * Factory for the ContactsInteractor binding of InteractorModule; each get() asks the module for a
 * new interactor and caches nothing.
 */
public final class InteractorModule_ProvideContactsInteractorFactory implements Factory<ContactsInteractor> {
  private final InteractorModule module;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public InteractorModule_ProvideContactsInteractorFactory(InteractorModule module,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.module = module;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public ContactsInteractor get() {
    // The repository is resolved before the module is called, so if its provider throws, the
    // module is never reached.
    return provideContactsInteractor(module, contactsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideContactsInteractorFactory create(InteractorModule module,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new InteractorModule_ProvideContactsInteractorFactory(module,
        contactsRepositoryProvider);
  }

  public static ContactsInteractor provideContactsInteractor(InteractorModule instance,
      ContactsRepository contactsRepository) {
    // A null from the module throws NullPointerException with this message, so null is never
    // injected.
    return Preconditions.checkNotNull(instance.provideContactsInteractor(contactsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
