/*
 * Yields a FaqInteractor by feeding a FaqRepository to InteractorModule.provideFaqInteractor. The
 * repository provider is consulted again on each get, and the outcome passes through a null check
 * before being returned.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.FaqRepository;
import ru.talneren.superdom.domain.interactor.boundary.FaqInteractor;

public final class InteractorModule_ProvideFaqInteractorFactory implements Factory<FaqInteractor> {
  private final InteractorModule module;

  /**
   * Held as a Provider, not a repository, so no repository is obtained until the first get.
   */
  private final Provider<FaqRepository> repositoryProvider;

  public InteractorModule_ProvideFaqInteractorFactory(InteractorModule module,
      Provider<FaqRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaqInteractor get() {
    return provideFaqInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideFaqInteractorFactory create(InteractorModule module,
      Provider<FaqRepository> repositoryProvider) {
    return new InteractorModule_ProvideFaqInteractorFactory(module, repositoryProvider);
  }

  public static FaqInteractor provideFaqInteractor(InteractorModule instance,
      FaqRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideFaqInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
