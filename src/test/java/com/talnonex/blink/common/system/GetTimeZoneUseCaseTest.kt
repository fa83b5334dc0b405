/*
 * Checks which zone GetTimeZoneUseCase returns from the Robolectric application's
 * SharedPreferences, under the key "prefTimeZoneID". setUp clears that file and sets the JVM's
 * default zone, so the case with no stored choice has a known answer.
 */
package com.talnonex.blink.common.system

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetTimeZoneUseCaseTest {
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("time_zone_test", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // commit() writes synchronously, so the cleared state is in place before the use case
        // reads it.
        prefs.edit().clear().commit()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
    }

    @Test
    fun theChosenSystemTimeZoneWins() {
        prefs.edit().putString("prefTimeZoneID", "America/New_York").commit()

        // The use case is called through its invoke operator. A stored valid id is returned over
        // the device's zone.
        assertEquals("America/New_York", GetTimeZoneUseCase(prefs)().id)
    }

    @Test
    fun withoutAChoiceTheDeviceZoneIsUsed() {
        assertEquals("Europe/Berlin", GetTimeZoneUseCase(prefs)().id)
    }

    @Test
    fun anUnknownStoredZoneFallsBackToGmt() {
        prefs.edit().putString("prefTimeZoneID", "Nowhere/Special").commit()

        // An id no zone matches gives "GMT". java.util.TimeZone.getTimeZone returns the same for
        // an unknown id.
        assertEquals("GMT", GetTimeZoneUseCase(prefs)().id)
    }
}
