/*
 * Wraps a plain Kotlin function as a LiveData Observer whose equality follows the wrapped
 * function, so two adapters around the same lambda are interchangeable.
 */
package com.talnonex.blink.video.live

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveViewObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(it: Any?) {
        function(it)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not only this class, so it
        // compares by delegate alone.
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
