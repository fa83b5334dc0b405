package com.talnonex.blink.device

import com.talnonex.blink.start.Host
import com.talnonex.blink.start.startSignedIn
import com.talnonex.blink.start.tapInWindow
import com.talnonex.blink.start.windowTexts
import com.talnonex.blink.utils.onboarding.FirmwareUpdate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.DeviceKind
import standin.server.StandInServer

/** A user onboards a new sync module (blue light, the module's own Wi-Fi, the home Wi-Fi and its password), or sends it firmware over its Wi-Fi. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SyncModuleOnboardingJobTest {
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
    fun `a user onboards a new sync module over its own Wi-Fi and gives it the home Wi-Fi, and the server then holds it online`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        server.seedNetwork(account, name = "Lake House")
        server.registerSerial("200000008", "sm2")
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("add_device_button"))
        assertTrue(host.screen().toString(), host.waitFor { it.any { line -> "Sync Module" in line } } && host.tap("Sync Module"))
        assertTrue(host.screen().toString(), host.type("200000008") && host.tap("Next"))
        assertTrue(host.screen().toString(), host.waitFor { it.contains("Create a new system") })
        assertTrue(host.screen().toString(), host.tap("Create a new system") && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.type("Beach House") && host.tap("Continue"))
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== OnboardingWaitingForBlueLightActivity" })

        // The module blinks blue: the user says so, the app starts the onboarding in the cloud and asks the phone to join
        // the module's own Wi-Fi.
        assertTrue(host.screen().toString(), host.tap("Discover device"))
        // The phone joins it (the system grants the request): the module's access point is the stand-in.
        assertTrue("no Wi-Fi request", host.waitFor { host.grant() })

        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== SelectWifiNetworkActivity" && it.contains("HomeWifi") })
        assertTrue(host.screen().toString(), host.tap("HomeWifi"))
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== EnterWifiCredentialsActivity" })
        assertTrue(host.screen().toString(), host.type("home-wifi-pass") && host.tap("Join"))

        // The module joins the home Wi-Fi and reports to the cloud; the app says it was added to the system.
        assertTrue(windowTexts().toString(), host.waitFor(30_000) { windowTexts().any { "Beach House" in it } })
        assertTrue(windowTexts().toString(), host.tapInWindow("Done") && host.waitFor { it.first() == "== HomeAppActivity" })

        val created = server.account(account)!!.networks.values.single { it.name == "Beach House" }
        val module = server.account(account)!!.devices.values.single { it.kind == DeviceKind.SYNC_MODULE }
        assertEquals(created.id, module.networkId)
        assertTrue(module.onboarded)
        assertEquals("HomeWifi", server.accessPoint.ssid)
        assertTrue(server.accessPoint.posted.toString(), server.accessPoint.posted.any { "home-wifi-pass" in it })
    }

    @Test
    fun `a user with firmware updates fetches a sync module's firmware from the cloud and sends it to the module over its Wi-Fi`() {
        val account = server.createAccount("ada@example.com", "Secret-pass1")
        val system = server.seedNetwork(account, name = "Lake House")
        server.seedDevice(account, system, DeviceKind.SYNC_MODULE, name = "Hub", type = "sm2", serial = "200000017")
        server.firmware["sm2"] = ByteArray(4096) { it.toByte() }
        // Firmware updates by hand are an account option (the server's own options document).
        server.account(account)!!.options["sm_firmware_update"] = true
        host.startSignedIn("ada@example.com", "Secret-pass1")

        assertTrue(host.screen().toString(), host.tap("Settings") && host.tap("Device and system settings"))
        assertTrue(host.screen().toString(), host.waitFor(10_000) { it.contains("Firmware update") } && host.tap("Firmware update"))
        assertTrue(host.screen().toString(), host.waitFor { it.first() == "== FirmwareUpdateActivity" })
        // No camera on this host: the serial number is typed. The image comes from the cloud, then goes to the module,
        // whose access point the phone is on (the stand-in).
        assertTrue(host.screen().toString(), host.type("200000017") && host.tap("Next"))
        val header = "{\"serial_number\":200000017}\n".toByteArray()
        assertTrue(host.screen().toString(), host.tap("Continue"))
        // (the screen shows no sign the download ended: wait for the app to hold the image)
        assertTrue(host.waitFor { FirmwareUpdate.getInstance().firmwareUpdate?.size == header.size + 4096 })
        assertTrue(host.screen().toString(), host.tap("Update now"))
        assertTrue(windowTexts().toString(), host.waitFor { windowTexts().contains("Firmware updated successfully.") })

        // The module got the image with the serial header the app puts before it, and the cloud's signature.
        assertTrue(server.accessPoint.firmware!!.contentEquals(header + server.firmware["sm2"]!!))
        assertTrue(server.accessPoint.firmwareSignature != null)
    }
}
