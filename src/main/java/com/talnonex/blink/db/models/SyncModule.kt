/*
 * Builds a sync module record from the cursor's current row, reading its status, serial,
 * wifi_strength, updated_at and fw_version columns once, at construction.
 */
package com.talnonex.blink.db.models

import android.database.Cursor

import com.talnonex.blink.utils.CursorUtil

class SyncModule(cursor: Cursor) {
    val status = CursorUtil.getString(cursor, "status")
    val serial = CursorUtil.getString(cursor, "serial")
    val wifiStrength = CursorUtil.getString(cursor, "wifi_strength")
    val updatedAt = CursorUtil.getString(cursor, "updated_at")
    val firmwareVersion = CursorUtil.getString(cursor, "fw_version")
}
