/*
 * Names three trial actions: cancel with or without subscriptions available, and renew.
 */
package com.talnonex.blink.apphome.ui.account.altertrial

enum class AlterTrialAction {
    CANCEL_TRIAL_SUBS_AVAILABLE,
    CANCEL_TRIAL_SUBS_NOT_AVAILABLE,

    RENEW_TRIAL
}
