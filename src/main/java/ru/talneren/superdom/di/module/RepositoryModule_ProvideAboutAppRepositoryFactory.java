/*
 * Wraps RepositoryModule.provideAboutAppRepository as a Dagger Factory that keeps the module
 * instance and the providers for the method's two arguments. get pulls a value from each provider
 * and routes them through the static provideAboutAppRepository. That static method calls the
 * module method and turns a null result into an exception.
 */
package ru.talneren.superdom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.repository.boundary.AboutAppRepository;
import ru.talneren.superdom.data.http.service.AboutAppService;

public final class RepositoryModule_ProvideAboutAppRepositoryFactory implements Factory<AboutAppRepository> {
    private final RepositoryModule module;

    private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

    private final Provider<AboutAppService> aboutAppServiceProvider;

    public RepositoryModule_ProvideAboutAppRepositoryFactory(
            RepositoryModule module,
            Provider<ApiErrorHandler> apiErrorHandlerProvider,
            Provider<AboutAppService> aboutAppServiceProvider) {
        this.module = module;
        this.apiErrorHandlerProvider = apiErrorHandlerProvider;
        this.aboutAppServiceProvider = aboutAppServiceProvider;
    }

    @Override
    public AboutAppRepository get() {
        // Nothing is cached here: each get queries both providers again and builds a new
        // repository.
        return provideAboutAppRepository(
                module,
                apiErrorHandlerProvider.get(),
                aboutAppServiceProvider.get());
    }

    public static RepositoryModule_ProvideAboutAppRepositoryFactory create(
            RepositoryModule module,
            Provider<ApiErrorHandler> apiErrorHandlerProvider,
            Provider<AboutAppService> aboutAppServiceProvider) {
        return new RepositoryModule_ProvideAboutAppRepositoryFactory(
                module,
                apiErrorHandlerProvider,
                aboutAppServiceProvider);
    }

    public static AboutAppRepository provideAboutAppRepository(
            RepositoryModule instance,
            ApiErrorHandler apiErrorHandler,
            AboutAppService aboutAppService) {
        // checkNotNull throws with this message if the module method returns null, so null is
        // never injected as an AboutAppRepository.
        return Preconditions.checkNotNull(
                instance.provideAboutAppRepository(apiErrorHandler, aboutAppService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
