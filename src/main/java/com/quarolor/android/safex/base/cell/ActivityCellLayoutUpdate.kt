/*
 * Each call snapshots the scope's container into a RawConstraintSet, which goes either to the
 * start and end states or to the channel.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Seeds both states with the first constraint set; later sets are sent through the channel.
class ActivityCellLayoutUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // The container is cloned so the stored set is a separate object from the scope's
        // container.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (
            start.value != null &&
            end.value  != null
        ) {
            // trySend does not suspend, and its result is ignored, so a set the channel refuses is
            // silently dropped.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // On the first call both states hold the same instance.
            end.value = start.value
        }
    }
}
