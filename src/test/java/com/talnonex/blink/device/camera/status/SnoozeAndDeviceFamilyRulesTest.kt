/*
 * Unit tests of camera rules, with no app or server running. Snooze eligibility is checked with a
 * proxy NetworkRepository that answers only isNetworkArmed. The wired family is checked through
 * isOwl, and the whole-degree temperature conversions through getAsCelsius and getAsFahrenheit.
 */
package com.talnonex.blink.device.camera.status

import com.talnonex.blink.common.device.camera.CameraStatus
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.utils.getAsCelsius
import com.talnonex.blink.utils.getAsFahrenheit
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Who may be snoozed, which cameras count as the wired (owl-mask) family, and the temperature screen's unit conversion. */
class SnoozeAndDeviceFamilyRulesTest {

    /**
     * The defaults describe an eligible camera: online, motion capture on, in network 7. Each case
     * changes one of these.
     */
    private fun camera(type: String = "xt2", status: String = CameraStatus.ONLINE.status, motion: Boolean = true) =
        Camera(
            id = 1L, networkId = 7L, createdAt = "", updatedAt = "", motionCaptureEnabled = motion,
            name = "Porch", type = type, thumbnailUrl = null, status = status, battery = "ok",
            usageRate = false, priority = 0
        )

    /** Only isNetworkArmed is read by the use case; any other call is a test failure. */
    private fun networks(armed: Set<Long>): NetworkRepository =
        Proxy.newProxyInstance(NetworkRepository::class.java.classLoader, arrayOf(NetworkRepository::class.java)) { _, method, args ->
            check(method.name == "isNetworkArmed") { "unexpected call ${method.name}" }
            (args[0] as Long) in armed
        } as NetworkRepository

    /**
     * Dispatchers.Unconfined runs the use case on the calling thread, and runBlocking returns its
     * Boolean result.
     */
    private fun eligible(networkId: Long, camera: Camera, armed: Set<Long>) =
        runBlocking { SnoozeEligibleUseCase(networks(armed), Dispatchers.Unconfined)(networkId, camera) }

    @Test
    fun snoozeNeedsAnOnlineCameraOnAnArmedSystemWithMotionOn() {
        assertTrue(eligible(7L, camera(), armed = setOf(7L)))

        // Fails only because network 7 is not armed.
        assertFalse(eligible(7L, camera(), armed = emptySet()))
        assertFalse(eligible(7L, camera(motion = false), armed = setOf(7L)))
        assertFalse(eligible(7L, camera(status = CameraStatus.OFFLINE.status), armed = setOf(7L)))
        // Any status but "offline" counts as online.
        assertTrue(eligible(7L, camera(status = "updating"), armed = setOf(7L)))
    }

    @Test
    fun wiredFamilyFollowsTheOwlIdMask() {
        assertTrue(camera(type = "owl").isOwl)
        assertFalse(camera(type = "xt2").isOwl)
        assertFalse(camera(type = "white").isOwl)
    }

    @Test
    fun temperatureScreenConvertsWholeDegreesRounded() {
        // (100 − 32) × 5 / 9 = 37.8, which rounds to 38.
        assertEquals(38, getAsCelsius(100))
        assertEquals(-40, getAsCelsius(-40))
        assertEquals(0, getAsCelsius(32))
        assertEquals(212, getAsFahrenheit(100))
        // 45 × 9 / 5 + 32 = 113, the same as the 113°F heat default shown in the temperature
        // screen test.
        assertEquals(113, getAsFahrenheit(45)) // the Celsius calibration ceiling
    }
}
