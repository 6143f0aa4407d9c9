/*
 * Builds an AboutAppInteractor by passing an AboutAppRepository to
 * InteractorModule.provideAboutAppInteractor. Construction only stores the module and the
 * repository provider. Each get call fetches the repository again and routes it through the static
 * provide method, which callers that already hold a repository can use directly.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.AboutAppRepository;
import ru.talneren.superdom.domain.interactor.boundary.AboutAppInteractor;

public final class InteractorModule_ProvideAboutAppInteractorFactory implements Factory<AboutAppInteractor> {
  private final InteractorModule module;

  /**
   * Read on every get, so the repository is resolved when an interactor is requested, not when the
   * factory is constructed.
   */
  private final Provider<AboutAppRepository> repositoryProvider;

  public InteractorModule_ProvideAboutAppInteractorFactory(InteractorModule module,
      Provider<AboutAppRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AboutAppInteractor get() {
    return provideAboutAppInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideAboutAppInteractorFactory create(InteractorModule module,
      Provider<AboutAppRepository> repositoryProvider) {
    return new InteractorModule_ProvideAboutAppInteractorFactory(module, repositoryProvider);
  }

  public static AboutAppInteractor provideAboutAppInteractor(InteractorModule instance,
      AboutAppRepository repository) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAboutAppInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
