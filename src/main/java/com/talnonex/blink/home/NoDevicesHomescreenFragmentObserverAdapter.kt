/*
 * Adapts a one-argument function to LiveData's Observer by forwarding every onChanged value to it.
 * hashCode is derived from the same wrapped function that equality uses, so the two stay
 * consistent.
 */
package com.talnonex.blink.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality follows the wrapped function.
internal class NoDevicesHomescreenFragmentObserverAdapter(private val function: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
