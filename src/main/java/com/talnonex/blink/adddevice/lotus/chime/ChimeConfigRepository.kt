/*
 * Wraps the doorbell API calls that configure a Lotus chime and turns their outcomes into Result
 * values. Saving a config, testing a ding and running a power analysis each follow the same path:
 * start a command through doorbellApi, then poll it through commandApi until it finishes, and map
 * the polling outcome to Result<Unit>. Reading the config is a single request with no polling. The
 * class holds no mutable state, so each call stands on its own.
 */
package com.talnonex.blink.adddevice.lotus.chime

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.db.Camera
import com.talnonex.blink.device.network.command.PollingResult
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.models.LotusChimeConfig
import com.talnonex.blink.models.TestLotusDingConfig
import com.talnonex.blink.models.UpdateLotusChimeConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChimeConfigRepository @Inject constructor(
   private val commandApi: CommandApi,
   private val doorbellApi: DoorbellApi,
) {

   /**
    * Saves the chime configuration of the given [chimeType] to the given [lotusId] and polls the
    * resulting command until it is done.
    */
   suspend fun saveConfig(
      chimeType: ChimeType,
      duration: Int,
      networkId: Long,
      lotusId: Long,
   ): Result<Unit> {
      // The set request is addressed by the server id derived from the local lotusId, while
      // polling below still receives lotusId itself.
      val doorbellId = Camera.getServerIdFromLocalId(lotusId)
      val updateConfig = UpdateLotusChimeConfig(duration)

      // getOrElse returns early with the request's own failure, so no polling happens when the
      // command cannot be created.
      val kommand =
         doorbellApi.setLotusChimeConfig(chimeType, networkId, doorbellId, updateConfig)
            .getOrElse { return Result.failure(it) }

      // pollUntilDone gives one of three outcomes, and each becomes a Result<Unit>. A command that
      // completes but fails carries no exception, so one is built from the supervisor's status
      // message.
      return when (val result = kommand.pollUntilDone(commandApi, networkId, lotusId)) {
         is PollingResult.CompletedFailure -> {
            Result.failure(Throwable(result.supervisor.statusMessage))
         }

         is PollingResult.CompletedSuccess -> Result.success(Unit)
         is PollingResult.Error -> Result.failure(result.throwable)
      }

   }

   suspend fun getChimeConfig(
      chimeType: ChimeType,
      networkId: Long,
      lotusId: Long,
   ): Result<LotusChimeConfig> {
      // Unlike the other methods, this read issues no command to poll and passes lotusId through
      // unchanged.
      return doorbellApi.getLotusChimeConfig(chimeType, networkId, lotusId)
   }

   suspend fun testDing(
      dingConfig: TestLotusDingConfig,
      networkId: Long,
      lotusId: Long,
   ): Result<Unit> {
      val kommand = doorbellApi.testLotusDing(networkId, lotusId, dingConfig)
         .getOrElse { return Result.failure(it) }

      return when (val result = kommand.pollUntilDone(commandApi, networkId, lotusId)) {
         is PollingResult.CompletedFailure -> {
            Result.failure(Throwable(result.supervisor.statusMessage))
         }

         is PollingResult.CompletedSuccess -> Result.success(Unit)
         is PollingResult.Error -> Result.failure(result.throwable)
      }
   }

   suspend fun performPowerAnalysis(
      networkId: Long,
      lotusId: Long,
   ): Result<Unit> {
      val kommand = doorbellApi.performLotusPowerAnalysis(networkId, lotusId)
         .getOrElse { return Result.failure(it) }
      return when (val result = kommand.pollUntilDone(commandApi, networkId, lotusId)) {
         is PollingResult.CompletedFailure -> {
            Result.failure(Throwable(result.supervisor.statusMessage))
         }

         is PollingResult.CompletedSuccess -> Result.success(Unit)
         is PollingResult.Error -> Result.failure(result.throwable)
      }
   }
}
