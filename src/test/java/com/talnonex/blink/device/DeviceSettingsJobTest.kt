/*
 * Covers camera settings screens reached from the home tile. General settings: rename, a
 * blank-name refusal and a status time with milliseconds. Video and photo: quality. Motion:
 * recording type, for an account with a plan. Audio: speaker volume. Each test seeds a system with
 * a sync module and a camera named Porch on a fresh local server, signs in, waits up to 20 seconds
 * for the tile, and goes through more_button to Device Settings. Changes are saved with
 * tapWithoutSettle and confirmed by polling the server's device record every 100 ms for up to 10
 * seconds. checked reads the recording-type cells' checked state by view id.
 */
package com.talnonex.blink.device

import com.quarolor.android.safe.cell.IconValueCell
import com.quarolor.android.safe.cell.SliderCell
import com.talnonex.blink.R
import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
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

/** A user opens a camera's settings from its home tile and renames the camera, or picks its video quality or what motion it records; the server holds the change. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceSettingsJobTest {
    /**
     * Built before host, so blink.server holds this server's URL when Host is created.
     */
    private val server = StandInServer.start(0).also { System.setProperty("blink.server", it.url) }
    private val host = Host()

    companion object {
        /** RxJava 1's plugins outlive a test's sandbox: BlinkApp registers its error handler again for each test class. */
        @JvmStatic
        @BeforeClass
        fun resetRxPlugins() = rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /**
     * Closes the host, then stops the server, after every test.
     */
    @After
    fun stop() {
        host.close()
        server.stop()
    }

    @Test
    fun `a user renames a camera from its settings`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })

        // The tile's more button opens its action sheet; its last row opens the device's settings.
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("general_settings"))
        // Waits for Porch to show, so the settings have loaded before the name is edited.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Porch" in it } })

        // An emptied name is refused: the field says why and Save takes no tap.
        assertTrue(host.screen().toString(), host.replaceText("Porch", "") && !host.tapWithoutSettle("Save"))
        assertTrue(fieldError("Device name cannot be blank."))
        // Replaces the now empty text with Front Door; this time Save must take the tap.
        assertTrue(host.screen().toString(), host.replaceText("", "Front Door") && host.tapWithoutSettle("Save"))
        val end = System.currentTimeMillis() + 10_000
        while (server.account(account)!!.devices[camera]!!.name != "Front Door" && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals("Front Door", server.account(account)!!.devices[camera]!!.name)
        // Both the record's name and its config name must change, so a save that updates only one
        // of them fails.
        assertEquals("Front Door", server.account(account)!!.devices[camera]!!.config["name"])
    }

    @Test
    fun `a user picks a camera's video quality from its pop-up`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        // Standard on screen means the current quality has loaded before its row is tapped.
        assertTrue(host.screen().toString(), host.tap("video_and_photo") && host.waitFor(10_000) { s -> "Standard" in s })

        // The Video quality row opens a sheet of the three qualities; Best is picked and saved.
        assertTrue(host.screen().toString(), host.tap("video_quality_cell") && host.tapInWindow("Best"))
        assertTrue(host.screen().toString(), host.tapWithoutSettle("Save"))
        val end = System.currentTimeMillis() + 10_000
        // The server stores the choice as lowercase best.
        while (server.account(account)!!.devices[camera]!!.config["video_quality"] != "best" && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals("best", server.account(account)!!.devices[camera]!!.config["video_quality"])
    }

    @Test
    fun `a subscriber has a camera record only people`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        // A camera of type catalina on an account given a plan through givePlan.
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch", type = "catalina")
        server.givePlan(account)
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("motion_settings") && host.waitFor(10_000) { s -> s.any { "Motion recording types" in it } })

        // The screen opens with the camera's type (all motion) chosen; Person detection is picked and saved.
        assertTrue(host.screen().toString(), host.tap("Motion recording types") && host.waitFor(10_000) { s -> "Person detection" in s })
        // checked is false for a missing cell, so this holds only once both cells are on screen
        // with the right states.
        assertTrue(host.screen().toString(), checked(R.id.record_all_motion) && !checked(R.id.record_person_detection))
        assertTrue(host.screen().toString(), host.tap("Person detection") && host.tapWithoutSettle("Save"))
        val end = System.currentTimeMillis() + 10_000
        // A local function, so each loop pass reads the current record. as? gives null when
        // motion_record_and_alert is absent or not a map, which keeps the loop polling.
        fun saved() = (server.account(account)!!.devices[camera]!!.config["motion_record_and_alert"] as? Map<*, *>)?.get("record_type")
        while (saved() != "person_detection" && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals("person_detection", saved())

        // Saved, the screen closes; opened again, it shows the saved type chosen.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> "Motion settings" in s } && host.tap("Motion recording types"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { checked(R.id.record_person_detection) && !checked(R.id.record_all_motion) })
    }

    @Test
    fun `a camera whose status time carries milliseconds still opens its general settings`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        // An ISO time with milliseconds, which the screen's last-update pattern does not read.
        server.account(account)!!.devices[camera]!!.updatedAt = "2024-05-01T10:00:00.250Z"
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("general_settings"))
        // The settings load all the same: the name can be changed and saved.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { s -> s.any { "Porch" in it } })
        // The save must still reach the server despite the unread time.
        assertTrue(host.screen().toString(), host.replaceText("Porch", "Front Door") && host.tapWithoutSettle("Save"))
        val end = System.currentTimeMillis() + 10_000
        while (server.account(account)!!.devices[camera]!!.name != "Front Door" && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals("Front Door", server.account(account)!!.devices[camera]!!.name)
    }

    @Test
    fun `a user sees and sets a camera's speaker volume in its audio settings`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub")
        val camera = server.seedDevice(account, system, DeviceKind.CAMERA, name = "Porch")
        // apply sets speaker_volume to 3 on the record's config before sign-in and returns that
        // config, which the wait below reads.
        val config = server.account(account)!!.devices[camera]!!.config.apply { this["speaker_volume"] = 3 }
        host.startSignedIn("ada@example.com", "Secret-pass1")
        assertTrue(host.screen().toString(), host.waitFor(20_000) { s -> s.any { "Porch" in it } })
        assertTrue(host.screen().toString(), host.tap("more_button") && host.tapInWindow("Device Settings"))
        assertTrue(host.screen().toString(), host.tap("audio_settings"))

        // Volumes 1-8 sit on slider steps 0-7: volume 3 shows at step 2; step 6 saves volume 7.
        val slider = { host.activity.findViewById<SliderCell>(R.id.speaker_volume_cell) }
        // Volume 3 must show as step 2, that is the volume minus 1.
        assertTrue(host.screen().toString(), host.waitFor(10_000) { slider()?.progress == 2 })
        slider()!!.progress = 6
        assertTrue(host.screen().toString(), host.tapWithoutSettle("Save"))
        val end = System.currentTimeMillis() + 10_000
        // Waits for volume 7, which is step 6 plus 1.
        while ((config["speaker_volume"] as Number).toInt() != 7 && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals(7, (config["speaker_volume"] as Number).toInt())
    }

    /**
     * isChecked == true turns a missing cell (null) into false instead of throwing.
     */
    private fun checked(id: Int) = host.activity.findViewById<IconValueCell>(id)?.isChecked == true
}
