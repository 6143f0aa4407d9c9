/*
 * Returns a PublicZoneProfileInteractor made by InteractorModule.provideProfileInteractor from a
 * ProfileRepository. Nothing is built at construction. Every get reads the repository provider and
 * calls the static method, which forwards to the module and checks the result for null.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository;
import ru.talneren.superdom.domain.interactor.boundary.PublicZoneProfileInteractor;

public final class InteractorModule_ProvideProfileInteractorFactory implements Factory<PublicZoneProfileInteractor> {
  private final InteractorModule module;

  private final Provider<ProfileRepository> repositoryProvider;

  public InteractorModule_ProvideProfileInteractorFactory(InteractorModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublicZoneProfileInteractor get() {
    return provideProfileInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideProfileInteractorFactory create(InteractorModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new InteractorModule_ProvideProfileInteractorFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory when a ProfileRepository is already at hand, and the module instance
   * must not be null.
   */
  public static PublicZoneProfileInteractor provideProfileInteractor(InteractorModule instance,
      ProfileRepository repository) {
    // Null results fail fast with NullPointerException.
    return Preconditions.checkNotNull(instance.provideProfileInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
