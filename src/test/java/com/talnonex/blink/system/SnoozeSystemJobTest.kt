package com.talnonex.blink.system

import android.app.TimePickerDialog
import com.quarolor.android.safe.cell.IconValueCell
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.windowTexts
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user snoozes the notifications of a whole system from the home screen; the server's system is snoozed. */
@RunWith(RobolectricTestRunner::class)
// A screen tall enough to show every tile of the system at once (a tile is a 16:9 thumbnail over its name).
@Config(sdk = [35], qualifiers = "w320dp-h1200dp")
class SnoozeSystemJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
        // The app registers its RxJava 1 error handler once per process; the next test's app is a new process.
        rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() {
            rx.plugins.RxJavaPlugins.getInstance().reset()
        }
    }

    @Test
    fun `a user snoozes all devices of a system`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House", armed = true) // snoozing needs an armed system
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Garden")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } && s.any { "Garden" in it } })
        // The devices header's "more" action opens the device list options sheet.
        assertTrue(host.screen().toString(), host.tap("actionImageButton"))
        assertTrue(windowTexts().toString(), host.tapInWindow("Snooze all devices"))
        assertTrue(host.screen().toString(), host.screen().contains("Snooze notifications for all devices"))
        // The preset duration (30 minutes) is chosen; the module's primary button starts the snooze.
        assertTrue(host.screen().toString(), host.tap("primaryButton"))
        assertTrue("snoozed on the server", host.waitFor(20_000) { server.account(account)!!.networks[system]!!.snoozed })
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.first() == "== HomeAppActivity" && s.any { "Porch" in it } })
    }

    @Test
    fun `backing out of the custom time picker leaves the preset duration chosen`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.givePlan(account) // custom snooze comes with a plan
        val system = server.seedNetwork(account, name = "Lake House", armed = true)
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        // The camera tile's more-actions sheet opens the camera's snooze screen.
        assertTrue(host.screen().toString(), host.tap("more_button"))
        assertTrue(host.screen().toString(), host.tap("Cell:snooze-enabled-off"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Custom…" } })

        assertTrue(host.screen().toString(), host.tap("Custom…"))
        assertTrue(ShadowDialog.getLatestDialog().let { it is TimePickerDialog && it.isShowing })
        host.back()
        // The start button would send the preset 30 minutes, and that is the option shown as chosen.
        assertTrue(host.activity.findViewById<IconValueCell>(R.id.snooze_duration_option_1)!!.isChecked)
        assertFalse(host.activity.findViewById<IconValueCell>(R.id.snooze_duration_option_custom)!!.isChecked)
    }
}
