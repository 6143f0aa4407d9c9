/*
 * Creates a NewsfeedInteractor from a NewsfeedRepository and a NewsfeedDetailsRepository via
 * InteractorModule.provideNewsfeedInteractor. Both providers are stored at construction and both
 * are queried on every get, feed repository first and then details repository. The results are
 * passed by position to the static method, which rejects a null interactor.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.NewsfeedDetailsRepository;
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedRepository;
import ru.talneren.superdom.domain.interactor.boundary.NewsfeedInteractor;

public final class InteractorModule_ProvideNewsfeedInteractorFactory implements Factory<NewsfeedInteractor> {
  private final InteractorModule module;

  private final Provider<NewsfeedRepository> repositoryProvider;

  private final Provider<NewsfeedDetailsRepository> detailsRepositoryProvider;

  public InteractorModule_ProvideNewsfeedInteractorFactory(InteractorModule module,
      Provider<NewsfeedRepository> repositoryProvider,
      Provider<NewsfeedDetailsRepository> detailsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.detailsRepositoryProvider = detailsRepositoryProvider;
  }

  @Override
  public NewsfeedInteractor get() {
    // Argument order matters: the first provider's value fills the repository parameter and the
    // second fills detailsRepository, and because the two types differ, a swap would not compile.
    return provideNewsfeedInteractor(module, repositoryProvider.get(), detailsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideNewsfeedInteractorFactory create(InteractorModule module,
      Provider<NewsfeedRepository> repositoryProvider,
      Provider<NewsfeedDetailsRepository> detailsRepositoryProvider) {
    return new InteractorModule_ProvideNewsfeedInteractorFactory(module, repositoryProvider, detailsRepositoryProvider);
  }

  public static NewsfeedInteractor provideNewsfeedInteractor(InteractorModule instance,
      NewsfeedRepository repository, NewsfeedDetailsRepository detailsRepository) {
    return Preconditions.checkNotNull(instance.provideNewsfeedInteractor(repository, detailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
