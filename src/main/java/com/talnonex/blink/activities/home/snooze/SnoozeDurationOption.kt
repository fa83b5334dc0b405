/*
 * Lists the fixed snooze lengths offered, each holding its length in minutes.
 */
package com.talnonex.blink.activities.home.snooze

enum class SnoozeDurationOption(val durationInMinutes: Int) {
    THIRTY_MINUTES(30),
    ONE_HOUR(60),
    TWO_HOURS(120),
    THREE_HOURS(180),
    FOUR_HOURS(240)
}
