package com.quarolor.android.eventstream.db.entities

/**
 * One stored event: its JSON payload plus whether it is anonymous.
 */
data class EventStreamEntry(
        val id: Int = 0,
        val eventJson: String,
        val isAnonymous: Boolean) {

    companion object {
        const val TABLE_NAME = "eventstream"
    }
}
