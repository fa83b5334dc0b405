/*
 * Turns a plain Kotlin function into a LiveData Observer that forwards every value to it and
 * compares observers by that function.
 */
package com.talnonex.blink.player

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ClipPlayerFragmentObserver(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  // Two observers wrapping the same function are treated as equal
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

  /**
   * The hash matches equals, so observers wrapping the same function share a hash code.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
