/*
 * Returns the time zone ID saved in preferences, or the device default when none is saved.
 */
package com.talnonex.blink.common.system

import android.content.SharedPreferences
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTimeZoneUseCase @Inject constructor(private val sharedPreferences: SharedPreferences) {
    operator fun invoke(): TimeZone {
        val id = sharedPreferences.getString("prefTimeZoneID", null)
        return if (id != null) {
            // An unrecognized ID gives GMT rather than null, so a bad saved ID yields GMT.
            TimeZone.getTimeZone(id)
        } else {
            TimeZone.getDefault()
        } ?: TimeZone.getDefault()
    }
}
