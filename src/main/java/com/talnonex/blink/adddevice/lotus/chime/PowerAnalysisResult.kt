/*
 * Lists the outcomes a chime power analysis can report.
 */
package com.talnonex.blink.adddevice.lotus.chime

enum class PowerAnalysisResult {
    WIRED_POWER_SUPPORTED,
    WIRED_POWER_UNSUPPORTED,
    WIRED_POWER_UNSUPPORTED_LFR,
    DIGITAL_CHIME_UNSUPPORTED
}
