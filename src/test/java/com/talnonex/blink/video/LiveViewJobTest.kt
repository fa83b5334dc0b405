package com.talnonex.blink.video

import android.Manifest
import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.talnonex.blink.R
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.ToggleButton
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.utils.liveview.ToggleTalkWidget
import com.talnonex.walnut.PlayerView
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user opens a camera's live view from its home tile, it plays, and closing it ends the server's live-view command; it opens again after. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiveViewJobTest {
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
    fun `a user opens a camera's live view from the home screen, watches it and closes it`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })

        // The tile's live-view control opens the live view of that camera.
        assertTrue(host.screen().toString(), host.tap("play_live_view"))
        assertTrue(host.screen().toString(), host.waitFor(20_000) { it.first() == "== LiveViewActivity" && it.any { l -> "Porch" in l } })

        // Playing, as the screen shows it: the player's view is shown, the spinner and the camera's still image are gone.
        fun shown(id: Int) = host.activity.findViewById<View>(id)?.isShown == true
        fun playerShown(v: View): Boolean = (v is PlayerView && v.isShown) || (v is ViewGroup && (0 until v.childCount).any { playerShown(v.getChildAt(it)) })
        val playing = host.waitFor(20_000) { playerShown(host.activity.window.decorView) && !shown(R.id.progress_live_view) && !shown(R.id.live_widget_thumbnail_view) }
        assertTrue(host.screen().toString(), playing)
        val command = server.account(account)!!.commands.values.single { it.command == "lv" && it.targetId == camera }
        assertFalse("the live view's command runs while it plays", command.complete)
        host.waitFor(5_000) { false } // the user watches a while

        // Closing the live view ends its stream, and with it the server's live-view command; the home screen is back.
        host.back()
        assertTrue(host.screen().toString(), host.waitFor(20_000) { command.complete && it.first() == "== HomeAppActivity" })

        // That command done, the system is no longer busy: the tile opens live view again, with a new command
        assertTrue(host.screen().toString(), host.tap("play_live_view"))
        assertTrue(host.screen().toString(), host.waitFor(20_000) { it.first() == "== LiveViewActivity" && server.account(account)!!.commands.values.count { it.command == "lv" } == 2 })
    }

    @Test
    fun `a user keeps watching a camera's live view with its Continue button, and it ends when left untapped`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("play_live_view"))
        val opened = System.currentTimeMillis()
        // After a while the live view asks whether to go on, on a button that says so; the user taps it and watches on
        assertTrue(host.screen().toString(), host.waitFor(40_000) { it.first() == "== LiveViewActivity" && "[button] Continue" in it })
        assertTrue(host.screen().toString(), host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor(5_000) { it.first() == "== LiveViewActivity" && "[button] Continue" !in it })
        // Past the 30 s a session runs when nobody taps Continue, the stream still runs
        val command = server.account(account)!!.commands.values.single { it.command == "lv" && it.targetId == camera }
        host.waitFor(opened + 35_000 - System.currentTimeMillis()) { false }
        assertTrue(host.screen().toString(), host.screen().first() == "== LiveViewActivity" && !command.complete)
        // Asked again and left untapped, the live view ends its stream
        assertTrue(host.screen().toString(), host.waitFor(30_000) { command.complete && host.activity.findViewById<View>(R.id.live_widget_thumbnail_view)?.isShown == true })
    }

    @Test
    fun `a live view the cloud saves shows its More and Save controls under the video`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        // Saving live view comes with a plan, on a stream of the kind the app saves (an rtsps stream shows no controls)
        server.givePlan(account)
        server.account(account)!!.devices[camera]!!.config["live_view_scheme"] = "immis"
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("play_live_view"))
        assertTrue(host.screen().toString(), host.waitFor(20_000) { it.first() == "== LiveViewActivity" && "More" in it && "Save" in it })
    }

    @Test
    fun `a hold-to-talk press that the system cancels lets go of the button`() {
        val button = ToggleButton(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply { changeToPushButton() }
        var released = false
        button.setOnButtonClickListener { released = true }
        fun touch(action: Int) = button.findViewById<View>(R.id.button_toggle)!!.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0))
        touch(MotionEvent.ACTION_DOWN)
        assertTrue(button.isChecked)
        // A parent that takes the gesture over cancels the touch: the push ends as on release
        touch(MotionEvent.ACTION_CANCEL)
        assertFalse(button.isChecked)
        assertTrue(released)
    }

    @Test
    fun `a talk still running when its screen closes stops its talk-time timer`() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = screen.get()
        Shadows.shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val talk = ToggleTalkWidget(ContextThemeWrapper(activity, R.style.AppTheme))
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        root.addView(talk)
        talk.enableTalk()
        fun timerRuns() = Thread.getAllStackTraces().keys.any { it.name == "2WT duration" && it.isAlive }
        assertTrue(timerRuns())
        // The screen closes: the widget leaves the window while talking.
        root.removeView(talk)
        val end = System.currentTimeMillis() + 2_000
        while (timerRuns() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertFalse(timerRuns())
        screen.pause().stop().destroy()
    }
}
