/*
 * Supplies an OrdersInteractor built by InteractorModule.provideOrdersInteractor from a
 * MainPlacementRepository. Only the module and the repository provider are stored. Each get
 * fetches the repository from the provider and hands both to the static method, which throws
 * NullPointerException if the module gives back null.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.MainPlacementRepository;
import ru.talneren.superdom.domain.interactor.boundary.OrdersInteractor;

public final class InteractorModule_ProvideOrdersInteractorFactory implements Factory<OrdersInteractor> {
  private final InteractorModule module;

  /**
   * Consulted on every get, so a provider that yields new repositories gives each interactor its
   * own.
   */
  private final Provider<MainPlacementRepository> repositoryProvider;

  public InteractorModule_ProvideOrdersInteractorFactory(InteractorModule module,
      Provider<MainPlacementRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrdersInteractor get() {
    return provideOrdersInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideOrdersInteractorFactory create(InteractorModule module,
      Provider<MainPlacementRepository> repositoryProvider) {
    return new InteractorModule_ProvideOrdersInteractorFactory(module, repositoryProvider);
  }

  public static OrdersInteractor provideOrdersInteractor(InteractorModule instance,
      MainPlacementRepository repository) {
    return Preconditions.checkNotNull(instance.provideOrdersInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
