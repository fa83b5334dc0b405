/*
 * Signs in against a StandInServer and opens Contact preferences through Settings and Account and
 * privacy, then taps the marketing switch. The first test polls the server's account until
 * notificationPreferences["marketing"] turns true. The second stops the server before the tap and
 * waits for the ToggleCell to show unchecked again. Fields start the server and set blink.server
 * before Host exists, and stop() closes both.
 */
package com.talnonex.blink.settings

import com.quarolor.android.safe.cell.ToggleCell
import com.talnonex.blink.R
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
import standin.server.StandInServer

/** In the settings tab, account and privacy, contact preferences: the marketing-notifications switch turned on is stored by the server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContactPreferencesJobTest {
    /**
     * Port 0 picks any free port. The property must be set before host below is created.
     */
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
        fun newProcess() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    @Test
    fun `a user turns on marketing notifications in the settings tab and the server stores it`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "ada@example.com" in it } })
        assertTrue(host.screen().toString(), host.tap("Contact preferences"))
        // The account starts with marketing stored as false, so a true value later can only come
        // from the tap.
        assertEquals(false, server.account(account)!!.notificationPreferences["marketing"])

        assertTrue(host.screen().toString(), host.tap("switchView"))
        // waitFor polls the server state for up to 10 000 ms and returns false if it never turns
        // true. The failure message then prints the whole preferences map.
        val stored = host.waitFor(10_000) { server.account(account)!!.notificationPreferences["marketing"] == true }
        assertTrue(server.account(account)!!.notificationPreferences.toString(), stored)
    }

    @Test
    fun `the marketing notifications switch turns back off when its save fails`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.tap("Settings"))
        assertTrue(host.screen().toString(), host.tap("Account and privacy"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { screen -> screen.any { "ada@example.com" in it } })
        assertTrue(host.screen().toString(), host.tap("Contact preferences"))

        // With the server gone the save fails, and the switch shows the setting the server still holds.
        server.stop()
        // Written as a lambda, so each poll looks the view up again, and a missing view reads as
        // null instead of throwing.
        val toggle = { host.activity.findViewById<ToggleCell>(R.id.braze_push_notifications_toggle) }
        assertTrue(host.screen().toString(), host.tap("switchView"))
        // A null view makes the comparison false and keeps the wait going. The test passes only
        // once the switch exists and shows unchecked, which is the value the stopped server still
        // holds.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { toggle()?.toggleChecked == false })
    }
}
