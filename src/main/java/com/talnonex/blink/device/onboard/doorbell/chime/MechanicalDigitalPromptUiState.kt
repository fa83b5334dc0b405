/*
 * Holds state for a prompt screen. Null fields mean not yet known, and config bundles a chime
 * config with two Long values.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import com.talnonex.blink.adddevice.lotus.chime.ChimeType
import com.talnonex.blink.models.LotusChimeConfig
import kotlin.Triple

data class MechanicalDigitalPromptUiState(
    val showArmedDialog: Boolean = false,
    val isArmed: Boolean? = null,
    var isProgress: Boolean = false,
    val showError: Boolean = false,
    val config: Triple<LotusChimeConfig, Long, Long>? = null,
    val chimeType: ChimeType? = null
)
