/*
 * Supplies a RequestNameAndEmailInteractor built by
 * InteractorModule.provideChangeCustomerInteractor from a ProfileRepository. The module and the
 * repository provider are stored once. Each get call fetches a repository and passes it through
 * the static method, which checks the module's result for null.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository;
import ru.talneren.superdom.domain.interactor.boundary.RequestNameAndEmailInteractor;

public final class InteractorModule_ProvideChangeCustomerInteractorFactory implements Factory<RequestNameAndEmailInteractor> {
  private final InteractorModule module;

  private final Provider<ProfileRepository> repositoryProvider;

  public InteractorModule_ProvideChangeCustomerInteractorFactory(InteractorModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestNameAndEmailInteractor get() {
    return provideChangeCustomerInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideChangeCustomerInteractorFactory create(InteractorModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new InteractorModule_ProvideChangeCustomerInteractorFactory(module, repositoryProvider);
  }

  /**
   * Static, so code that already holds a ProfileRepository can build the interactor without a
   * factory or provider.
   */
  public static RequestNameAndEmailInteractor provideChangeCustomerInteractor(InteractorModule instance,
      ProfileRepository repository) {
    // A null result throws NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(instance.provideChangeCustomerInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
