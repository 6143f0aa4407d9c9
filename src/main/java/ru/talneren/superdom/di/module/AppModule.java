/*
 * Supplies app-wide objects to a Dagger component: the application and user passed to the
 * constructor are handed back as they are, and resource managers are built from the application's
 * context.
 */
package ru.talneren.superdom.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.BaseResourceManger;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.db.boundary.ResourceManager;

@dagger.Module
public class AppModule {
    private final User user;
    private final MyApplication application;

    public AppModule(MyApplication myApplication, User user) {
        this.user = user;
        application = myApplication;
    }

    @Provides
    @Singleton
    MyApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    User provideUser() {
        return user;
    }

    /**
     * Unscoped, so each injection builds a new BaseResourceManger over the application context.
     */
    @Provides
    ResourceManager providerResourceManger() {
        return new BaseResourceManger(application.getApplicationContext());
    }

}
