package ru.talneren.superdom.di.module;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * One Cicerone per module: the router and the navigator holder handed out here share its command
 * buffer, so commands sent through the router reach the navigator set on the holder.
 */
@Module
public class NavigationModule {
    private final Cicerone<Router> cicerone;

    public NavigationModule() {
        // The Cicerone is created once per module instance. A second NavigationModule would hold
        // its own router and holder, separate from this pair.
        cicerone = Cicerone.create();
    }

    @Provides
    @Singleton
    Router provideRouter() {
        return cicerone.getRouter();
    }

    @Provides
    @Singleton
    NavigatorHolder provideNavigationHolder() {
        return cicerone.getNavigatorHolder();
    }
}
