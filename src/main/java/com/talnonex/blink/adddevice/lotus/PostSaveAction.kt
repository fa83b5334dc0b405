/*
 * Lists four actions a caller can choose between once a save completes.
 */
package com.talnonex.blink.adddevice.lotus

enum class PostSaveAction {
    PERFORM_POWER_ANALYSIS,
    SKIP_TO_ONBOARDING_COMPLETE,
    SHOW_DIGITAL_CHIME_NOT_SUPPORTED,
    SHOW_TOAST_AND_EXIT
}
