package com.talnonex.blink.update

import android.content.Intent
import com.talnonex.blink.MainActivity
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.animationsOff
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The cloud requires a newer app build than this one; the app opens on the forced update, not on sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppUpdateJobTest {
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
    fun `an app older than the build the cloud requires opens on the forced update`() {
        server.requireAppBuild(Long.MAX_VALUE)
        animationsOff()
        host.start(Intent(Intent.ACTION_MAIN), MainActivity::class.java)

        assertTrue(host.screen().toString(), host.waitFor { s -> s.any { "App update required" in it } })
        val screen = host.screen()
        assertTrue(screen.toString(), screen.any { "Update now" in it } && screen.none { "Sign in" in it })
    }
}
