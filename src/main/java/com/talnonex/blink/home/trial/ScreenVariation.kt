/*
 * Separates the two ways trial content is shown: a welcome popup or trial banner info.
 */
package com.talnonex.blink.home.trial

enum class ScreenVariation {
    WELCOME_POPUP,

    TRIAL_BANNER_INFO
}
