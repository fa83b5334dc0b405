/*
 * Room table of notices tied to a network, or to NO_NETWORK (0) when none applies, each ranked by
 * a Priority. createdAt defaults to the clock in milliseconds when the object is built, not when
 * the row is written. dismissUntil defaults to 0 and subMessage to an empty string.
 */
package com.talnonex.blink.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Message(@PrimaryKey(autoGenerate = true) val id: Long, val priority: Priority, @ColumnInfo(name = "network_id") val networkId: Long,
                   var message: String, @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
                   @ColumnInfo(name = "dismiss_until") var dismissUntil: Long = 0L, @ColumnInfo(name = "sub_message") var subMessage: String = "") {
    /**
     * The numeric value is separate from the declaration order, though entries are declared in
     * ascending value order, from 0 up to 2250.
     */
    enum class Priority(val value: Long) {
        UNKNOWN(0),
        INVITATION_LAST_THREE_DAYS(750),

        VIDEOS_NOT_RECORDING(800),
        SUBSCRIPTION_ENDED(801),
        TRIAL_ENDED(802),

        TRIAL_ENDING_SOON(810),
        TRIAL_LAST_FOUR_WEEKS(811),
        TRIAL_LAST_WEEK(812),
        TRIAL_LAST_DAY(820),

        CAMERA_HIGH_USAGE(1000),
        LOTUS_MOUNTING_HELP(1250),
        LOTUS_OUT_OF_SYNC(1500),

        VO9_AVAILABLE(1750),
        SYNC_MODULE_OFFLINE(2000),
        REDUNDANT_PLANS(2250),
    }

    enum class ActionStyle {
        NONE, HELP, WARNING
    }

    companion object {
        const val NO_NETWORK: Long = 0
    }
}
