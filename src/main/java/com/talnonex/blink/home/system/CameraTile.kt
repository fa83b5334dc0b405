package com.talnonex.blink.home.system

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
