/*
 * Builds NewsfeedDetailsInteractor instances for the injection graph from three repositories:
 * get() resolves the details, public-zone and newsfeed repositories from their providers and
 * passes them with the stored module to the static provide method, which calls
 * InteractorModule.provideNewsfeedDetailsInteractor and rejects a null result.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.repository.boundary.NewsfeedDetailsRepository;
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedRepository;
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository;
import ru.talneren.superdom.domain.interactor.boundary.NewsfeedDetailsInteractor;

/**
 * Factory for the NewsfeedDetailsInteractor binding of InteractorModule; each get() asks the module
 * for a new interactor and caches nothing.
 */
public final class InteractorModule_ProvideNewsfeedDetailsInteractorFactory implements Factory<NewsfeedDetailsInteractor> {
  private final InteractorModule module;

  /**
   * The three provider fields are only read in get(); none is resolved at construction.
   */
  private final Provider<NewsfeedDetailsRepository> detailsRepositoryProvider;

  private final Provider<PublicZoneRepository> publicZoneRepositoryProvider;

  private final Provider<NewsfeedRepository> newsfeedRepositoryProvider;

  public InteractorModule_ProvideNewsfeedDetailsInteractorFactory(InteractorModule module,
      Provider<NewsfeedDetailsRepository> detailsRepositoryProvider,
      Provider<PublicZoneRepository> publicZoneRepositoryProvider,
      Provider<NewsfeedRepository> newsfeedRepositoryProvider) {
    this.module = module;
    this.detailsRepositoryProvider = detailsRepositoryProvider;
    this.publicZoneRepositoryProvider = publicZoneRepositoryProvider;
    this.newsfeedRepositoryProvider = newsfeedRepositoryProvider;
  }

  @Override
  public NewsfeedDetailsInteractor get() {
    // Java evaluates the arguments left to right, so the details repository is resolved first,
    // then public zone, then newsfeed; if an earlier provider throws, later ones are not asked and
    // the module is not called.
    return provideNewsfeedDetailsInteractor(module, detailsRepositoryProvider.get(),
        publicZoneRepositoryProvider.get(), newsfeedRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor and checks none of its four arguments, so a null provider fails only
   * once get() reaches it.
   */
  public static InteractorModule_ProvideNewsfeedDetailsInteractorFactory create(
      InteractorModule module, Provider<NewsfeedDetailsRepository> detailsRepositoryProvider,
      Provider<PublicZoneRepository> publicZoneRepositoryProvider,
      Provider<NewsfeedRepository> newsfeedRepositoryProvider) {
    return new InteractorModule_ProvideNewsfeedDetailsInteractorFactory(module,
        detailsRepositoryProvider, publicZoneRepositoryProvider, newsfeedRepositoryProvider);
  }

  public static NewsfeedDetailsInteractor provideNewsfeedDetailsInteractor(
      InteractorModule instance, NewsfeedDetailsRepository detailsRepository,
      PublicZoneRepository publicZoneRepository, NewsfeedRepository newsfeedRepository) {
    // checkNotNull throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.provideNewsfeedDetailsInteractor(detailsRepository,
        publicZoneRepository, newsfeedRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
