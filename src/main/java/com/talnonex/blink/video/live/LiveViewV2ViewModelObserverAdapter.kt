/*
 * Wraps a Kotlin function as an Observer that passes each changed value straight to that function.
 */
package com.talnonex.blink.video.live

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LiveViewV2ViewModelObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode both come from the wrapped function object, so two adapters built
     * around the same function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
