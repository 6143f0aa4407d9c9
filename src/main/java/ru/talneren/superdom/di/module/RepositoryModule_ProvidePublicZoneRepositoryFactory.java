/*
 * Creates a PublicZoneRepository by calling RepositoryModule.providePublicZoneRepository with an
 * ApiErrorHandler, a PublicZoneService and an UploadFileService. create stores the module and the
 * three providers. Each get call pulls one value from each provider and routes them through the
 * static provide method, which rejects a null result. The providers are kept in the same order as
 * the module method's parameters, and that order is what keeps the arguments matched.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository;
import ru.talneren.superdom.data.http.service.PublicZoneService;
import ru.talneren.superdom.data.http.service.UploadFileService;

/**
 * Factory for PublicZoneRepository backed by RepositoryModule; its dependencies are resolved from
 * their providers on every get().
 */
public final class RepositoryModule_ProvidePublicZoneRepositoryFactory implements Factory<PublicZoneRepository> {
  /**
   * The module that constructs each result; this one reference serves every get call.
   */
  private final RepositoryModule module;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<PublicZoneService> publicZoneServiceProvider;

  /**
   * Provider for the upload service; its value goes last, after the public-zone service.
   */
  private final Provider<UploadFileService> uploadFileServiceProvider;

  public RepositoryModule_ProvidePublicZoneRepositoryFactory(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<PublicZoneService> publicZoneServiceProvider,
      Provider<UploadFileService> uploadFileServiceProvider) {
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.publicZoneServiceProvider = publicZoneServiceProvider;
    this.uploadFileServiceProvider = uploadFileServiceProvider;
  }

  /**
   * On every call the providers are queried in order: error handler, public-zone service, upload
   * service. The module is then called anew, and nothing is cached in this class.
   */
  @Override
  public PublicZoneRepository get() {
    return providePublicZoneRepository(module, apiErrorHandlerProvider.get(),
        publicZoneServiceProvider.get(), uploadFileServiceProvider.get());
  }

  public static RepositoryModule_ProvidePublicZoneRepositoryFactory create(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<PublicZoneService> publicZoneServiceProvider,
      Provider<UploadFileService> uploadFileServiceProvider) {
    return new RepositoryModule_ProvidePublicZoneRepositoryFactory(module, apiErrorHandlerProvider,
        publicZoneServiceProvider, uploadFileServiceProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the message below when the module returns null,
   * so the result is always non-null.
   */
  public static PublicZoneRepository providePublicZoneRepository(RepositoryModule instance,
      ApiErrorHandler apiErrorHandler, PublicZoneService publicZoneService,
      UploadFileService uploadFileService) {
    return Preconditions.checkNotNull(instance.providePublicZoneRepository(apiErrorHandler,
        publicZoneService, uploadFileService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
