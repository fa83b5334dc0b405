/*
 * Records each onboarding step as a JSON row in the local onboarding table and schedules a
 * background upload of those rows. Each public log method builds a stage object from its arguments
 * and passes it, with a fixed type label, to logStageAndSync. That method serializes the stage,
 * inserts a row keyed by the onboarding command ID and system ID, and then enqueues the sync
 * worker. Rows are written only when both IDs are nonzero. The sync job has a unique name and is
 * replaced on every log call, so a burst of steps leaves one pending upload that waits for an
 * internet-capable connection.
 */
package com.talnonex.blink.device.onboard.log

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.talnonex.blink.db.Onboarding
import com.talnonex.blink.db.OnboardingDao
import com.talnonex.blink.device.network.command.SupervisorKommand
import com.talnonex.blink.device.wifi.AccessPoints
import com.talnonex.blink.sync.SyncOnboardingLogsWorker
import com.talnonex.blink.utils.toInt
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * There is one injected instance, and it shares a single DAO and WorkManager across all callers,
 * so every logged stage goes through the same table and the same unique sync job.
 */
@Singleton
class OnboardingLogsRepository @Inject constructor(
    private val onboardingDao: OnboardingDao,
    private val workManager: WorkManager
) {
    /**
     * The one-time sync request runs only on a connected network whose request includes the
     * internet capability. Callers may invoke this directly, and it also runs after every logged
     * stage.
     */
    fun startOnboardingLogsSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkRequest( NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
                NetworkType.CONNECTED
            )
            .build()
        // If the worker asks for a retry, WorkManager waits 10 000 ms and then doubles the wait
        // each time, for example 10 s, 20 s, then 40 s.
        val syncWorkRequest = OneTimeWorkRequest.Builder(SyncOnboardingLogsWorker::class)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
            .build()
        // REPLACE cancels any pending or running work under the same name. Calling this several
        // times in a row therefore leaves only the latest request queued, and that request picks
        // up every stored row.
        workManager.enqueueUniqueWork(SYNC_WORK_NAME, ExistingWorkPolicy.REPLACE, syncWorkRequest)
    }

    /**
     * The start stage takes a snapshot of the phone's model, SDK level, OS release and device code
     * from android.os.Build. It adds the logs format version, the sync module serial and the model
     * string derived from that serial.
     */
    fun logStartRequest(serial: String, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = StartStage.StartData(
            data = DeviceInfo(
                deviceName = Build.MODEL,
                deviceVersion = Build.VERSION.SDK_INT.toString(),
                osVersion = Build.VERSION.RELEASE,
                build = Build.DEVICE,
                appVersion = "48.1",
                logsVersion = LOGS_VERSION,
                syncModuleSerial = serial,
                syncModuleModel = findSyncModuleModel(serial)
            )
        )
        val stage = StartStage(data)
        logStageAndSync(stage, "StartStage", onboardingCommandId, onboardingSystemId)
    }

    fun logSsidList(accessPoints: AccessPoints, onboardingCommandId: Long, onboardingSystemId: Long) {
        // An access point list with no version is recorded as "Unknown", so the payload always
        // carries a string.
        val data = SyncModuleApListStage.SyncModuleApListData(
            data = SyncModuleApListStage.AccessPointsInfo(
                version = accessPoints.version ?: "Unknown"
            )
        )
        val stage = SyncModuleApListStage(data)
        logStageAndSync(stage, "SyncModuleApList", onboardingCommandId, onboardingSystemId)
    }

    fun logNoBlueLightButtonClicked(result: Boolean, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = NoBlueLightButtonStage.NoBlueLightButtonData(
            data = result
        )
        val stage = NoBlueLightButtonStage(data)
        logStageAndSync(stage, "NoBlueLightButton", onboardingCommandId, onboardingSystemId)
    }

    fun logQRScanning(scanned: Boolean, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = ScannedQRCodeStage.ScannedQRCodeData(
            data = scanned
        )
        val stage = ScannedQRCodeStage(data)
        logStageAndSync(stage, "ScannedQRCode", onboardingCommandId, onboardingSystemId)
    }

    fun logOnboardingSuccess(result: SupervisorKommand, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = AddSmSucceededStage.AddSmSucceededData(
            data = CommandResult(
                status = result.status,
                complete = result.complete,
                statusMessage = result.statusMessage,
                statusType = result.statusType
            )
        )
        val stage = AddSmSucceededStage(data)
        logStageAndSync(stage, "AddSMSucceeded", onboardingCommandId, onboardingSystemId)
    }

    fun logOnboardingFailure(result: SupervisorKommand, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = AddSmFailedStage.AddSmFailedData(
            data = CommandResult(
                status = result.status,
                complete = result.complete,
                statusMessage = result.statusMessage,
                statusType = result.statusType
            )
        )
        val stage = AddSmFailedStage(data)
        logStageAndSync(stage, "AddSMFailed", onboardingCommandId, onboardingSystemId)
    }

    fun logReturnFromSm(result: Boolean, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = ReturnFromSmStage.ReturnFromSmData(
            data = result
        )
        val stage = ReturnFromSmStage(data)
        logStageAndSync(stage, "ReturnFromSm", onboardingCommandId, onboardingSystemId)
    }

    fun logRefreshApListButton(result: Boolean, onboardingCommandId: Long, onboardingSystemId: Long) {
        // Unlike the other boolean stages, this flag is stored through the toInt extension rather
        // than as a Boolean.
        val data = RefreshApListButtonStage.RefreshApListButtonData(
            data = result.toInt()
        )
        val stage = RefreshApListButtonStage(data)
        logStageAndSync(stage, "RefreshApListButton", onboardingCommandId, onboardingSystemId)
    }

    fun logNetworkSelected(ssid: String, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = SelectedSsidStage.SelectedSsidData(
            data = ssid
        )
        val stage = SelectedSsidStage(data)
        logStageAndSync(stage, "Selected_ssid", onboardingCommandId, onboardingSystemId)
    }

    fun logJoinedSsid(ssid: String, encryption: String, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = JoinedApStage.JoinedApData(
            data = JoinedApStage.JoinedApInfo(
                ssid = ssid,
                encryption = encryption
            )
        )
        val stage = JoinedApStage(data)
        logStageAndSync(stage, "JoinedAp", onboardingCommandId, onboardingSystemId)
    }

    fun logUserCanceled(reason: String, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = UserCanceledStage.UserCanceledData(
            data = reason
        )
        val stage = UserCanceledStage(data)
        logStageAndSync(stage, "UserCanceled", onboardingCommandId, onboardingSystemId)
    }

    fun logCellularData(carrierName: String, onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = CellularDataStage.CellularDataInfo(
            data = carrierName
        )
        val stage = CellularDataStage(data)
        logStageAndSync(stage, "CellularData", onboardingCommandId, onboardingSystemId)
    }

    /**
     * This stage and the three that follow always send true. The row for the stage is itself the
     * event being recorded.
     */
    fun logAutomaticDeviceConnectionSuccess(onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = AndroidAutomaticSyncModuleConnectSuccessStage.AndroidAutomaticSyncModuleConnectSuccessData(
            data = true
        )
        val stage = AndroidAutomaticSyncModuleConnectSuccessStage(data)
        logStageAndSync(stage, "AndroidAutomaticSyncModuleConnectSuccess", onboardingCommandId, onboardingSystemId)
    }

    fun logAutomaticDeviceConnectionFailed(onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = AndroidAutomaticSyncModuleConnectFailedStage.AndroidAutomaticSyncModuleConnectFailedData(
            data = true
        )
        val stage = AndroidAutomaticSyncModuleConnectFailedStage(data)
        logStageAndSync(stage, "AndroidAutomaticSyncModuleConnectFailed", onboardingCommandId, onboardingSystemId)
    }

    fun logAutomaticDeviceConnectionStarted(onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = AndroidAutomaticOnboardingStartedStage.AndroidAutomaticOnboardingStartedData(
            data = true
        )
        val stage = AndroidAutomaticOnboardingStartedStage(data)
        logStageAndSync(stage, "AndroidAutomaticOnboardingStarted", onboardingCommandId, onboardingSystemId)
    }

    fun logManualDeviceConnectionStarted(onboardingCommandId: Long, onboardingSystemId: Long) {
        val data = AndroidManualOnboardingStartedStage.AndroidManualOnboardingStartedData(
            data = true
        )
        val stage = AndroidManualOnboardingStartedStage(data)
        logStageAndSync(stage, "AndroidManualOnboardingStarted", onboardingCommandId, onboardingSystemId)
    }

    /**
     * The order matters. The row is inserted before the sync is enqueued, so the worker started
     * here can find the new entry. stageClass becomes the row's commandType, separate from the
     * JSON body.
     */
    private fun logStageAndSync(stage: OnboardingStage, stageClass: String, onboardingCommandId: Long, onboardingSystemId: Long) {
        val stageJson = convertObjectToJson(stage)
        insertInDatabase(onboardingCommandId, onboardingSystemId, stageJson, stageClass)
        startOnboardingLogsSync()
    }

    /**
     * The stage is encoded against the sealed OnboardingStage type, so kotlinx.serialization
     * writes it in polymorphic form. If encoding throws, the error is logged and an empty string
     * is returned in place of the JSON.
     */
    private fun convertObjectToJson(stage: OnboardingStage): String {
        return try {
            val json = Json
            json.encodeToString(stage)
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to convert stage to JSON")
            ""
        }
    }

    /**
     * A zero in either ID counts as unset. In that case no row is written and only an error is
     * logged, but the caller still schedules a sync. systemId is stored in the networkId column.
     */
    private fun insertInDatabase(commandId: Long, systemId: Long, json: String, commandType: String) {
        if (commandId != 0L && systemId != 0L) {
            val onboarding = Onboarding(
                commandId = commandId,
                networkId = systemId,
                commandUpdate = json,
                commandType = commandType
            )
            onboardingDao.add(onboarding)
        } else {
            Timber.e("Attempting to log onboarding stage with invalid IDs: commandId=$commandId, systemId=$systemId")
        }
    }

    // The fourth character of the serial tells the sync module model apart
    private fun findSyncModuleModel(serial: String): String {
        // Serials of four or fewer characters give an empty model.
        if(serial.length <= 4) return ""
        // For example, a serial whose fourth character is '0' or '1' maps to "1501", and any other
        // character such as '7' maps to "1502".
        return if (listOf('0', '1').contains(serial[3])) "1501" else "1502"
    }

    companion object {
        const val OTHER = "Other"
        private const val TAG = "OnboardingLogsRepository"
        /**
         * This value is sent as logsVersion in every start stage's device info.
         */
        private const val LOGS_VERSION = 1
        /**
         * This is the unique work name shared by every enqueue, so REPLACE always targets the same
         * job.
         */
        private const val SYNC_WORK_NAME = "sync_onboarding_logs"
    }
}
