/*
 * Drives the additional-trial link end to end: the server holds an account with one camera and a
 * 14-day offer, the user signs in, and the app is closed and started again from the link. The
 * popup sits in its own window above the activity, so it is read through windowTexts. Tapping
 * Start free trial passes once the server's account holds a trial plan.
 */
package com.talnonex.blink.subscription

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.talnonex.blink.MainActivity
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.windowRoots
import com.talnonex.blink.start.windowTexts
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** The app's additional-trial link offers a trial in a popup (title, features, start and decline); starting it gives the account the trial. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AdditionalTrialJobTest {
    /**
     * Each test instance starts its own empty server, and its URL is set as blink.server before
     * the Host exists.
     */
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
    fun `a user opens the offered trial's link and starts the trial`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedDevice(account, server.seedNetwork(account, name = "Lake House"), DeviceKind.CAMERA, name = "Porch")
        server.offerTrial(account, 14)
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // The user leaves the app and opens the link the offer came with.
        host.close()
        // The 14 in the link matches the offer seeded above and the 14-day title the popup must
        // show.
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://applinks.vendor.example/app/home/additional-trial?days=14")), MainActivity::class.java)
        assertTrue(windowTexts().toString(), host.waitFor(10_000) {
            windowTexts().containsAll(listOf("You have a 14-day free trial", "Your free trial includes:", "Extended live view", "Start free trial", "Decline"))
        })
        // The feature list scrolls to its seventh row.
        windowRoots().firstNotNullOf { it.findViewById<RecyclerView>(R.id.additional_trial_feature_list) }.scrollToPosition(6)
        // RecyclerView binds only the rows near the shown range, so this row's text appears only
        // after the scroll.
        assertTrue(windowTexts().toString(), host.waitFor(5_000) { windowTexts().contains("Live view recording") })
        assertTrue(windowTexts().toString(), host.tapInWindow("Start free trial"))
        // Waits on the server rather than the screen; the !! fails the test if the account is
        // gone.
        assertTrue(host.waitFor(10_000) { server.account(account)!!.plans.any { it.trial } })
    }
}
