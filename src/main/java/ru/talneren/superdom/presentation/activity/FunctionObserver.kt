/*
 * Adapts a Kotlin lambda into a lifecycle Observer, passing each nullable value through.
 */
package ru.talneren.superdom.presentation.activity

import androidx.lifecycle.Observer

internal class FunctionObserver<A>(private val function: (A?) -> Unit) : Observer<A> {
    override fun onChanged(t: A?) {
        function.invoke(t)
    }
}
