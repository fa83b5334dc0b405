/*
 * Drives the signed-in app under Robolectric against a server started in the test process to check
 * the sync module's local storage screens against the USB drive state the server holds. Each test
 * seeds an account with a system, an sm2 sync module, a plan and a camera, and writes the drive's
 * state straight onto the server's device record. It then signs in and reaches local storage
 * through the module's Online tile, mostly by way of openLocalStorage. Assertions poll the screen
 * text through Host.waitFor, and some read the server's device record back after the app has acted
 * on it.
 */
package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.Device
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user opens the sync module's local storage and sees the USB drive's status the server holds. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocalStorageJobTest {
    /**
     * Port 0 lets the server take any free port, and its URL is set as blink.server before host is
     * constructed.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    companion object {
        // JvmStatic makes resetRxPlugins the static method JUnit 4 requires for @BeforeClass; it
        // clears RxJava 1 plugin state left behind by an earlier class in the same JVM.
        @JvmStatic
        @BeforeClass
        fun resetRxPlugins() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /**
     * Runs after every test, including a failed one, so the host and server are always released.
     */
    @After
    fun stop() {
        host.close()
        server.stop()
    }

    @Test
    fun `a user opens local storage and sees the USB drive's status`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val hub = server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub", type = "sm2")
        // Local storage comes with a plan: this test gives one through the server's own call.
        server.givePlan(account)
        // The drive fields are set on the server's device object right after seeding; the
        // percentage 42 is what the status screen is expected to show.
        server.account(account)!!.devices[hub]!!.apply { usbState = "active"; usbUsedPercent = 42 }
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // The home screen's sync module tile opens the sync module's screen, and its Local storage cell the drive's status.
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Online" in it } })
        // Online is the sync module tile's status text, and tapping it opens the module's screen.
        assertTrue(host.screen().toString(), host.tap("Online"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Local storage" } })
        assertTrue(host.screen().toString(), host.tap("Local storage"))
        // The percentage is matched as two separate screen lines, 42 and %, so the screen must
        // draw them as separate texts.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s ->
            s.any { "USB drive connected" in it } && s.any { it == "42" } && s.any { it == "%" } && s.any { it == "USB drive" }
        })
    }

    /** Signs in with a sync module whose drive is in [usbState] and opens its local storage screen; returns the sync module. */
    private fun openLocalStorage(usbState: String): Device {
        // Unlike the first test, this helper does not wait for the local storage screen to load;
        // each caller waits for the text its case expects.
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val hub = server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub", type = "sm2")
        server.givePlan(account)
        // The device object itself is returned, not its id, so a test can change or read usbState
        // on the server while the app runs.
        val module = server.account(account)!!.devices[hub]!!.apply { this.usbState = usbState }
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Online" in it } })
        assertTrue(host.screen().toString(), host.tap("Online"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Local storage" } })
        assertTrue(host.screen().toString(), host.tap("Local storage"))
        return module
    }

    @Test
    fun `with no drive in the sync module, local storage asks for one`() {
        // The unavailable state makes the screen ask for a drive and offer Troubleshooting.
        openLocalStorage("unavailable")
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s ->
            s.any { it == "Insert USB drive" } && s.any { "Troubleshooting" in it }
        })
    }

    @Test
    fun `the cameras saving to local storage are listed`() {
        openLocalStorage("active")
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Cameras saving to local storage" } })
        assertTrue(host.screen().toString(), host.tap("Cameras saving to local storage"))
        // Porch is the only camera seeded, so it is the one entry the list must show.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Porch" } })
    }

    @Test
    fun `a backup the sync module finishes while its local storage screen is open shows the last backup line`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        val hub = server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub", type = "sm2")
        server.givePlan(account)
        val module = server.account(account)!!.devices[hub]!!.apply { usbState = "active" }
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        // This test only waits for the camera tile, then opens LocalStorageActivity by intent with
        // the system and hub ids, bypassing the module's screen.
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        // The sync module's local storage screen, as its notification and its options open it.
        host.activity.startActivity(
            com.talnonex.blink.common.device.syncmodule.localstorage.LocalStorageActivity.newIntent(host.activity, system, hub))
        // Cameras backing up clips marks the connected-drive screen; no backup line shows yet
        // because lastBackupCompleted has not been set.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Cameras backing up clips" } })
        assertTrue(host.screen().toString(), host.screen().none { "Backup completed" in it })
        // These fields change on the server's record while the screen is open; the app only sees
        // them on its next status request.
        module.lastBackupCompleted = "2026-03-04T05:06:00Z"
        module.lastBackupResult = "success"
        // The screen asks for the drive's status again every 30 seconds.
        assertTrue(host.screen().toString(), host.waitFor(45_000) { s -> s.any { it.startsWith("Backup completed on ") } })
    }

    @Test
    fun `safely ejecting the drive unmounts it`() {
        val hub = openLocalStorage("active")
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Safely eject USB drive" } })
        assertTrue(host.screen().toString(), host.tap("Safely eject USB drive"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Mount USB drive" in it } })
        // Ejecting changed the server's record as well, which is read through the same object that
        // openLocalStorage returned.
        assertEquals("unmounted", hub.usbState)
    }

    /** Taps the shown toolbar's back arrow. */
    private fun tapToolbarArrow() {
        // walk lists a view and then all of its descendants, depth-first.
        fun walk(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        // Of the shown toolbars that have a navigation icon, last takes the final one in tree
        // order.
        val bar = walk(host.activity.window.decorView).filterIsInstance<androidx.appcompat.widget.Toolbar>()
            .last { it.isShown && it.navigationIcon != null }
        // The arrow is the ImageButton whose drawable is the same object as the toolbar's
        // navigationIcon, compared by identity; settle lets the app act on the click.
        walk(bar).filterIsInstance<android.widget.ImageButton>().first { it.drawable === bar.navigationIcon }.performClick()
        host.settle()
    }

    @Test
    fun `after the drive is ejected, mounted or formatted, back and the toolbar arrow return to the sync module`() {
        val hub = openLocalStorage("active")
        // The home screen's tooltips, open since sign-in, take the back key while they show: they are gone through first.
        repeat(3) { host.tap("Next") }
        host.tap("Finish")
        // syncModule recognises the sync module screen by its online line and its delete row; each
        // way back below is checked with it.
        val syncModule = { s: List<String> -> s.any { it == "Sync Module is online" } && s.any { it == "Delete Sync Module" } }
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Safely eject USB drive" } })
        assertTrue(host.screen().toString(), host.tap("Safely eject USB drive"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Mount USB drive" in it } })
        // Returns with the back key from the screen of the unmounted drive.
        host.back()
        assertTrue(host.screen().toString(), host.waitFor(10_000, syncModule))

        // The drive is unmounted now: Local storage opens the mount screen, and mounting it opens the connected drive.
        assertTrue(host.screen().toString(), host.tap("Local storage"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Mount USB drive" in it } })
        assertTrue(host.screen().toString(), host.tap("Mount USB drive"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Safely eject USB drive" } })
        // This time the screen is left by the toolbar arrow, so both back and the arrow are
        // covered.
        tapToolbarArrow()
        assertTrue(host.screen().toString(), host.waitFor(10_000, syncModule))

        // A drive that needs formatting: formatting it opens the connected drive.
        hub.usbState = "format_required"
        assertTrue(host.screen().toString(), host.tap("Local storage"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Format USB drive" } })
        assertTrue(host.screen().toString(), host.tap("Format USB drive"))
        // Format USB drive leads to a step whose button is Format, and tapping that button starts
        // the format.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "[button] Format" } })
        assertTrue(host.screen().toString(), host.tap("Format"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { it == "Safely eject USB drive" } })
        host.back()
        assertTrue(host.screen().toString(), host.waitFor(10_000, syncModule))
        // Formatting set the server's drive state back to active.
        assertEquals("active", hub.usbState)
    }
}
