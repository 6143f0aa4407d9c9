/*
 * Provides a UsefullContactsInteractor by supplying a UsefullContactsRepository to
 * InteractorModule.provideUsefullContactsInteractor. The factory holds no interactor state. Each
 * get obtains a repository from the stored provider, and the static method invokes the module and
 * rejects a null result with NullPointerException.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.UsefullContactsRepository;
import ru.talneren.superdom.domain.interactor.boundary.UsefullContactsInteractor;

public final class InteractorModule_ProvideUsefullContactsInteractorFactory implements Factory<UsefullContactsInteractor> {
  private final InteractorModule module;

  /**
   * A Provider rather than a repository, so the lookup is deferred until get and repeated on each
   * call.
   */
  private final Provider<UsefullContactsRepository> repositoryProvider;

  public InteractorModule_ProvideUsefullContactsInteractorFactory(InteractorModule module,
      Provider<UsefullContactsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsefullContactsInteractor get() {
    return provideUsefullContactsInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideUsefullContactsInteractorFactory create(InteractorModule module,
      Provider<UsefullContactsRepository> repositoryProvider) {
    return new InteractorModule_ProvideUsefullContactsInteractorFactory(module, repositoryProvider);
  }

  public static UsefullContactsInteractor provideUsefullContactsInteractor(InteractorModule instance,
      UsefullContactsRepository repository) {
    // The message names the rule broken when the module method returns null.
    return Preconditions.checkNotNull(instance.provideUsefullContactsInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
