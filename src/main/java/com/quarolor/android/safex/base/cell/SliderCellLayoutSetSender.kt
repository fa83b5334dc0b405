/*
 * Captures the constraint layout's current container as a RawConstraintSet and hands it on through
 * the two states or the channel, where a receiver can pick up each later snapshot.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class SliderCellLayoutSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet =
            RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent through the channel.
        when {
            // While either state is null, both are set to the same snapshot so they agree.
            // Otherwise trySend does not suspend, and a snapshot the channel cannot accept is
            // dropped.
            start.value == null || end.value == null -> {
                start.value = rawConstraintSet
                end.value = start.value
            }
            else -> channel.trySend(rawConstraintSet)
        }
    }
}
