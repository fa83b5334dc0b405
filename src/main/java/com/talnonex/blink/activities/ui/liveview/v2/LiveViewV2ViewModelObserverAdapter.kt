/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to that
 * function. Equality and hash code follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class LiveViewV2ViewModelObserverAdapter(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) { function(value) }

    override fun equals(other: Any?): Boolean {
      return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
