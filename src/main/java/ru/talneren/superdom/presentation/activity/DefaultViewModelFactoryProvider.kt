/*
 * Supplies the activity's default ViewModel factory as a zero-argument function, read anew on each
 * invocation.
 */
package ru.talneren.superdom.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
        private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
