/*
 * App-wide queue of navigation events: navigate pushes each Destination into a buffered channel,
 * and collectors take the events from destination.
 */
package com.talnonex.blink.common.navigation

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class GlobalNavigation @Inject constructor() {
    private val _destination =
        Channel<Destination>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, collectors share one channel, so each event reaches only one of them.
     */
    val destination: Flow<Destination>
        get() = _destination.receiveAsFlow()

    fun navigate(destination: Destination) {
        _destination.trySend(destination)
    }
}
