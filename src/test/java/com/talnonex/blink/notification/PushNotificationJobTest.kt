/*
 * Runs push scenarios against the signed-in app and a local server. `fcm` builds the app's
 * messaging service and calls it on a separate thread, the way Firebase delivers messages. The
 * test then reads posted notifications through Robolectric's `NotificationManager` shadow and
 * polls until the expected state appears. The scenarios are a motion push and its snooze action, a
 * system-offline push's deep link, and a new token being registered for the client.
 */
package com.talnonex.blink.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.talnonex.blink.common.deeplink.getNotificationExtras
import com.talnonex.blink.notification.message.BlinkFirebaseMessagingService
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import standin.server.DeviceKind
import standin.server.StandInServer

/** Push notifications: a motion push shows the camera's notification, whose snooze quick action snoozes the camera; a new push token reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushNotificationJobTest {
    /**
     * Declared before `host`, so the `blink.server` property is set before `Host` is created.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }

    private val host = Host()

    private val app: Context get() = RuntimeEnvironment.getApplication()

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

    /**
     * The shadow lists every notification the app posted and looks one up by id.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Gives null when a notification has no title.
     */
    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    /** As the FCM runtime does: it creates the app's messaging service and calls it on its own worker thread. */
    private fun fcm(call: BlinkFirebaseMessagingService.() -> Unit) {
        // `create()` runs the service's `onCreate` before `call` uses it.
        val service = Robolectric.buildService(BlinkFirebaseMessagingService::class.java).create().get()
        var failure: Throwable? = null
        // An exception thrown on the worker thread would not fail the test by itself, so it is
        // stored and rethrown after `join`. `join` also makes the stored value visible to the test
        // thread.
        Thread { try { service.call() } catch (t: Throwable) { failure = t } }.apply { start(); join(30_000) }
        failure?.let { throw AssertionError("the messaging service threw", it) }
        // Lets the app finish the work the call posted before the test reads any notifications.
        host.settle()
    }

    /** Lets time pass on the main thread too (WorkManager and the app post there), until [done] holds. */
    private fun waitFor(done: () -> Boolean) =
        host.waitFor(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    @Test
    fun `a motion push shows the camera's notification and its snooze action snoozes the camera`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        // The network is armed, and the test waits until "Porch" is on screen, so sign-in and home
        // loading are done before the push arrives.
        val system = server.seedNetwork(account, name = "Lake House", armed = true)
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Module")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })

        // A cloud motion clip's data message, with the keys ProcessNotification reads.
        val message = RemoteMessage.Builder("1234567890@fcm.googleapis.com").setMessageId("m-1").setData(mapOf(
            "category" to "motion", "event_type" to "cloud_motion", "account_id" to "$account",
            "network" to "$system", "camera" to "$camera", "target" to "camera", "camera_name" to "Porch",
            "video" to "777", "created_at" to "2026-12-16T17:00:00+00:00",
        )).build()
        // The data message's `video` value 777 becomes the notification id that is checked below.
        fcm { onMessageReceived(message) }

        val titles = notifications.allNotifications.map { title(it) }
        val alert = notifications.allNotifications.firstOrNull {
            // Group summary notifications can share the title, so only the individual alert is
            // kept.
            title(it) == "Motion detected at Porch" && (it.flags and Notification.FLAG_GROUP_SUMMARY) == 0
        }
        assertTrue(titles.toString(), alert != null)
        alert!!
        assertEquals("channel_motion", alert.channelId)
        assertTrue("the motion channel exists", app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("channel_motion") != null)
        assertEquals(listOf("Snooze 1 hour", "Snooze 4 hours"), alert.actions.map { it.title.toString() })
        // The alert is posted under id 777, the push's video value.
        assertTrue(notifications.getNotification(777) === alert)

        // The user taps "Snooze 1 hour": the alert goes, the camera is snoozed on the server, and the app says so.
        alert.actions.first().actionIntent.send()
        // The snooze `PendingIntent` was sent on the line above, and settling lets its receiver
        // run.
        host.settle()
        assertNull("the alert is dismissed", notifications.getNotification(777))
        // The server-side flag is set by an app call, so the test polls rather than checking once.
        assertTrue("snoozed on the server", waitFor { server.account(account)!!.devices[camera]!!.snoozed })
        assertTrue(notifications.allNotifications.map { title(it) }.toString(),
            waitFor { notifications.allNotifications.any { title(it) == "Porch snoozed for 1 hour" } })
    }

    @Test
    fun `a system offline push's notification leads to that system's offline help`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // A health push with the `sm_offline` event names the seeded network.
        fcm { onMessageReceived(RemoteMessage.Builder("1234567890@fcm.googleapis.com").setMessageId("m-2").setData(mapOf(
            "category" to "health", "event_type" to "sm_offline", "network" to "$system", "network_name" to "Lake House",
        )).build()) }

        // `first` throws if no notification with this title was posted.
        val alert = notifications.allNotifications.first { title(it) == "System offline" }
        // What the start reads from the tapped notification to open the offline help of the system.
        val extras = shadowOf(alert.contentIntent).savedIntent.getNotificationExtras()
        assertTrue(extras.isSystemOfflineDeeplink)
        // The deep link carries the seeded network's id.
        assertEquals(system, extras.networkId)
    }

    @Test
    fun `a new push token is sent to the server for the signed-in client`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        // Only the token is delivered; the repository sends it to the server as the signed-in
        // client's notification key.
        fcm { onNewToken("fcm-token-42") }

        // Polls the server's client records until one holds the new token in its `info` map.
        assertTrue(server.account(account)!!.clients.values.map { it.info }.toString(),
            waitFor { server.account(account)!!.clients.values.any { it.info["notification_key"] == "fcm-token-42" } })
    }
}
