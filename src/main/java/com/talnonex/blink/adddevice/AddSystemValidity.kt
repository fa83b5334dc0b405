/*
 * Classifies whether a system can take a new device. Each constant carries a string resource that
 * explains that state to the user.
 */
package com.talnonex.blink.adddevice

import android.content.Context

import androidx.annotation.StringRes

import com.talnonex.blink.R

enum class AddSystemValidity(@StringRes private val validityExplanationResourceId: Int?) {
    VALID_ARMED(R.string.armed),
    VALID_DISARMED(R.string.disarmed),
    HAS_SYNC_MODULE(R.string.already_has_a_sync_module),
    HAS_SM(R.string.sync_module),
    HAS_SM2(R.string.sync_module_2),
    HAS_SM3(R.string.sync_module_xr),
    REQUIRES_SYNC_MODULE(R.string.requires_sync_module),
    SYNC_MODULE_OFFLINE(R.string.sync_module_offline),
    CAMERA_LIMIT_REACHED(R.string.invalid_system_camera_limit_reached);

    /**
     * HAS_SM, HAS_SM2 and HAS_SM3 count as valid, and they are also the only replaceable states.
     * HAS_SYNC_MODULE, REQUIRES_SYNC_MODULE, SYNC_MODULE_OFFLINE and CAMERA_LIMIT_REACHED are
     * invalid.
     */
    val isSystemValid: Boolean
        get() = setOf(VALID_DISARMED, VALID_ARMED, HAS_SM, HAS_SM2, HAS_SM3).contains(this)

    fun canReplaceSm(): Boolean = setOf(HAS_SM, HAS_SM2, HAS_SM3).contains(this)

    /**
     * Returns null when the id or the context is null; every constant passes a non-null id, so in
     * practice only a null context gives null.
     */
    fun getValidityExplanation(context: Context?): String? {
        return if (validityExplanationResourceId != null && context != null) {
            context.getString(validityExplanationResourceId)
        } else {
            null
        }
    }
}
