/*
 * Holds one camera action command as Gson reads it from JSON. The raw command, state_condition and
 * target strings stay private and are exposed as enums through computed properties. commandType
 * and the id fields are mutable so they can be set after parsing.
 */
package com.talnonex.blink.device.network.command

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.utils.CommandPollingType

class CameraActionKommand(
    id: Long,
    private val command: String?,
    @SerializedName("state_condition")
    private val condition: String?=null,
    @SerializedName("target")
    private val target: String?=null,
    @SerializedName("target_id")
    var targetId: Long?=null,
    @SerializedName("parent_command_id")
    var parentCommandId: Long?=null,
    @SerializedName("network_id")
    var networkId: Long?=null,
    var commandType: CommandPollingType?=null
): Kommand(id) {
    val targetType: CameraKommandTarget get() {
        return CameraKommandTarget.from(target)
    }

    /**
     * Parsed again on every read, so null or unlisted strings give UNKNOWN each time.
     */
    val conditionType: CameraKommandCondition get() {
        return CameraKommandCondition.from(condition)
    }

    val actionType: CameraActionKommandType get() {
        return CameraActionKommandType.from(command)
    }

}
