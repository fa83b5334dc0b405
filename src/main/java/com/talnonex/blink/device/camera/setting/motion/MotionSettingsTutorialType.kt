/*
 * Lists motion settings tutorial variants and not-eligible cases, with or without an upsell.
 */
package com.talnonex.blink.device.camera.setting.motion

enum class MotionSettingsTutorialType {
    TUTORIAL_SUB,
    TUTORIAL_TRIAL,
    NOT_ELIGIBLE_NO_UPSELL,
    NOT_ELIGIBLE_UPSELL_AMAZON,
    NOT_ELIGIBLE_UPSELL_BLINK,
}
