/*
 * Runs local storage operations for one sync module on the injected IO dispatcher. The status read
 * returns the API's Result directly. Eject, mount and format each send a command, hand the
 * returned command to pollUntilDone with commandApi and the same ids, and then convert what it
 * yields with toResult.
 */
package com.talnonex.blink.device.sync

import com.talnonex.blink.api.retrofit.LocalStorageStatusResponse
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocalStorageRepository @Inject constructor(
  private val syncModuleApi: SyncModuleApi,
  private val commandApi: CommandApi,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

  /**
   * Callers may invoke this from any dispatcher, because withContext moves the request onto the IO
   * dispatcher and resumes the caller with the Result.
   */
  suspend fun getLocalStorageStatus(networkId: Long, syncModuleId: Long): Result<LocalStorageStatusResponse> =
    withContext(ioDispatcher) {
      syncModuleApi.getLocalStorageStatus(networkId, syncModuleId)
    }

  suspend fun ejectUsb(networkId: Long, syncModuleId: Long): Result<SupervisorKommand> =
    withContext(ioDispatcher) {
      // The same networkId and syncModuleId go to both the eject request and pollUntilDone, so the
      // follow-up targets the module that received the command.
      syncModuleApi
        .ejectUsbStorage(networkId, syncModuleId)
        .pollUntilDone(commandApi, networkId, syncModuleId)
        .toResult()
    }

  suspend fun mountUsb(networkId: Long, syncModuleId: Long): Result<SupervisorKommand> =
    withContext(ioDispatcher) {
      syncModuleApi
        .mountUsb(networkId, syncModuleId)
        .pollUntilDone(commandApi, networkId, syncModuleId)
        .toResult()
    }

  suspend fun formatUsb(networkId: Long, syncModuleId: Long): Result<SupervisorKommand> =
    withContext(ioDispatcher) {
      syncModuleApi
        .formatUsbStorage(networkId, syncModuleId)
        .pollUntilDone(commandApi, networkId, syncModuleId)
        .toResult()
    }

}
