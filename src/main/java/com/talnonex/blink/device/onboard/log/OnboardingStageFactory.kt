/*
 * Turns a logged onboarding stage, given as a JSON string plus its stage name, back into a typed
 * OnboardingStage object. createStageFromJson looks the name up in stageClassMap and passes the
 * chosen class to deserializeStage, which picks that class's generated serializer in a when
 * branch. Both methods catch exceptions, log them through Timber and return null, so callers never
 * see a thrown error, only a missing stage. The only shared state is the read-only map, so calls
 * need no ordering.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.json.Json
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Factory class for deserializing OnboardingStage objects from JSON strings.
 * Maps stage names to their corresponding stage classes.
 *
 * This factory is stateless. It contains a registry of stage names
 * that maps to the actual OnboardingStage classes and provides type-safe deserialization.
 */
object OnboardingStageFactory {

    private const val TAG = "OnboardingStageFactory"

    /**
     * Keys are matched exactly and are case-sensitive, so "Selected_ssid" finds SelectedSsidStage
     * but "selected_ssid" or "SelectedSsid" does not. Every class listed here also needs its own
     * branch in deserializeStage, or lookup succeeds but decoding returns null.
     */
    private val stageClassMap = mapOf(
        "StartStage" to StartStage::class,
        "ScannedQRCode" to ScannedQRCodeStage::class,
        "Selected_ssid" to SelectedSsidStage::class,
        "JoinedAp" to JoinedApStage::class,
        "SyncModuleApList" to SyncModuleApListStage::class,
        "AddSMSucceeded" to AddSmSucceededStage::class,
        "AddSMFailed" to AddSmFailedStage::class,
        "UserCanceled" to UserCanceledStage::class,
        "CellularData" to CellularDataStage::class,
        "AndroidAutomaticOnboardingStarted" to AndroidAutomaticOnboardingStartedStage::class,
        "AndroidManualOnboardingStarted" to AndroidManualOnboardingStartedStage::class,
        "NoBlueLightButton" to NoBlueLightButtonStage::class,
        "EnteredBackground" to EnteredBackgroundStage::class,
        "BecameActive" to BecameActiveStage::class,
        "ReturnFromSm" to ReturnFromSmStage::class,
        "RefreshApListButton" to RefreshApListButtonStage::class,
        "AdvancedWifiSettings" to AdvancedWifiSettingsStage::class,
        "AndroidAutomaticSyncModuleConnectSuccess" to AndroidAutomaticSyncModuleConnectSuccessStage::class,
        "AndroidAutomaticSyncModuleConnectFailed" to AndroidAutomaticSyncModuleConnectFailedStage::class,
        "UpdateFirmware" to UpdateFirmwareStage::class,
        "BlueLightButton" to BlueLightButtonStage::class,
        "ViewVisibility" to ViewVisibilityStage::class
    )

    /**
     * Deserializes an OnboardingStage from its JSON string representation.
     * The stage name selects the class to deserialize into.
     *
     * @param json The JSON string representation of the stage
     * @param stageName The name of the stage, looked up in the stage registry
     * @return The deserialized OnboardingStage object, or null if deserialization fails
     */
    fun createStageFromJson(
        json: String,
        stageName: String,
        kotlinJson: Json = createConfiguredJson(),
    ): OnboardingStage? {
        // If no Json is passed, kotlinJson defaults to createConfiguredJson(), which builds a new
        // instance on each call.
        try {
            // An unknown name returns null right away, with only a warning logged, so no decoding
            // is attempted for it.
            val stageClass = stageClassMap[stageName]
            if (stageClass == null) {
                Timber.w("Unknown stage name: $stageName")
                return null
            }

            // Here the name has already been resolved to a class. For example, "JoinedAp" maps to
            // JoinedApStage::class, which selects the JoinedApStage branch. A decode failure
            // inside that call is caught and logged there and comes back as null.
            return deserializeStage(json, stageClass, kotlinJson)

        } catch (e: Exception) {
            // Any exception that reaches this catch is logged with both the stage name and the raw
            // JSON string, and the caller gets null.
            Timber.e(e, "Failed to deserialize stage: $stageName from JSON: $json")
            return null
        }
    }

    /**
     * Creates a configured Json instance that ignores unknown keys and coerces input values.
     */
    fun createConfiguredJson(): Json {
        // Only ignoreUnknownKeys and coerceInputValues change how decoding behaves. prettyPrint
        // and encodeDefaults take effect only when this instance encodes.
        return Json {
            prettyPrint = true
            // Fields in the JSON that the stage class does not declare are skipped rather than
            // making decoding throw.
            ignoreUnknownKeys = true
            // A JSON null for a non-nullable field that has a default, or an enum value the class
            // does not know, falls back to the property's default instead of failing.
            coerceInputValues = true
            encodeDefaults = true
        }
    }

    /**
     * Helper function to deserialize a stage of a specific type.
     */
    private fun <T : OnboardingStage> deserializeStage(
        jsonString: String,
        stageClass: KClass<T>,
        kotlinJson: Json
    ): T? {
        // Decode errors, such as malformed JSON or a missing required field, are caught below and
        // turned into null, so they do not reach the catch in createStageFromJson.
        return try {
            // The branches compare KClass values for equality. The matching branch decodes with
            // exactly that class's serializer, so the cast to T holds for the class that was
            // passed in.
            when (stageClass) {
                StartStage::class -> kotlinJson.decodeFromString(
                    StartStage.serializer(),
                    jsonString
                ) as T
                ScannedQRCodeStage::class -> kotlinJson.decodeFromString(
                    ScannedQRCodeStage.serializer(),
                    jsonString
                ) as T
                SelectedSsidStage::class -> kotlinJson.decodeFromString(
                    SelectedSsidStage.serializer(),
                    jsonString
                ) as T
                JoinedApStage::class -> kotlinJson.decodeFromString(
                    JoinedApStage.serializer(),
                    jsonString
                ) as T
                SyncModuleApListStage::class -> kotlinJson.decodeFromString(
                    SyncModuleApListStage.serializer(),
                    jsonString
                ) as T
                AddSmSucceededStage::class -> kotlinJson.decodeFromString(
                    AddSmSucceededStage.serializer(),
                    jsonString
                ) as T
                AddSmFailedStage::class -> kotlinJson.decodeFromString(
                    AddSmFailedStage.serializer(),
                    jsonString
                ) as T
                UserCanceledStage::class -> kotlinJson.decodeFromString(
                    UserCanceledStage.serializer(),
                    jsonString
                ) as T
                CellularDataStage::class -> kotlinJson.decodeFromString(
                    CellularDataStage.serializer(),
                    jsonString
                ) as T
                AndroidAutomaticOnboardingStartedStage::class -> kotlinJson.decodeFromString(
                    AndroidAutomaticOnboardingStartedStage.serializer(),
                    jsonString
                ) as T
                AndroidManualOnboardingStartedStage::class -> kotlinJson.decodeFromString(
                    AndroidManualOnboardingStartedStage.serializer(),
                    jsonString
                ) as T
                NoBlueLightButtonStage::class -> kotlinJson.decodeFromString(
                    NoBlueLightButtonStage.serializer(),
                    jsonString
                ) as T
                EnteredBackgroundStage::class -> kotlinJson.decodeFromString(
                    EnteredBackgroundStage.serializer(),
                    jsonString
                ) as T
                BecameActiveStage::class -> kotlinJson.decodeFromString(
                    BecameActiveStage.serializer(),
                    jsonString
                ) as T
                ReturnFromSmStage::class -> kotlinJson.decodeFromString(
                    ReturnFromSmStage.serializer(),
                    jsonString
                ) as T
                RefreshApListButtonStage::class -> kotlinJson.decodeFromString(
                    RefreshApListButtonStage.serializer(),
                    jsonString
                ) as T
                AdvancedWifiSettingsStage::class -> kotlinJson.decodeFromString(
                    AdvancedWifiSettingsStage.serializer(),
                    jsonString
                ) as T
                AndroidAutomaticSyncModuleConnectSuccessStage::class -> kotlinJson.decodeFromString(
                    AndroidAutomaticSyncModuleConnectSuccessStage.serializer(),
                    jsonString
                ) as T
                AndroidAutomaticSyncModuleConnectFailedStage::class -> kotlinJson.decodeFromString(
                    AndroidAutomaticSyncModuleConnectFailedStage.serializer(),
                    jsonString
                ) as T
                UpdateFirmwareStage::class -> kotlinJson.decodeFromString(
                    UpdateFirmwareStage.serializer(),
                    jsonString
                ) as T
                BlueLightButtonStage::class -> kotlinJson.decodeFromString(
                    BlueLightButtonStage.serializer(),
                    jsonString
                ) as T
                ViewVisibilityStage::class -> kotlinJson.decodeFromString(
                    ViewVisibilityStage.serializer(),
                    jsonString
                ) as T
                else -> {
                    // This is reached only for a class that has no branch above. The result is a
                    // warning and null, not an exception.
                    Timber.w("Unknown stage class: ${stageClass.simpleName}")
                    null
                }
            }
        } catch (e: Exception) {
            // The class's simple name is logged here, but not the JSON text. The JSON text is
            // logged only when an exception reaches createStageFromJson.
            Timber.e(e, "Failed to deserialize stage class: ${stageClass.simpleName}")
            null
        }
    }

}
