/*
 * Wraps a single lock status, which Gson reads from the "tiv_lock_status" key.
 */
package com.talnonex.blink.settings.privacy

import com.google.gson.annotations.SerializedName

data class SetTivLockResponse(
    @SerializedName("tiv_lock_status")
    val tivLockStatus: TivLockStatus
)
