/*
 * Each end reason carries two fixed string labels, blinkName and ringName, set per constant; the
 * enum holds no other state or logic.
 */
package com.talnonex.blink.video.live.tracking

/**
 * Why the live video session ended.
 */
enum class FinishedReason(val blinkName: String, val ringName: String) {
    CANCEL          ("cancel",                  "backButtonPressed"),
    BACKGROUNDED    ("backgrounded",            "appWentToBackground"),
    SETTINGS        ("settings",                "wentToSettings"),
    UPSELL          ("plan_purchase_flow",      "wentToPlanPurchaseFlow"),
    TIMEOUT         ("timeout",                 "sessionDurationTimeout"),
    /**
     * ERROR and UNKNOWN use the same string for both labels, unlike the other constants.
     */
    ERROR           ("error",                   "error"),
    ROSIE_UNCALIBRATED("pan_tilt_uncalibrated", "panTiltUncalibrated"),
    ROSIE_DISCONNECTED("pan_tilt_disconnected", "panTiltDisconnected"),
    UNKNOWN         ("unknown",                 "unknown"),
    ;
}
