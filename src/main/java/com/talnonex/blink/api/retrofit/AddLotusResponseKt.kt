/*
 * Turns the result of an add-doorbell request into a polling outcome. A failed Result returns its
 * exception as an Error. A successful one polls the camera action by its id, network and doorbell
 * id until a Terminal state arrives, and returns that state's result. If polling ends without a
 * Terminal state, an Error with a bare Throwable is returned.
 */
@file:JvmName("AddLotusResponseKt")

package com.talnonex.blink.api.retrofit

import com.talnonex.blink.device.network.command.CameraActionSupervisorKommand
import com.talnonex.blink.device.network.command.CameraKommandPoller
import com.talnonex.blink.device.network.command.Polling
import com.talnonex.blink.device.network.command.PollingResult
import com.talnonex.blink.utils.CommandPollingType
import com.talnonex.blink.device.network.command.CameraActionKommandType
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.transformWhile

suspend fun kotlin.Result<AddLotusResponse>.pollOnboarding(
    cameraKommandPoller: CameraKommandPoller,
    onFwUpdate: suspend () -> Unit,
    networkId: Long,
): PollingResult<CameraActionSupervisorKommand> {
    this.exceptionOrNull()?.let {
        return PollingResult.Error(it)
    }
    val data = this.getOrThrow()
    // Polls until a terminal state, notifying when a firmware update child action shows up.
    return (cameraKommandPoller.startPollingForAction(
        data.id,
        networkId,
        data.doorbell.id,
        CommandPollingType.Other,
    ).transformWhile {
        if (it is Polling.InProgress) {
            val childActionTypes = it.supervisor.children.map { child ->  child.actionType }
            if (childActionTypes.contains(CameraActionKommandType.FW_UPDATE)) {
                // Runs on every in-progress poll that lists a firmware-update child, so it can
                // fire more than once.
                onFwUpdate()
            }
        }
        emit(it)
        // transformWhile emits the Terminal state before it stops, so lastOrNull returns that
        // state.
        it !is Polling.Terminal
    }.lastOrNull() as? Polling.Terminal?)?.result ?: PollingResult.Error(Throwable())
}
