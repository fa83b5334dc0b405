/*
 * Runs a camera snooze requested from a notification. The WorkManager Data is turned back into a
 * QuickActionInput, the action picks a duration of 60 or 240 minutes, and the camera service is
 * asked to snooze the device. A camera that the repository reports with nonzero snooze time left
 * is skipped and counted as a success. Every attempt that reaches the service is tracked as an
 * item-click event first and as an operation event afterwards, and the user gets a result
 * notification through ShowQuickActionResultUseCase.
 */
package com.talnonex.blink.notification

import androidx.work.Data
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.OperationEvent
import com.talnonex.blink.db.CameraRepository
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

private const val SOURCE = "notification"

private const val SNOOZE_ONE_HOUR_EVENT = "snooze_camera_1_hour"
private const val SNOOZE_FOUR_HOUR_EVENT = "snooze_camera_4_hour"

@Singleton
class QuickActionSnoozeUseCase @Inject constructor(
    private val deviceModules: DeviceModules,
    private val showQuickActionResultUseCase: ShowQuickActionResultUseCase,
    private val cameraRepository: CameraRepository,
) {
    companion object {
        /**
         * Both durations are in minutes, the unit passed as snoozeDuration to snoozeDevice.
         */
        private const val SNOOZE_DURATION_1HR = 60 // minutes
        private const val SNOOZE_DURATION_4HR = 240 // minutes
    }

    /**
     * Executes a snooze quick action for a camera/device.
     * 
     * Parses the WorkManager Data into QuickActionInput and performs the appropriate
     * snooze operation based on the action string.
     * 
     * @param inputData WorkManager Data containing all quick action parameters
     * @return Result<Unit> - success(Unit) if snooze succeeded, failure(exception) if failed
     * 
     * Use Result.isSuccess to check if the snooze succeeded, and Result.exceptionOrNull()?.message to get the error message if failed.
     */
    suspend operator fun invoke(inputData: Data): Result<Unit> {
        // The keys read here are camera_id, device_name and server_id, which fall back to 0 or an
        // empty string when absent.
        val inputParams = QuickActionInput(
            action = inputData.getString("action") ?: "",
            cameraId = inputData.getLong("camera_id", 0L),
            networkId = inputData.getLong("network_id", 0L),
            deviceName = inputData.getString("device_name") ?: "",
            target = inputData.getString("target") ?: "",
            cameraServerId = inputData.getString("server_id") ?: ""
        )

        // Determine snooze duration based on action
        val snoozeDurationMinutes = when (inputParams.action) {
            "action_snooze_1hr" -> SNOOZE_DURATION_1HR
            "action_snooze_4hr" -> SNOOZE_DURATION_4HR
            else -> return Result.failure(
                IllegalArgumentException("Unknown action: ${inputParams.action}")
            )
        }

        // Check if camera is already snoozed
        val camera = cameraRepository.getCameraById(inputParams.cameraId)
        // A remaining value of 30 counts as snoozed. A value of 0, a null value, or a camera the
        // repository does not find all fall through to a new snooze.
        val isAlreadySnoozed = camera?.snoozeTimeRemaining != null && camera.snoozeTimeRemaining != 0
        
        if (isAlreadySnoozed) {
            Timber.d("Camera is already snoozed for action: %s, duration: %d minutes", inputParams.action, snoozeDurationMinutes)
            // This early return records no analytics and shows no notification.
            return Result.success(Unit)
        }

        // Track that the quick action was invoked
        trackItemClick(inputParams.action)
        
        // Exceptions from looking up the camera module or from the service call land in the catch
        // block. That block tracks a failure, shows the error notification and wraps the exception
        // in a failed Result.
        try {
            // Perform the actual snooze operation
            val cameraModule = deviceModules.cameras(inputParams.cameraId)
            val result = cameraModule.service.snoozeDevice(
                cameraId = inputParams.cameraId,
                snoozeDuration = snoozeDurationMinutes
            )
            
            return if (result.isSuccess) {
                Timber.d("Camera snooze successful for action: %s, duration: %d minutes", inputParams.action, snoozeDurationMinutes)
                trackOperationResult(inputParams.action, isSuccess = true, target = inputParams.target, serverId = inputParams.cameraServerId)
                showQuickActionResultUseCase.showSuccess(inputParams.action, inputParams.deviceName)
                Result.success(Unit)
            } else {
                Timber.e("Camera snooze failed: %s", result.exceptionOrNull()?.message)
                trackOperationResult(inputParams.action, isSuccess = false, target = inputParams.target, serverId = inputParams.cameraServerId)
                showQuickActionResultUseCase.showError(inputParams.deviceName)
                // The service's own failed Result is returned unchanged, so callers see its
                // exception.
                result
            }
        } catch (e: Exception) {
            Timber.e(e, "Exception during camera snooze operation")
            trackOperationResult(inputParams.action, isSuccess = false, target = inputParams.target, serverId = inputParams.cameraServerId)
            showQuickActionResultUseCase.showError(inputParams.deviceName)
            return Result.failure(e)
        }
    }

    /**
     * Only the two snooze actions map to an event name, and any other action is ignored without
     * tracking. By this point invoke has already rejected other actions.
     */
    private fun trackItemClick(action: String) {
        val item = when (action) {
            "action_snooze_1hr" -> SNOOZE_ONE_HOUR_EVENT
            "action_snooze_4hr" -> SNOOZE_FOUR_HOUR_EVENT
            else -> return
        }
        ItemClickEvent(
            itemName = item,
            source = SOURCE
        ).track()
    }

    /**
     * When the Data lacks them, target and serverId arrive as empty strings rather than null,
     * because invoke substitutes empty defaults.
     */
    private fun trackOperationResult(action: String, isSuccess: Boolean, target: String?, serverId: String?) {
        val item = when (action) {
            "action_snooze_1hr" -> SNOOZE_ONE_HOUR_EVENT
            "action_snooze_4hr" -> SNOOZE_FOUR_HOUR_EVENT
            else -> return
        }
        OperationEvent(
            operation = item,
            result = if (isSuccess) OperationEvent.Result.SUCCESS else OperationEvent.Result.FAILURE,
            OperationEvent.OperationEventProperty.SOURCE to SOURCE,
            OperationEvent.OperationEventProperty.TARGET to target,
            OperationEvent.OperationEventProperty.TARGET_ID to serverId
        ).track()
    }

}
