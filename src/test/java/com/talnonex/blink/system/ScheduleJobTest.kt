package com.talnonex.blink.system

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
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user opens a system's schedule from its settings, adds an arm time on Mondays and saves; the server holds that program. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScheduleJobTest {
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
    fun `a user adds an arm time to a system's schedule and turns the schedule off`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module") // a system with a module can be scheduled
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // Settings tab, device and system settings, the system, its scheduling row.
        assertTrue(host.screen().toString(), host.tap("settings_nav_graph"))
        assertTrue(host.screen().toString(), host.tap("Device and system settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.contains("[button] Lake House") } && host.tap("Lake House"))
        assertTrue(host.screen().toString(), host.tap("scheduling_section"))
        assertEquals(listOf("== ScheduleActivity", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "12 AM", "6 AM", "12 PM", "6 PM", "Weekly schedule", "[button] Delete", "[menu] Add"), host.screen())

        // Add (from the overflow menu): the time picker opens at 12:00 AM, arm; the user picks Monday and saves.
        assertTrue(host.screen().toString(), host.tap("Add"))
        assertTrue(host.screen().toString(), host.tap("monday_button"))
        assertTrue(host.screen().toString(), host.screen().contains("Arm at 12:00 AM on Mon"))
        assertTrue(host.screen().toString(), host.tap("Save"))
        assertTrue(host.screen().toString(), host.screen().contains("Weekly schedule"))

        fun programs() = server.account(account)!!.networks[system]!!.programs.values
        assertTrue("a program on the server", host.waitFor(20_000) { programs().isNotEmpty() })
        val program = programs().single()
        assertEquals("enabled", program.status)
        val action = program.schedule.single()
        assertEquals("arm", action["action"])
        assertEquals(listOf("mon"), action["dow"])
        assertTrue(action.toString(), action["time"].toString().contains(" 00:00:00 ")) // midnight in the system's zone (UTC)

        // Back in the system's settings the schedule shows as enabled; its switch turns it off on the server.
        host.back()
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.contains("Enabled") })
        assertTrue(host.screen().toString(), host.tap("scheduling_switch"))
        assertTrue("disabled on the server", host.waitFor(20_000) { program.status == "disabled" })
        assertTrue(host.screen().toString(), host.screen().contains("Disabled"))
    }
}
