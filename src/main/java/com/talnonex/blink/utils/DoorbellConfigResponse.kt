/*
 * Holds a doorbell configuration payload made of a nullable array of camera config entries, an
 * optional button record and optional signal readings.
 */
package com.talnonex.blink.utils

import com.talnonex.blink.models.CameraConfigInfo

class DoorbellConfigResponse {
    var doorbell: Array<CameraConfigInfo>? = null
    /**
     * Outside code can read this property and signals but only this class can assign them, while
     * doorbell is freely writable.
     */
    var doorbell_button: DoorbellButton? = null
        private set
    var signals: Signals? = null
        private set

    data class Signals(val lfr: Int, val wifi: Int)

    data class DoorbellButton(val name: String,
                              val tone_id: Int,
                              val wired_chime_type: String,
                              val wired_chime_duration: Int,
                              val enabled: Boolean,
                              val status: String,
                              val battery: String,
                              val network_id: Long,
                              val camera_id: Long,
                              val updated_at: String? = null)
}
