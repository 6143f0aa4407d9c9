/*
 * Produces an EditProfileInteractor by handing a ProfileRepository to
 * InteractorModule.provideEditProfileInteractor. get pulls a value from the repository provider on
 * every call and forwards it, with the stored module, to the static provide method, whose null
 * check guards the result.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository;
import ru.talneren.superdom.domain.interactor.boundary.EditProfileInteractor;

public final class InteractorModule_ProvideEditProfileInteractorFactory implements Factory<EditProfileInteractor> {
  private final InteractorModule module;

  /**
   * The same repository type is taken by other profile interactor factories, and whether they
   * share one instance is decided by the provider passed in.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public InteractorModule_ProvideEditProfileInteractorFactory(InteractorModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProfileInteractor get() {
    return provideEditProfileInteractor(module, repositoryProvider.get());
  }

  public static InteractorModule_ProvideEditProfileInteractorFactory create(InteractorModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new InteractorModule_ProvideEditProfileInteractorFactory(module, repositoryProvider);
  }

  public static EditProfileInteractor provideEditProfileInteractor(InteractorModule instance,
      ProfileRepository repository) {
    // Null is rejected here.
    return Preconditions.checkNotNull(instance.provideEditProfileInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
