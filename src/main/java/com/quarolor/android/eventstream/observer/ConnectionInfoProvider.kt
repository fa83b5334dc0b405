package com.quarolor.android.eventstream.observer

/**
 * Exposes the connection type as a free-form string, not an enum.
 */
interface ConnectionInfoProvider {
    val connectionType: String
}
