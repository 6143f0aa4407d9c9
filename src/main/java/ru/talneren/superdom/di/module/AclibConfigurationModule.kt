/*
 * Builds a Koin module with three string singletons under named qualifiers: the app name, read
 * from resources through an injected Context, and two literal base server URLs.
 */
package ru.talneren.superdom.di.module

import android.content.Context
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.talneren.superdom.R

val aclibConfigurationModule = module {
    // Resolving this needs a Context bound elsewhere in the Koin graph.
    single(qualifier = named("applicationName")) {
        get<Context>().getString(R.string.app_name)
    }
    single(qualifier = named("baseTimeKeyServerUrl")) {
        "https://control.myphonepass.eu/"
    }
    single(qualifier = named("basePermanentKeyServerUrl")) {
        "http://key-orders.example/"
    }
}
