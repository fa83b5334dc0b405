/*
 * Uploads locally stored onboarding stage logs to the server as a WorkManager background job, and
 * deletes each row once it is sent or judged unusable. doWork asks syncOnboardingLogsToServer for
 * a batch outcome. That method reads every row from OnboardingDao and hands each one to
 * syncSingleOnboardingLog, which validates the row, rebuilds a Stages object through the kotlinx
 * path and then the Gson path, and passes it to sendStageToServer to post through CommandApi.
 * Per-row outcomes are tallied into a batch result, which doWork turns into success, or into retry
 * or failure through handleRetry. Rows that fail to send stay in the table, so a later run resends
 * only those.
 */
package com.talnonex.blink.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.UpdateCommandRequest
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AddSMFailed
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AddSMSucceeded
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AdvancedWifiSettings
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AndroidAutomaticOnboardingStarted
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AndroidAutomaticSyncModuleConnectFailed
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AndroidAutomaticSyncModuleConnectSuccess
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AndroidManualOnboardingStarted
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.BecameActive
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.BlueLightButton
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.CellularData
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.EnteredBackground
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.JoinedAp
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.NoBlueLightButton
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.RefreshApListButton
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.ReturnFromSm
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.ScannedQRCode
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.Selected_ssid
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.Stages
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.StartStage
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.SyncModuleApList
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.UpdateFirmware
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.UserCanceled
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.ViewVisibility
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.db.Onboarding
import com.talnonex.blink.db.OnboardingDao
import com.talnonex.blink.device.onboard.log.OnboardingStage
import com.talnonex.blink.device.onboard.log.OnboardingStageFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import timber.log.Timber

private const val TAG = "SyncOnboardingLogsWorker"

/**
 * Caps retries; since runAttemptCount starts at 0, the worker runs at most MAX_RETRIES + 1 times,
 * which is four runs with the value 3.
 */
private const val MAX_RETRIES = 3

/**
 * Built through Dagger assisted injection: WorkManager supplies the context and parameters, and
 * the dependency graph supplies the API, the DAO and Gson.
 */
class SyncOnboardingLogsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val commandApi: CommandApi,
    private val onboardingDao: OnboardingDao,
    private val gson: Gson
) : CoroutineWorker(appContext, workerParams) {

    // Kotlinx Json instance with proper configuration for new architecture
    private val kotlinJson: Json = OnboardingStageFactory.createConfiguredJson()

    override suspend fun doWork(): Result {
        Timber.d("Syncing onboarding logs (attempt ${runAttemptCount + 1})")

        return try {
            // Only PARTIAL_FAILURE and FAILURE lead to a retry; an empty table counts as success,
            // so an idle run is not rescheduled.
            when (syncOnboardingLogsToServer()) {
                SyncResult.SUCCESS -> {
                    Timber.d("Successfully synced all onboarding logs")
                    Result.success()
                }

                SyncResult.PARTIAL_FAILURE -> {
                    Timber.w("Some onboarding logs failed to sync")
                    handleRetry("Partial sync failure")
                }

                SyncResult.NO_LOGS -> {
                    Timber.d("No onboarding logs to sync")
                    Result.success()
                }

                SyncResult.FAILURE -> {
                    Timber.e("Failed to sync onboarding logs")
                    handleRetry("Sync failure")
                }
            }
        } catch (e: Exception) {
            // An exception thrown while reading or deleting rows or while posting goes through the
            // same retry limit as a failed batch.
            Timber.e(e, "Exception during onboarding logs sync")
            handleRetry("Exception: ${e.message}")
        }
    }

    /**
     * Chooses between retry and final failure from the attempt count WorkManager tracks; for
     * example, runAttemptCount 2 gives retry, and runAttemptCount 3 gives failure.
     */
    private fun handleRetry(reason: String): Result {
        return if (runAttemptCount < MAX_RETRIES) {
            Timber.d("Retrying sync due to: $reason (attempt ${runAttemptCount + 1}/$MAX_RETRIES)")
            Result.retry()
        } else {
            Timber.e("Sync failed after $MAX_RETRIES attempts due to: $reason")
            Result.failure()
        }
    }

    private suspend fun syncOnboardingLogsToServer(): SyncResult {
        // The whole table is loaded at once, and rows are then processed one after another, with
        // each row's delete done before the next row starts.
        val logs = onboardingDao.getAll()

        if (logs.isEmpty()) {
            return SyncResult.NO_LOGS
        }

        var successCount = 0
        var failureCount = 0

        // REMOVED counts as a success because that row has already been deleted and will not be
        // sent again.
        logs.forEach { onboarding ->
            when (syncSingleOnboardingLog(onboarding)) {
                SingleLogSyncResult.SUCCESS -> successCount++
                SingleLogSyncResult.FAILURE -> failureCount++
                SingleLogSyncResult.REMOVED -> successCount++ // Removed logs don't count as failures
            }
        }

        Timber.d("Sync completed: $successCount successful, $failureCount failed")

        // Worked example: 5 rows where 2 send, 2 are removed and 1 fails give successCount 4 and
        // failureCount 1, so PARTIAL_FAILURE; if all 5 are removed the result is SUCCESS, and it
        // is FAILURE only when no row succeeds or is removed.
        return when {
            failureCount == 0 -> SyncResult.SUCCESS
            successCount > 0 -> SyncResult.PARTIAL_FAILURE
            else -> SyncResult.FAILURE
        }
    }

    /**
     * Returns REMOVED without any network call when the row cannot be sent: a zero command or
     * network id, missing JSON or stage name, or JSON that neither deserialization path can turn
     * into a Stages object.
     */
    private suspend fun syncSingleOnboardingLog(onboarding: Onboarding): SingleLogSyncResult {
        val commandId = onboarding.commandId
        val networkId = onboarding.networkId
        val stageId = onboarding.id
        val stageName = onboarding.commandType
        val stageJson = onboarding.commandUpdate

        Timber.d("Processing onboarding log: id=$stageId, commandId=$commandId, stage=$stageName")

        // Validate required fields
        if (commandId == 0L || networkId == 0L) {
            // A zero id is treated as unset, and the row is deleted rather than left to fail on
            // every run.
            Timber.w("Invalid command/network ID for id=$stageId, removing from database")
            onboardingDao.deleteById(stageId)
            return SingleLogSyncResult.REMOVED
        }

        if (stageJson == null || stageName == null) {
            Timber.w("Missing JSON or stage name for id=$stageId, removing from database")
            onboardingDao.deleteById(stageId)
            return SingleLogSyncResult.REMOVED
        }

        // The kotlinx path is tried first; when it returns null, whether from an exception, a null
        // from the factory or an unmapped name, the Gson path is tried with the same JSON and
        // name.
        val stage = tryDeserializeWithNewArchitecture(stageJson, stageName)
            ?: tryDeserializeWithOldArchitecture(stageJson, stageName)

        if (stage == null) {
            Timber.w("Failed to deserialize stage for id=$stageId, removing from database")
            onboardingDao.deleteById(stageId)
            return SingleLogSyncResult.REMOVED
        }

        // stageName is passed on only for log messages; the request itself carries just the stage
        // and the two ids.
        return sendStageToServer(stage, commandId, networkId, stageId, stageName)
    }

    /**
     * Attempt to deserialize using the new kotlinx.serialization architecture
     */
    private fun tryDeserializeWithNewArchitecture(json: String, stageName: String): Stages? {
        return try {
            // The factory is given the configured kotlinJson, but its result is used only as a
            // check that parsing worked and for its stageName, because the returned Stages comes
            // from convertNewStageToLegacy.
            val onboardingStage = OnboardingStageFactory.createStageFromJson(json, stageName, kotlinJson)
            if (onboardingStage != null) {
                // Convert new stage back to legacy Stages for API compatibility
                convertNewStageToLegacy(onboardingStage, json)
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.d("Failed to deserialize with new Kotlin Json architecture for stage $stageName: ${e.message}")
            null
        }
    }

    /**
     * Attempt to deserialize using the old Gson architecture for backwards compatibility
     */
    private fun tryDeserializeWithOldArchitecture(json: String, stageName: String): Stages? {
        return try {
            // The stored stage name picks the target class, and a name missing from
            // getLegacyStageClass gives null with a warning instead of an exception.
            val stageClass = getLegacyStageClass(stageName)
            if (stageClass != null) {
                gson.fromJson(json, stageClass)
            } else {
                Timber.w("No legacy stage class found for: $stageName")
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to deserialize with old architecture for stage: $stageName")
            null
        }
    }

    /**
     * Convert new architecture stage to legacy stage for API compatibility
     */
    private fun convertNewStageToLegacy(stage: OnboardingStage, originalJson: String): Stages? {
        return try {
            // The class is chosen from the parsed stage's own stageName, not from the stored name,
            // and the original JSON string is then parsed again with Gson into that class, so no
            // field values are taken from the new-style stage object.
            val stageClass = getLegacyStageClass(stage.stageName)
            if (stageClass != null) {
                gson.fromJson(originalJson, stageClass)
            } else {
                Timber.w("No legacy stage class found for: ${stage.stageName}")
                null
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to convert stage to legacy format: ${stage.stageName}")
            null
        }
    }

    /**
     * Maps each stored stage name to its Stages subclass by exact, case-sensitive match; a stage
     * type without an entry here cannot be rebuilt by either path, so its rows are deleted as
     * undeserializable.
     */
    private fun getLegacyStageClass(stageName: String): Class<out Stages>? {
        return when (stageName) {
            "Selected_ssid" -> Selected_ssid::class.java
            "ScannedQRCode" -> ScannedQRCode::class.java
            "JoinedAp" -> JoinedAp::class.java
            "NoBlueLightButton" -> NoBlueLightButton::class.java
            "CellularData" -> CellularData::class.java
            "UserCanceled" -> UserCanceled::class.java
            "UpdateFirmware" -> UpdateFirmware::class.java
            "ViewVisibility" -> ViewVisibility::class.java
            "BecameActive" -> BecameActive::class.java
            "AddSMSucceeded" -> AddSMSucceeded::class.java
            "EnteredBackground" -> EnteredBackground::class.java
            "StartStage" -> StartStage::class.java
            "SyncModuleApList" -> SyncModuleApList::class.java
            "ReturnFromSm" -> ReturnFromSm::class.java
            "AndroidManualOnboardingStarted" -> AndroidManualOnboardingStarted::class.java
            "BlueLightButton" -> BlueLightButton::class.java
            "AddSMFailed" -> AddSMFailed::class.java
            "RefreshApListButton" -> RefreshApListButton::class.java
            "AndroidAutomaticOnboardingStarted" -> AndroidAutomaticOnboardingStarted::class.java
            "AndroidAutomaticSyncModuleConnectFailed" -> AndroidAutomaticSyncModuleConnectFailed::class.java
            "AdvancedWifiSettings" -> AdvancedWifiSettings::class.java
            "AndroidAutomaticSyncModuleConnectSuccess" -> AndroidAutomaticSyncModuleConnectSuccess::class.java
            else -> null
        }
    }

    /**
     * Posts one stage and deletes its row only after the server accepts it, so a failed send
     * leaves the row in place for the next run.
     */
    private suspend fun sendStageToServer(
        stage: Stages,
        commandId: Long,
        networkId: Long,
        stageId: Long,
        stageName: String
    ): SingleLogSyncResult {
        // The request carries only the rebuilt stage; the command and network ids are passed
        // separately to the API call.
        val updateRequest = UpdateCommandRequest().apply {
            stages = stage
        }

        // The call yields a Result that is folded below, so a failed request arrives here as a
        // value rather than as an exception for doWork to catch.
        val result = commandApi.postUpdateCommand(updateRequest, networkId, commandId)

        return result.fold(
            onSuccess = {
                onboardingDao.deleteById(stageId)
                SingleLogSyncResult.SUCCESS
            },
            onFailure = { error ->
                Timber.w("Failed to sync stage $stageName with ID $stageId")

                // If it's a 404, the command doesn't exist anymore, so remove from database
                if (error is HttpException && error.code() == 404) {
                    Timber.d("Command not found (404), removing stage $stageName with ID $stageId from database")
                    onboardingDao.deleteById(stageId)
                    SingleLogSyncResult.REMOVED
                } else {
                    // Any other error, such as a non-404 HTTP code or a network failure, keeps the
                    // row and reports FAILURE so the batch can be retried.
                    SingleLogSyncResult.FAILURE
                }
            }
        )
    }

    /**
     * Batch outcome read by doWork; NO_LOGS is returned only when the table is empty, before any
     * row is touched.
     */
    private enum class SyncResult {
        SUCCESS,          // All logs processed successfully
        PARTIAL_FAILURE,  // Some logs failed, some succeeded
        NO_LOGS,         // No logs to process
        FAILURE          // All logs failed
    }

    /**
     * Per-row outcome; REMOVED covers both rows dropped by local validation or failed
     * deserialization and rows dropped after a 404 from the server.
     */
    private enum class SingleLogSyncResult {
        SUCCESS,  // Log was successfully synced to server
        FAILURE,  // Log failed to sync (will retry later)
        REMOVED   // Log was removed from database (invalid data or command not found)
    }
}
