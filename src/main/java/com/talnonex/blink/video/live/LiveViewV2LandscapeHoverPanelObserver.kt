/*
 * Adapts a plain function into a lifecycle observer that forwards each changed value to it.
 */
package com.talnonex.blink.video.live

import androidx.lifecycle.Observer

private class LiveViewV2LandscapeHoverPanelObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is LiveViewV2LandscapeHoverPanelObserver && function == other.function

    /**
     * The hash follows the wrapped function, so it stays consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
