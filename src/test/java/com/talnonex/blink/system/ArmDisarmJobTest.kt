package com.talnonex.blink.system

import android.widget.RadioButton
import com.talnonex.blink.R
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

/** A user arms and then disarms a system from the home screen; the server's system follows and the toggle shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ArmDisarmJobTest {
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
            com.talnonex.blink.utils.OnClick.enableClicks(true)
        }
    }

    @Test
    fun `a user arms and disarms a system from the home screen`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })

        fun armed() = server.account(account)!!.networks[system]!!.armed
        fun checked(id: Int) = host.activity.findViewById<RadioButton>(id)?.isChecked == true
        // The command was polled to done: the spinner is gone and the other button can be tapped.
        fun settled(id: Int) = checked(id) && host.activity.findViewById<android.view.View>(R.id.arm_disarm_progress)?.isShown != true

        assertTrue(host.screen().toString(), host.tap("armed_button"))
        assertTrue("armed on the server", host.waitFor(20_000) { armed() && settled(R.id.armed_button) })

        // A moment passes before the next tap (the app ignores a second tap within a second).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(host.screen().toString(), host.tap("disarmed_button"))
        assertTrue("disarmed on the server", host.waitFor(20_000) { !armed() && settled(R.id.disarmed_button) })
    }
}
