/*
 * Three trial states, with NONE alongside LEGACY and EXTENDED_TRIAL.
 */
package com.talnonex.blink.db.enums

enum class TrialState {
    LEGACY, EXTENDED_TRIAL, NONE
}
