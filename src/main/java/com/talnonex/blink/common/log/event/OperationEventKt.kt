/*
 * Maps a Boolean to the ON or OFF operation state.
 */
@file:JvmName("OperationEventKt")

package com.talnonex.blink.common.log.event

val Boolean.asState: OperationEvent.State
    get() = if (this) {
        OperationEvent.State.ON
    } else {
        OperationEvent.State.OFF
    }
