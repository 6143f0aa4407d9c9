/*
 * Adapts RepositoryModule.provideFaqRepository to Dagger's Factory interface, holding the module
 * and the providers for the handler and FaqService. get fetches both values on every call and
 * forwards them through the static provideFaqRepository. That method invokes the module and
 * rejects a null result.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.FaqRepository;
import ru.talneren.superdom.data.http.service.FaqService;

public final class RepositoryModule_ProvideFaqRepositoryFactory implements Factory<FaqRepository> {
    private final RepositoryModule module;

    private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private final Provider<FaqService> serviceProvider;

    public RepositoryModule_ProvideFaqRepositoryFactory(
            RepositoryModule module,
            Provider<ApiErrorHandler> apiErrorHandlerProvider,
            Provider<FaqService> serviceProvider) {
        this.module = module;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public FaqRepository get() {
        // No caching: every get yields a new FaqRepositoryImpl from whatever the two providers
        // return at that moment.
        return provideFaqRepository(module, apiErrorHandlerProvider.get(), serviceProvider.get());
    }

    public static RepositoryModule_ProvideFaqRepositoryFactory create(
            RepositoryModule module,
            Provider<ApiErrorHandler> apiErrorHandlerProvider,
            Provider<FaqService> serviceProvider) {
        return new RepositoryModule_ProvideFaqRepositoryFactory(
                module, apiErrorHandlerProvider, serviceProvider);
    }

    public static FaqRepository provideFaqRepository(
            RepositoryModule instance, ApiErrorHandler apiErrorHandler, FaqService service) {
        // A null from the module method makes checkNotNull throw with this message rather than
        // inject null.
        return Preconditions.checkNotNull(
                instance.provideFaqRepository(apiErrorHandler, service),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
