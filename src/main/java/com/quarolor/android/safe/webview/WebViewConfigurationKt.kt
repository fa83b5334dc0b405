/*
 * Holds the version token that starts the user-agent application name.
 */
@file:JvmName("WebViewConfigurationKt")

package com.quarolor.android.safe.webview

internal const val BRIDGE_VERSION = "RingApp/2"
