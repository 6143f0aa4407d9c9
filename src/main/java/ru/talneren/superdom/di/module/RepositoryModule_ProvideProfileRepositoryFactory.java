/*
 * Builds a ProfileRepository from four dependencies: an ApiErrorHandler, a ProfileService, an
 * UploadFileService and a CustomerRegistrationService. These go to
 * RepositoryModule.provideProfileRepository. create stores the module and the four providers. On
 * each get call, every provider is resolved once and the values pass through the static provide
 * method. That method refuses a null result.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.ProfileRepository;
import ru.talneren.superdom.data.http.service.CustomerRegistrationService;
import ru.talneren.superdom.data.http.service.ProfileService;
import ru.talneren.superdom.data.http.service.UploadFileService;

/**
 * Factory for ProfileRepository backed by RepositoryModule; its dependencies are resolved from
 * their providers on every get().
 */
public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  /**
   * Module whose provideProfileRepository does the construction; one reference shared by all get
   * calls.
   */
  private final RepositoryModule module;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<ProfileService> serviceProvider;

  /**
   * Provider for the upload service; its value is passed third, after the profile service.
   */
  private final Provider<UploadFileService> uploadFileServiceProvider;

  /**
   * Provider for the registration service; its value is the last argument, so the four providers
   * must stay in the same order as the module method's parameters.
   */
  private final Provider<CustomerRegistrationService> customerRegistrationServiceProvider;

  public RepositoryModule_ProvideProfileRepositoryFactory(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<ProfileService> serviceProvider,
      Provider<UploadFileService> uploadFileServiceProvider,
      Provider<CustomerRegistrationService> customerRegistrationServiceProvider) {
    this.module = module;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.serviceProvider = serviceProvider;
    this.uploadFileServiceProvider = uploadFileServiceProvider;
    this.customerRegistrationServiceProvider = customerRegistrationServiceProvider;
  }

  /**
   * Providers are resolved on every call in this order: error handler, profile service, upload
   * service, registration service. The module method is called again each time, and no result is
   * cached in this class.
   */
  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, apiErrorHandlerProvider.get(), serviceProvider.get(),
        uploadFileServiceProvider.get(), customerRegistrationServiceProvider.get());
  }

  public static RepositoryModule_ProvideProfileRepositoryFactory create(RepositoryModule module,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<ProfileService> serviceProvider,
      Provider<UploadFileService> uploadFileServiceProvider,
      Provider<CustomerRegistrationService> customerRegistrationServiceProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(module, apiErrorHandlerProvider,
        serviceProvider, uploadFileServiceProvider, customerRegistrationServiceProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the message below if the module returns null, so
   * the injected ProfileRepository is never null.
   */
  public static ProfileRepository provideProfileRepository(RepositoryModule instance,
      ApiErrorHandler apiErrorHandler, ProfileService service, UploadFileService uploadFileService,
      CustomerRegistrationService customerRegistrationService) {
    return Preconditions.checkNotNull(instance.provideProfileRepository(apiErrorHandler, service,
        uploadFileService, customerRegistrationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
