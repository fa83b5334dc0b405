/*
 * A sealed set of snooze lengths in minutes: five fixed objects from 30 to 240 minutes, and
 * Custom, which holds any minute count.
 */
package com.talnonex.blink.common.device.camera.snooze.notification

sealed class SnoozeDurationOption(val durationInMinutes: Int) {
    class Custom(durationInMinutes: Int) : SnoozeDurationOption(durationInMinutes)
    object ThirtyMinutes: SnoozeDurationOption(30)
    object OneHour: SnoozeDurationOption(60)
    object TwoHours: SnoozeDurationOption(120)
    object ThreeHours: SnoozeDurationOption(180)
    object FourHours: SnoozeDurationOption(240)
}
