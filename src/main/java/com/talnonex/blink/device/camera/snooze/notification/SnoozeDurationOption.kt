/*
 * Models snooze durations in minutes as fixed presets plus a Custom option that carries any minute
 * count.
 */
package com.talnonex.blink.device.camera.snooze.notification

sealed class SnoozeDurationOption(val durationInMinutes: Int) {
    object ThirtyMinutes: SnoozeDurationOption(30)
    object OneHour: SnoozeDurationOption(60)
    object TwoHours: SnoozeDurationOption(120)
    object ThreeHours: SnoozeDurationOption(180)
    object FourHours: SnoozeDurationOption(240)
    /**
     * Custom instances have no equals override, so compare them by durationInMinutes, not by
     * reference.
     */
    class Custom(durationInMinutes: Int): SnoozeDurationOption(durationInMinutes)
}
