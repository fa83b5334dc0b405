package com.talnonex.blink.start

import android.content.Intent
import com.talnonex.blink.MainActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/**
 * The first job, through the app as it joins itself (BlinkApp, its Dagger graph, MainActivity): a user opens the app,
 * signs in through the login screen and the sign-in page, and the home screen shows the system and devices that the
 * server holds for the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignInJobTest {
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

    @Test
    fun `a user signs in and the home screen shows the systems and devices the server holds`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.start(Intent(Intent.ACTION_MAIN), MainActivity::class.java)

        assertTrue(host.screen().toString(), host.tap("Sign in"))
        assertTrue(host.screen().toString(), host.type("ada@example.com") && host.type("Secret-pass1"))
        assertTrue(host.screen().toString(), host.tap("Sign in"))

        // The start after sign-in waits on the push token, which this host (no Play services) never gives: up to 30 s.
        val home = host.waitFor(60_000) { screen -> screen.any { "Lake House" in it } && screen.any { "Porch" in it } }
        assertTrue(host.screen().toString(), home)
        assertTrue(host.screen().toString(), host.screen().first() == "== HomeAppActivity")
    }
}
