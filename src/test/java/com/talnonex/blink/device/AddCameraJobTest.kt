/*
 * Drives the add-camera flow end to end under Robolectric. Each test seeds an account, a system
 * and a sync module on a local test server, signs the app in through Host, then taps and types
 * through the onboarding screens. It ends by checking what the server records or which screen is
 * shown. Every step is wrapped in assertTrue with the current screen dump as its message, so a
 * failing step prints what was on screen at that moment. The mini camera test also grants the
 * app's Wi-Fi request by hand through the ConnectivityManager shadow.
 */
package com.talnonex.blink.device

import android.content.Context
import android.net.ConnectivityManager
import com.talnonex.blink.start.Host
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user onboards a wireless camera, or a mini camera, into an existing system. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddCameraJobTest {
    /**
     * Port 0 lets the server take any free port. Its URL is written to the blink.server system
     * property as the field is built, and JUnit makes a new instance per test, so each test gets
     * its own server and property value.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    /**
     * Declared after server: Kotlin runs property initializers top to bottom, so blink.server is
     * already set when Host is built.
     */
    private val host = Host()

    /**
     * Runs after every test, pass or fail, so no host or server is left over for the next test.
     */
    @After
    fun stop() {
        // The host is closed first, while the server is still running; only then is the server
        // stopped.
        host.close()
        server.stop()
    }

    companion object {
        /** A new process: an earlier test's BlinkApp left its RxJava error handler registered. */
        @BeforeClass @JvmStatic
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @Test
    fun `a user adds a wireless camera to an existing system, which the server then holds`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        // Registers the serial that is typed at the serial-number step below, together with its
        // device type.
        server.registerSerial("800000002", "catalina")
        // Signs in with the same email and password the account was created with.
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("add_device_button"))
        // The wait matches any screen line containing Wireless, so the row is tapped only once the
        // list of device kinds has loaded; && stops at the first false step.
        assertTrue(host.screen().toString(), host.waitFor { it.any { line -> "Wireless" in line } } && host.tap("Wireless cameras"))
        // No camera on this host: the serial number is typed; the server identifies it.
        assertTrue(host.screen().toString(), host.type("800000002") && host.tap("Next"))
        // Both the camera kind in the title and the seeded system's name must be on screen before
        // the system is picked.
        assertTrue(host.screen().toString(), host.waitFor { it.contains("Choose a system for your Camera") && it.contains("Lake House") })
        assertTrue(host.screen().toString(), host.tap("Lake House") && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { it.contains("Camera added successfully") })
        // A wireless camera has no mounting step in this flow: Done returns home, where the new camera stands.
        assertTrue(host.screen().toString(), host.tap("done_button"))
        // The first line of the screen dump names the current activity; the new device must also
        // be listed as Camera 1.
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== HomeAppActivity" && "Camera 1" in it })

        // single throws unless exactly one device carries the serial, so a duplicate add would
        // also fail the test.
        val cam = server.account(account)!!.devices.values.single { it.serial == "800000002" }
        // The camera must sit in the chosen system and be stored as a CAMERA.
        assertEquals(home, cam.networkId)
        assertEquals(DeviceKind.CAMERA, cam.kind)
    }

    @Test
    fun `a user adds a mini camera to an existing system over its access point, which the server then holds`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        // Registered with type owl; the server is expected to store this device as DeviceKind.OWL
        // below.
        server.registerSerial("G8T1AB001234ABCF", "owl")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("add_device_button"))
        assertTrue(host.screen().toString(), host.waitFor { "Mini cameras" in it } && host.tap("Mini cameras"))
        assertTrue(host.screen().toString(), host.type("G8T1AB001234ABCF") && host.tap("Next"))
        // The server names it a camera of the mini camera subtype: the app takes it for a mini camera.
        assertTrue(host.screen().toString(), host.waitFor { it.contains("Choose a system for your Mini camera") })
        assertTrue(host.screen().toString(), host.tap("Lake House") && host.tap("Continue"))
        // The flow waits on the blue-light screen; Discover device is what makes the app file the
        // Wi-Fi request checked next.
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== OnboardingWaitingForBlueLightActivity" } && host.tap("Discover device"))
        // The camera's access point (the stand-in): the system grants the app's Wi-Fi request.
        val shadow = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Re-read on each call: the callback counts only once the shadow ConnectivityManager has
        // it registered, so the test waits until the app has actually filed its request.
        val request = { OnboardingUtils.getInstance().networkCallback?.takeIf { it in shadow.networkCallbacks } }
        assertTrue("no Wi-Fi request", host.waitFor { request() != null })
        // Calling onAvailable on that callback plays the system granting the network, with a
        // shadow Network object.
        request()!!.onAvailable(ShadowNetwork.newInstance(7))
        // HomeWifi is picked from the network list; the last assertion checks that the server's
        // access point ended on this SSID.
        assertTrue(host.screen().toString(), host.waitFor { it.contains("HomeWifi") } && host.tap("HomeWifi"))
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== EnterWifiCredentialsActivity" } &&
            host.type("wifi-pass") && host.tap("Join"))

        // A lambda, so each call re-reads the server; singleOrNull gives null until the device
        // exists, and it throws if two devices carry the serial.
        val owl = { server.account(account)!!.devices.values.singleOrNull { it.serial == "G8T1AB001234ABCF" } }
        // Up to 30,000 ms for the device to be onboarded. A device that is present but not yet
        // onboarded keeps the wait going.
        assertTrue(host.screen().toString(), host.waitFor(30_000) { owl()?.onboarded == true })
        assertEquals(DeviceKind.OWL, owl()!!.kind)
        assertEquals(home, owl()!!.networkId)
        assertEquals("HomeWifi", server.accessPoint.ssid)
    }

    @Test
    fun `after resetting a mini 3 camera, OK on the reset screen leads back to discovery with a manual connect`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        server.registerSerial("G8T1AB001234ABCE", "chickadee")
        // With both flags on, the mini camera takes the modular flow: Continue on the serial step
        // and Next on the system step, where the test above uses Next and Continue.
        server.setFeatureFlag(account, "crane", true)
        server.setFeatureFlag(account, "modular-onboarding", true)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("add_device_button"))
        assertTrue(host.screen().toString(), host.waitFor { it.any { l -> "Mini cameras" in l } } && host.tap("Mini cameras"))
        // The serial is typed only once a Continue button is listed, so the text goes into the
        // serial screen's field.
        assertTrue(host.screen().toString(), host.waitFor { "[button] Continue" in it } && host.type("G8T1AB001234ABCE") && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { "Choose a system for your Mini 3 camera" in it } && host.tap("Lake House") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { it.any { l -> "Plug in the device" in l } } && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { "[button] Not blinking blue?" in it } && host.tap("Not blinking blue?"))
        // OK on the reset instructions must lead back to discovery. The manual-connect button is
        // the end state this test checks.
        assertTrue(host.screen().toString(), host.waitFor { it.any { l -> "Press and hold the reset button" in l } } && host.tap("OK"))
        assertTrue(host.screen().toString(), host.waitFor { "[button] Connect to the device manually" in it })
    }
}
