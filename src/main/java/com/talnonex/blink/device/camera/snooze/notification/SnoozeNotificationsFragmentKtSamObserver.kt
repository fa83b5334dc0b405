/*
 * Adapts a Kotlin lambda to a LiveData Observer, with equality and hash taken from the wrapped
 * function.
 */
package com.talnonex.blink.device.camera.snooze.notification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class SnoozeNotificationsFragmentKtSamObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean {
        // Two adapters around the same lambda compare equal, even when they are separate wrapper
        // instances.
        return if ((other !is Observer<*>) || (other !is FunctionAdapter)) false else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Hash derives from the delegate, matching equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
