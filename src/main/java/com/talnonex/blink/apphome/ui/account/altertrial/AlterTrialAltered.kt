/*
 * Outcome of a trial change; the view model starts at NOT_ALTERED.
 */
package com.talnonex.blink.apphome.ui.account.altertrial

enum class AlterTrialAltered {
    CANCELLED, RESTARTED, NOT_ALTERED
}
