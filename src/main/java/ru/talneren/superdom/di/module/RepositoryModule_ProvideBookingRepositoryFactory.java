/*
 * Builds a BookingRepository by passing a BookingService and an ApiErrorHandler from injected
 * providers to RepositoryModule. get() reads both and calls the static provideBookingRepository,
 * which invokes the module and fails on a null result; the class holds no cached repository.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.BookingRepository;
import ru.talneren.superdom.data.http.service.BookingService;

/**
 * Factory for BookingRepository backed by RepositoryModule; its dependencies are resolved from
 * their providers on every get().
 */
public final class RepositoryModule_ProvideBookingRepositoryFactory implements Factory<BookingRepository> {
  /**
   * The single module used for every get(), so all repositories built here come from the same
   * object.
   */
  private final RepositoryModule module;

  private final Provider<BookingService> serviceProvider;

  private final Provider<ApiErrorHandler> errorHandlerProvider;

  public RepositoryModule_ProvideBookingRepositoryFactory(RepositoryModule module,
      Provider<BookingService> serviceProvider, Provider<ApiErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BookingRepository get() {
    // Here the service comes first: its provider is asked before the error-handler provider, in
    // the module method's (service, errorHandler) order.
    return provideBookingRepository(module, serviceProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Stores the three arguments as given, with no null checks.
   */
  public static RepositoryModule_ProvideBookingRepositoryFactory create(RepositoryModule module,
      Provider<BookingService> serviceProvider, Provider<ApiErrorHandler> errorHandlerProvider) {
    return new RepositoryModule_ProvideBookingRepositoryFactory(module, serviceProvider,
        errorHandlerProvider);
  }

  /**
   * Usable with ready-made arguments; a null from the module is turned into a NullPointerException
   * carrying the message below.
   */
  public static BookingRepository provideBookingRepository(RepositoryModule instance,
      BookingService service, ApiErrorHandler errorHandler) {
    return Preconditions.checkNotNull(instance.provideBookingRepository(service, errorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
