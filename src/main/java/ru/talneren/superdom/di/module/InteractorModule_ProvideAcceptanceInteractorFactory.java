/*
 * Creates an AcceptanceInteractor from a PublicZoneRepository through
 * InteractorModule.provideAcceptanceInteractor. The factory keeps no interactor itself. Every get
 * call asks the repository provider again and delegates to the static method, so how often
 * repositories or interactors are shared depends on the provider and the module.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository;
import ru.talneren.superdom.domain.interactor.boundary.AcceptanceInteractor;

public final class InteractorModule_ProvideAcceptanceInteractorFactory implements Factory<AcceptanceInteractor> {
  private final InteractorModule module;

  private final Provider<PublicZoneRepository> repositoryProvider;

  public InteractorModule_ProvideAcceptanceInteractorFactory(InteractorModule module,
      Provider<PublicZoneRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptanceInteractor get() {
    // The repository is obtained before the module method runs, so a failure in its provider
    // surfaces here.
    return provideAcceptanceInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideAcceptanceInteractorFactory create(InteractorModule module,
      Provider<PublicZoneRepository> repositoryProvider) {
    return new InteractorModule_ProvideAcceptanceInteractorFactory(module, repositoryProvider);
  }

  public static AcceptanceInteractor provideAcceptanceInteractor(InteractorModule instance,
      PublicZoneRepository repository) {
    // Rejects a null interactor with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAcceptanceInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
