package com.talnonex.blink.apphome.ui.systems.system

import androidx.lifecycle.Observer
import kotlin.Function

/**
 * Adapts a function to a LiveData [Observer]; two adapters are equal when they wrap the same function.
 */
internal class SystemFragmentLifecycleObserver<T>(private val function: (T) -> Unit) : Observer<T>,
	kotlin.jvm.internal.FunctionAdapter {
	override fun onChanged(value: T) {
		function.invoke(value)
	}

	/**
	 * Equality follows the wrapped function, so the same lambda wrapped twice compares equal, for
	 * example when removing an observer.
	 */
	override fun equals(other: Any?): Boolean {
		if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
			return getFunctionDelegate() == other.getFunctionDelegate()
		}
		return false
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	/**
	 * The hash is taken from the wrapped function to stay consistent with equals.
	 */
	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
