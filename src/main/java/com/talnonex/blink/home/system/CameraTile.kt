package com.talnonex.blink.home.system

import android.os.Looper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.common.device.module.camera.AspectRatio
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.CameraActionSupervisorKommand
import com.talnonex.blink.device.network.command.CameraKommandCondition

/**
 * Tiles that are not CameraTile are skipped. Returns the first camera tile whose tileId equals
 * localCameraId, or null if there is none.
 */
fun List<SystemTile>.getCameraTile(localCameraId: Long): CameraTile? =
    mapNotNull { it as? CameraTile }.firstOrNull { it.tileId == localCameraId }

/**
 * Returns null when either the tile or the supervisor's kommand is missing, or when nothing shown
 * would change. Otherwise it sets the tile's progress to the supervisor's kommand and returns
 * both.
 */
fun List<SystemTile>.setKommandProgressIfApplicable(
    localCameraId: Long,
    supervisor: CameraActionSupervisorKommand
): Pair<CameraActionKommand, CameraTile>? {
    val cameraTile = getCameraTile(localCameraId) ?: return null
    val supervisorKommand = supervisor.kommandForCamera(localCameraId) ?: return null
    return when (val existingKommand = cameraTile.cameraActionProgress.value) {
        null -> {
            cameraTile.setActionProgress(supervisorKommand)
            supervisorKommand to cameraTile
        }
        else -> when {
            // A different id or actionType always replaces the current kommand, whatever the
            // conditions are.
            existingKommand.id != supervisorKommand.id ||
                    existingKommand.actionType != supervisorKommand.actionType -> {
                cameraTile.setActionProgress(supervisorKommand)
                supervisorKommand to cameraTile
            }
            existingKommand.conditionType != supervisorKommand.conditionType -> {
                val ignoredConditions = listOf(
                    CameraKommandCondition.NEW,
                    CameraKommandCondition.RUNNING,
                    CameraKommandCondition.UNKNOWN
                )
                // Example: RUNNING to UNKNOWN is dropped, but RUNNING to any condition outside
                // these three is applied. A matching condition falls through to null below.
                when {
                    existingKommand.conditionType in ignoredConditions &&
                            supervisorKommand.conditionType in ignoredConditions -> {
                        // do not allow switching between new, running or unknown
                        null
                    }
                    else -> {
                        // updating kommand
                        cameraTile.setActionProgress(supervisorKommand)
                        supervisorKommand to cameraTile
                    }
                }
            }
            else -> null
        }
    }
}

/**
 * Only camera tiles are affected. Other tiles are left unchanged.
 */
fun List<SystemTile>.dismissTwizzlers() {
    forEach { tile ->
        (tile as? CameraTile)?.dismissTwizzlers()
    }
}

/**
 * A camera on the system's home tab. Constructor fields are fixed for the tile; statuses, more
 * actions, snapshot and command progress change in place through LiveData, so a tile that compares
 * equal to a newer one can be kept and its observers stay attached.
 */
class CameraTile(
    val cameraId: Long,
    val networkId: Long,
    val priority: Int,
    val cameraName: String,
    val online: Boolean,
    val lotusDoorbellMode: LotusDoorbellMode?,
    val networkErrorState: CameraNetworkErrorState?,
    val doorbellState: DoorbellState?,
    val networkType: String,
    val aspectRatio: AspectRatio
) : SystemTile(SystemTileType.CAMERA_TILE, cameraId) {

    private val _cameraStatuses = MutableLiveData<List<CameraTileStatus>>()
    val cameraStatuses: LiveData<List<CameraTileStatus>> = _cameraStatuses

    private val _moreActionsStatus = MutableLiveData<List<CameraMoreActionStatus>>()
    val moreActionsStatus: LiveData<List<CameraMoreActionStatus>> = _moreActionsStatus

    private val _snapshotState = MutableLiveData<SnapshotState>()
    val snapshotState: LiveData<SnapshotState> = _snapshotState

    private val _cameraActionProgress = MutableLiveData<CameraActionKommand?>()
    val cameraActionProgress: LiveData<CameraActionKommand?> = _cameraActionProgress

    private val _dismissTwizzlers = SingleLiveEvent<Unit>()
    val dismissTwizzlers: LiveData<Unit> = _dismissTwizzlers

    /** The kommand in progress for this camera; null once it has finished. */
    var actionProgress: CameraActionKommand?
        @JvmName("actionProgress") get() = _cameraActionProgress.value
        @JvmName("actionProgress") set(value) = _cameraActionProgress.update(value)

    private val videoNetworkType: VideoNetworkType get() = VideoNetworkType.get(networkType)

    /** The extended range network badge shows only on the extended range types. */
    val showNetworkIcon: Boolean
        get() = videoNetworkType == VideoNetworkType.MCS4 || videoNetworkType == VideoNetworkType.MCS2

    /** True for extended range (the plain XR badge); false shows the XR plus badge. */
    val xrIcon: Boolean get() = videoNetworkType == VideoNetworkType.MCS4

    val showDoorbellStateTreatment: Boolean get() = doorbellState != null

    /** A doorbell shown with a doorbell state has no live view from the tile. */
    val liveViewAvailable: Boolean get() = doorbellState == null

    fun setStatus(statuses: List<CameraTileStatus>) = _cameraStatuses.update(statuses)

    fun setMoreActions(statuses: List<CameraMoreActionStatus>) = _moreActionsStatus.update(statuses)

    fun setSnapshotState(state: SnapshotState) = _snapshotState.update(state)

    fun setActionProgress(kommand: CameraActionKommand?) = _cameraActionProgress.update(kommand)

    fun dismissTwizzlers() = _dismissTwizzlers.update(Unit)

    /** Set at once on the main thread, so the value reads back directly; posted from others. */
    private fun <T> MutableLiveData<T>.update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    override fun compareTo(other: SystemTile): Int {
        return when (other) {
            is CameraTile -> compareValuesBy(
                this,
                other,
                { it.cameraId },
                { it.networkId },
                { it.priority },
                { it.cameraName },
                { it.online },
                { it.lotusDoorbellMode },
                { it.networkErrorState?.tag },
                { it.networkErrorState?.text },
                { it.networkErrorState?.descriptionNetworkName },
                { it.doorbellState },
                { it.networkType },
                { it.aspectRatio },
            )
            else -> super.compareTo(other)
        }
    }

    /** Why the camera cannot be reached; tag is the online status reported on taps. */
    sealed class CameraNetworkErrorState(
        val tag: String,
        @StringRes val text: Int,
        @StringRes val genericName: Int,
        @StringRes val buttonText: Int? = null,
        @StringRes val subText: Int? = null,
        val descriptionNetworkName: String? = null
    ) {
        /** The network is offline and has no sync module to add cameras through. */
        object NoSyncModule : CameraNetworkErrorState(
            tag = "no_sync_module",
            text = R.string.no_sync_module,
            genericName = R.string.sync_module,
            buttonText = R.string.add_sync_module
        )

        /** The network's sync module is offline; networkName names it in the description. */
        class SmOffline(networkName: String?) : CameraNetworkErrorState(
            tag = "sync_module_offline",
            text = R.string.sync_module_offline,
            genericName = R.string.sync_module,
            subText = R.string.learn_more,
            descriptionNetworkName = networkName
        )

        /** The camera itself is offline or not onboarded. */
        class CameraOffline(@StringRes text: Int, @StringRes genericName: Int) :
            CameraNetworkErrorState(tag = "camera_offline", text = text, genericName = genericName)
    }

    /** A doorbell's state shown on its tile instead of live view. */
    enum class DoorbellState(
        @DrawableRes val icon: Int,
        @ColorRes val iconColor: Int,
        @StringRes val text: Int
    ) {
        SYNC_MODULE_AVAILABLE(R.drawable.info_outline, R.color.blink_primary_base, R.string.event_response),
        EVENT_RESPONSE(R.drawable.ic_lotus_event_response, R.color.blink_caution_base, R.string.event_response)
    }

    /** What the tile's snapshot shows. */
    sealed class SnapshotState {
        object HasNoThumbnailUrl : SnapshotState()
        object LotusStandaloneModeNoCloudStorage : SnapshotState()
        data class HasThumbnailUrl(val thumbnailUrl: String, val timestamp: Long?) : SnapshotState()
    }
}
