/*
 * Wraps the TIV lock status read from the JSON key tiv_lock_status.
 */
package com.talnonex.blink.common.account.preference

import com.google.gson.annotations.SerializedName

data class SetTivLockResponse (
    @SerializedName("tiv_lock_status") val tivLockStatus: TivLockStatus
)
