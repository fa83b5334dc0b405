package com.talnonex.blink.subscription

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A free trial the server holds shows on the plans screen (trial summary, status, end date), and the user cancels it there. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TrialJobTest {
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    companion object {
        @JvmStatic
        @BeforeClass
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @After
    fun stop() {
        host.close()
        server.stop()
    }

    @Test
    fun `a user sees the trial on the account screen and cancels it`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        server.givePlan(account, type = "trial", name = "Trial", days = 20)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // Settings, Plans and products: the trial's summary, its state and end date, and a way to cancel it.
        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "Plans and products" in it } })
        assertTrue(host.screen().toString(), host.tap("Plans and products"))
        val endDate = java.time.LocalDate.now().plusDays(20).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen ->
            screen.any { "Plus plan trial" in it } && screen.any { "Status Active" in it } && screen.any { "End date $endDate" in it } &&
                screen.any { "Cancel trial" in it }
        })

        // Cancel trial asks first; ending it leaves the server with no trial and the app says so.
        assertTrue(host.screen().toString(), host.tap("Cancel trial"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "Cancel your free trial?" in it } })
        assertTrue(host.screen().toString(), host.tap("End my free trial"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "Free trial canceled" in it } })
        assertTrue(server.account(account)!!.plans.none { it.trial })
        assertFalse(host.screen().toString(), host.screen().any { "Plans and products" in it })
    }
}
