package com.talnonex.blink.system

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** J27: a user snoozes the notifications of a whole system from the home screen; the server's system is snoozed. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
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
        assertTrue(windowTexts().toString(), tapInWindow("Snooze all devices"))
        assertTrue(host.screen().toString(), host.screen().contains("Snooze notifications for all devices"))
        // The preset duration (30 minutes) is chosen; the module's primary button starts the snooze.
        assertTrue(host.screen().toString(), host.tap("primaryButton"))
        assertTrue("snoozed on the server", host.waitFor(20_000) { server.account(account)!!.networks[system]!!.snoozed })
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.first() == "== HomeAppActivity" && s.any { "Porch" in it } })
    }

    /** The shown windows (the activity's, dialogs', sheets'), newest last. */
    private fun windows(): List<android.view.View> {
        @Suppress("UNCHECKED_CAST")
        return Class.forName("android.view.WindowManagerGlobal").let { c ->
            c.getMethod("getWindowViews").invoke(c.getMethod("getInstance").invoke(null)) as List<android.view.View>
        }.filter { it.isShown }
    }

    private fun all(root: android.view.View): List<android.view.View> {
        val out = mutableListOf<android.view.View>()
        fun walk(v: android.view.View) { if (!v.isShown) return; out += v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root)
        return out
    }

    private fun windowTexts() = windows().map { w -> all(w).mapNotNull { (it as? android.widget.TextView)?.text?.toString()?.takeIf { t -> t.isNotBlank() } } }

    /** A tap on the view showing [target] in the newest window that holds one (a sheet or dialog above the activity). */
    private fun tapInWindow(target: String): Boolean {
        for (w in windows().asReversed()) {
            val v = all(w).firstOrNull { (it as? android.widget.TextView)?.text?.toString().equals(target, true) } ?: continue
            val clickable = generateSequence(v) { it.parent as? android.view.View }.firstOrNull { it.isClickable } ?: return false
            clickable.performClick(); host.settle(); return true
        }
        return false
    }
}
