/*
 * Holds the support host text shown as a button label on the customer service screen.
 */
package com.talnonex.blink.settings

internal const val TECH_SUPPORT_LINK = "support.camera-vendor.example"
