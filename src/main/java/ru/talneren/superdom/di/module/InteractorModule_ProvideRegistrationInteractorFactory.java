/*
 * Builds a CustomerRegistrationInteractor by handing a ProfileRepository to
 * InteractorModule.provideRegistrationInteractor. create and the constructor are equivalent, since
 * both just store the module and the repository provider. get resolves the repository each time
 * and goes through the static method, so the null check applies on every path.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository;
import ru.talneren.superdom.domain.interactor.boundary.CustomerRegistrationInteractor;

public final class InteractorModule_ProvideRegistrationInteractorFactory implements Factory<CustomerRegistrationInteractor> {
  private final InteractorModule module;

  private final Provider<ProfileRepository> repositoryProvider;

  public InteractorModule_ProvideRegistrationInteractorFactory(InteractorModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerRegistrationInteractor get() {
    // The repository is requested before the module is called, so a failing repository provider
    // stops the call here.
    return provideRegistrationInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideRegistrationInteractorFactory create(InteractorModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new InteractorModule_ProvideRegistrationInteractorFactory(module, repositoryProvider);
  }

  public static CustomerRegistrationInteractor provideRegistrationInteractor(InteractorModule instance,
      ProfileRepository repository) {
    return Preconditions.checkNotNull(instance.provideRegistrationInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
