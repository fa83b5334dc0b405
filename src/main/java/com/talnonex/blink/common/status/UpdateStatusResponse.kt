/*
 * Models the version-check reply; all fields have defaults, so Kotlin provides a no-argument
 * constructor and keys missing from the JSON keep these values.
 */
package com.talnonex.blink.common.status

import com.google.gson.annotations.SerializedName

data class UpdateStatusResponse (
    val code: Int = 0,

    @SerializedName("update_available")
    val updateAvailable: Boolean = false,

    @SerializedName("update_required")
    val updateRequired: Boolean = false,

    val message: String? = null
)
