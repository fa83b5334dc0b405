package com.talnonex.blink.device

import android.os.Looper
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user adds a battery extension pack to an outdoor camera. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccessoryJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    @After
    fun stop() {
        host.close()
        server.stop()
    }

    companion object {
        /** A new process: an earlier test's BlinkApp left its RxJava error handler registered. */
        @BeforeClass @JvmStatic
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /** The class of the add-device flow's current destination. */
    private fun destination(): String? =
        (host.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.navigation.fragment.NavHostFragment>().firstOrNull()
            ?.navController?.currentDestination?.let { (it as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className }

    /** From the home screen to the list of the account's outdoor cameras that can take a battery extension pack. */
    private fun openOutdoorCameras() {
        assertTrue(host.screen().toString(), host.tap("add_device_button"))
        // The list of kinds is longer than this host's screen: the user scrolls to its end, where the pack is.
        val list = { host.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.talnonex.blink.R.id.options_list) }
        assertTrue(host.screen().toString(), host.waitFor { list()?.run { adapter?.let { scrollToPosition(it.itemCount - 1) } }
            "Battery extension pack" in it } && host.tap("Battery extension pack"))
        // No camera on this host: the pack's serial number is typed; the server identifies it.
        assertTrue(host.screen().toString(), host.type("G8T1AB001234ABCE") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { "Insert the batteries into the battery extension pack." in it } && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { "[button] I already have an outdoor camera on my account" in it } &&
            host.tap("I already have an outdoor camera on my account"))
    }

    @Test
    fun `a user adds a battery extension pack to an outdoor camera, which the server then holds`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        val porch = server.seedDevice(account, home, DeviceKind.CAMERA, name = "Porch", type = "sedona")
        server.registerSerial("G8T1AB001234ABCE", "io4_bep")
        server.setFeatureFlag(account, "io-4-bep", true)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        openOutdoorCameras()
        // The outdoor cameras of the account, by system: the user picks one and continues.
        assertTrue(host.screen().toString(), host.waitFor { "Porch" in it } && host.tap("Porch") && host.tap("topButton"))
        assertTrue(host.screen().toString(), host.waitFor { "Remove the camera batteries" in it } && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { "Attach the battery extension pack" in it } && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { "Secure the back cover" in it } && host.tap("Continue"))

        // The server fits the pack to the chosen camera; the flow ends on its success step.
        assertTrue(host.screen().toString(), host.waitFor { destination()?.endsWith(".AddedSuccessFragment") == true })
        assertEquals(mapOf("G8T1AB001234ABCE" to "io4_bep"), server.account(account)!!.devices[porch]!!.accessories)
    }

    @Test
    fun `an outdoor camera added elsewhere while the user picks one joins the list, which shows each camera once`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val home = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, home, DeviceKind.SYNC_MODULE, name = "Hall")
        server.seedDevice(account, home, DeviceKind.CAMERA, name = "Porch", type = "sedona")
        server.registerSerial("G8T1AB001234ABCE", "io4_bep")
        server.setFeatureFlag(account, "io-4-bep", true)
        host.startSignedIn("ada@example.com", "Secret-pass1")
        openOutdoorCameras()
        assertTrue(host.screen().toString(), host.waitFor { "Porch" in it })

        // Another phone adds an outdoor camera to the system; the app's sync timer ticks every 30 s in the foreground.
        server.seedDevice(account, home, DeviceKind.CAMERA, name = "Garden", type = "sedona")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(host.screen().toString(), host.waitFor { "Garden" in it })
        val screen = host.screen()
        assertEquals(screen.toString(), listOf(1, 1, 1), listOf("Lake House", "Porch", "Garden").map { name -> screen.count { it == name } })
    }
}
