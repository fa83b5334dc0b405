/*
 * Supplies the current connection type as a plain string.
 */
package com.quarolor.android.eventstream.observer

interface ConnectionInfoProvider {
    fun getConnectionType(): String
}
