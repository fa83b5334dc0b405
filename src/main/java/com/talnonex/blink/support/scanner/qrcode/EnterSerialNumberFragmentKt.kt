/*
 * Screen name for the QR scan step of device onboarding.
 */
package com.talnonex.blink.support.scanner.qrcode

/**
 * Tracked each time the QR reader is shown in the add-device flow.
 */
internal const val SCREEN_NAME_ONBOARDING_QR_SCAN = "device_onboarding_qr_scan"
