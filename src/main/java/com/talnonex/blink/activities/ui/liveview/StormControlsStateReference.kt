/*
 * Wraps a fragment receiver as a one-argument function of StormControlsState and records the
 * target method's name and JVM signature for reflection.
 */
package com.talnonex.blink.activities.ui.liveview

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to LiveViewFragment.onStormControlsStateChanged
private class StormControlsStateReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    LiveViewFragment::class.java,
    "onStormControlsStateChanged",
    "onStormControlsStateChanged(Lcom/talnonex/blink/activities/ui/liveview/LiveViewViewModel${'$'}StormControlsState;)V",
    0,
), (LiveViewViewModel.StormControlsState) -> Unit {
    /**
     * Casts the stored receiver on every call, so a receiver that is not a LiveViewFragment fails
     * here with ClassCastException.
     */
    override fun invoke(state: LiveViewViewModel.StormControlsState) {
        (this.receiver as LiveViewFragment).onStormControlsStateChanged(state)
    }
}
