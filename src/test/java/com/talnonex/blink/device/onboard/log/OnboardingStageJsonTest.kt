/*
 * Checks the JSON that kotlinx.serialization writes for onboarding log stages, and the access
 * point name BlinkTextUtils builds from onboarding preferences. Stages are encoded through their
 * OnboardingStage type, which adds the class discriminator under "type". Each stage's content sits
 * under its own snake_case key, with a "data" object inside.
 */
package com.talnonex.blink.device.onboard.log

import android.app.Application
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.BlinkTextUtils
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sync module onboarding logs as stored and sent (stage JSON), and the access point name the phone looks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingStageJsonTest {

    @Test
    fun aStageIsWrittenUnderItsKeyWithTheTypeTheDataAndItsServerNames() {
        // The stage is declared as OnboardingStage so that encodeToString serializes it
        // polymorphically and writes the "type" field.
        val stage: OnboardingStage = AddSmSucceededStage(
            AddSmSucceededStage.AddSmSucceededData(CommandResult(1, true, "done", null))
        )
        val json = Json.parseToJsonElement(Json.encodeToString(stage)).jsonObject
        // The discriminator is the fully qualified class name, so moving or renaming the class
        // would change the stored JSON.
        assertEquals("com.talnonex.blink.device.onboard.log.AddSmSucceededStage", json["type"]!!.jsonPrimitive.content)
        val data = json["add_sm_succeeded"]!!.jsonObject
        val result = data["data"]!!.jsonObject
        assertEquals("done", result["status_msg"]!!.jsonPrimitive.content)
        // complete is a JSON boolean, and content gives its text "true".
        assertEquals("true", result["complete"]!!.jsonPrimitive.content)
    }

    @Test
    fun theStartStageCarriesThePhoneAndSyncModuleUnderTheirServerNames() {
        // Only the name, the third argument (read back as "version", so "14" and not "34"), the
        // serial and the model are checked.
        val info = DeviceInfo("Pixel", "34", "14", "husky", "48.1", 2, "G8T1-0000-1234", "sm2")
        val json = Json.parseToJsonElement(Json.encodeToString(StartStage(StartStage.StartData(info)))).jsonObject
        val device = json["start"]!!.jsonObject["data"]!!.jsonObject
        assertEquals("Pixel", device["device_name"]!!.jsonPrimitive.content)
        assertEquals("14", device["version"]!!.jsonPrimitive.content)
        assertEquals("G8T1-0000-1234", device["sm_serial"]!!.jsonPrimitive.content)
        assertEquals("sm2", device["sm_model"]!!.jsonPrimitive.content)
    }

    @Test
    fun theDeviceAccessPointIsTheModuleNameAndTheSerialsLastFourCharacters() {
        val prefs = SharedPrefsWrapper(RuntimeEnvironment.getApplication())
        // nothing stored: the default name and no digits
        assertEquals("BLINK-", BlinkTextUtils.getBlinkDeviceBroadcastedSsidName(prefs))
        prefs.setOnboardingSyncModuleNumber("G8T1-0000-1234")
        // The last four characters of the stored serial follow the default prefix.
        assertEquals("BLINK-1234", BlinkTextUtils.getBlinkDeviceBroadcastedSsidName(prefs))
        prefs.setOnboardingSyncModuleName("HOME")
        // A stored module name replaces BLINK as the prefix, while the dash and the digits stay.
        assertEquals("HOME-1234", BlinkTextUtils.getBlinkDeviceBroadcastedSsidName(prefs))
    }
}
