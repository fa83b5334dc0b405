/*
 * Wraps a lock status that Gson reads from the tiv_lock_status field.
 */
package com.talnonex.blink.common.account

import com.google.gson.annotations.SerializedName

data class SetTivLockResponse(@SerializedName("tiv_lock_status") val tivLockStatus: TivLockStatus)
