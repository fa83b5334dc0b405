/*
 * Adapts a plain Kotlin function to a LiveData Observer. Two wrappers around the same function
 * compare equal and share a hash code, so equality-based lookups treat them as one observer.
 */
package com.talnonex.blink.adddevice

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper whose equality and hash follow the wrapped function.
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match, and then only
        // by equal function delegates.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
