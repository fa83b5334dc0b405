/*
 * Adds to a supervisor command status the child camera commands Gson reads from the "commands"
 * array, with lookups over those children.
 */
package com.talnonex.blink.device.network.command

import com.google.gson.annotations.SerializedName

class CameraActionSupervisorKommand(
    networkId: Long,
    complete: Boolean,
    status: Int,
    statusMessage: String,
    statusType: String?,
    @SerializedName("commands")
    val children: List<CameraActionKommand>
): SupervisorKommand(
    networkId, complete, status, statusMessage, statusType
) {
    /**
     * A parent command is one that has no parent_command_id field.
     */
    fun getParentCommand(): CameraActionKommand? {
        // Takes the first such child in list order. It is null if the list is empty or every child
        // has a parent id.
        return children.firstOrNull { it.parentCommandId == null }
    }

    fun kommandForCamera(cameraId: Long): CameraActionKommand? {
        // Delegates to the list extension, so the id compared is a local camera id.
        return children.kommandForCamera(cameraId)
    }
}
