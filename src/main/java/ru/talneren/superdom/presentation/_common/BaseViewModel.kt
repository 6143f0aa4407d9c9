package ru.talneren.superdom.presentation._common

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the view model's subscriptions and drops them when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {

    protected val dataCompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // clear() disposes the subscriptions but keeps the composite usable. It runs before the
        // superclass's onCleared.
        dataCompositeDisposable.clear()
        super.onCleared()
    }
}
