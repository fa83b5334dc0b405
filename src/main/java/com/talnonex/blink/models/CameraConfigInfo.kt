/*
 * Holds one camera's configuration as a Gson-mapped object that extends Device. Under Gson's
 * default naming, properties without @SerializedName are read from keys that match the property
 * name exactly, so snake_case names such as fw_version map directly, and camelCase names need the
 * annotation to match snake_case keys. Two computed properties turn the integer illuminator fields
 * into NightVisionSetting and IrIntensity each time they are read. The nested LastConnect exposes
 * the ac_power flag, and the companion object holds string values for exposure, video quality and
 * illuminator modes.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.device.camera.setting.motion.DetectionModes
import com.talnonex.blink.device.camera.setting.motion.MotionRecordingSetting
import com.talnonex.blink.device.camera.setting.motion.MotionSettings
import com.talnonex.blink.device.camera.zone.ActivityZonesVersion
import com.talnonex.blink.device.video.IrIntensity
import com.talnonex.blink.device.video.NightVisionSetting

/**
 * Every property has a default, so the class has a no-argument constructor; Gson can call it, and
 * each key missing from the JSON keeps the default shown here.
 */
class CameraConfigInfo : Device() {
    var id: Int = 0
    var name: String? = null
    var wifi: Int = 0

    @SerializedName("wifi_mac")
    var wifiMacAddress: String? = null

    var enabled: Boolean = false
    var fw_version: String? = null
    var battery_state: String? = null
    var temp_alarm_enable: Boolean = false
    /**
     * The temperature bounds are nullable, so an absent or null key stays null rather than reading
     * as 0.
     */
    var temp_min: Int? = null
    var temp_max: Int? = null
    /**
     * A null here means the key was absent or null, which is kept apart from an explicit false.
     */
    var early_termination: Boolean? = null
    var early_termination_supported: Boolean? = null
    var early_notification: Boolean = false
    var early_notification_compatible: Boolean = false
    var early_pir_compatible: Boolean = false
    var alert_interval: Int = 0
    var clip_max_length: Int = 0
    var clip_warning_threshold: Int = 0
    var flip_video: Boolean? = null
    var flip_video_compatible: Boolean = false
    var video_quality: String? = null
    var video_quality_support: ArrayList<String>? = null
    @SerializedName("video_quality_restricted")
    var videoQualityRestricted: ArrayList<String>? = null
    var video_length: Int = 0
    /**
     * Filled from the "speaker_volume" key; renaming the property does not change which key it is
     * read from.
     */
    @SerializedName("speaker_volume")
    var speakerVolume: Int = 0
    @SerializedName("alert_tone_volume")
    var alertToneVolume: Int = 0
    var record_audio_enable: Boolean = false
    var serial: String? = null
    var illuminator_enable: Int = 0
    var illuminator_intensity: Int = 0
    /**
     * Float rather than Int, so fractional sensitivity values from the JSON are kept.
     */
    var motion_sensitivity: Float = 0f
    var led_state: String? = null
    var motion_regions: Int = 0
    var motion_regions_compatible: Boolean = false
    @SerializedName("last_connect")
    var lastConnect: LastConnect? = null
    var thumbnail: String? = null
    var updated_at: String? = null
    var video_recording_optional: Boolean = false
    /**
     * This defaults to true, unlike the other Boolean flags, so a payload without the key leaves
     * recording enabled.
     */
    var video_recording_enable: Boolean = true
    @SerializedName("motion_record_and_alert")
    var motionRecording: MotionRecordingSetting? = null

    @SerializedName("motion_settings")
    var motionSettings: MotionSettings? = null
    @SerializedName("detection_modes")
    var detectionModes: DetectionModes? = null
    var night_vision_exposure: Int? = null
    var night_vision_exposure_compatible: Boolean = false
    var privacy_zones_compatible: Boolean = false
    @SerializedName("spotlight_compatible")
    var spotlightCompatible: Boolean = false
    @SerializedName("spotlight_enabled")
    var spotlightEnabled: Boolean = false
    @SerializedName("light_duration")
    var lightDuration: Int = 0
    @SerializedName("manual_light_duration")
    var manualLightDuration: Int = 0
    /**
     * A JSON null for this key would still store null despite the non-null type, because Gson sets
     * fields reflectively and skips Kotlin's null checks.
     */
    @SerializedName("light_duration_options")
    var lightDurationOptions: List<Int> = emptyList()
    @SerializedName("manual_light_duration_options")
    var manualLightDurationOptions: List<Int> = emptyList()
    @SerializedName("light_brightness")
    var lightBrightness: Int = 0
    /**
     * Without an annotation, this is read from the key "supportsLedEnabledToggle" exactly as
     * spelled.
     */
    var supportsLedEnabledToggle: Boolean = false
    @SerializedName("snapshot_enabled")
    var snapshotEnabled: Boolean? = null
    @SerializedName("snapshot_period_minutes")
    var snapshotPeriodMinutes: Int? = null
    @SerializedName("snapshot_period_minutes_options")
    var snapshotPeriodMinutesOptions: List<Int>? = null
    @SerializedName("auto_update_thumbnail_enabled")
    var autoUpdateThumbnailEnabled: Boolean? = null
    var lotusLedMode: String? = null
    /**
     * The valid_status_led_modes key fills this property, while validLedModes below is read from
     * its own camelCase key.
     */
    @SerializedName("valid_status_led_modes")
    var statusLedModes: List<String>? = null
    @SerializedName("zone_version")
    var activityZonesVersion: ActivityZonesVersion? = null
    var lotusChimeConfig: LotusChimeConfig? = null
    var validLedModes: List<String>? = null
    var owlChimeVolume: Int? = null
    var owlChimeCompatible: Boolean = false
    @SerializedName("local_storage_compatible")
    var isLocalStorageCompatible: Boolean = false
    @SerializedName("local_storage_enabled")
    var isLocalStorageEnabled: Boolean = false
    /**
     * superior and rosie are read from keys with the same lowercase names.
     */
    var superior: SuperiorConfig? = null
    var rosie: RosieConfig? = null
    @SerializedName("fcc_id")
    var fccId: String? = null
    @SerializedName("ic_id")
    var icId: String? = null
    @SerializedName("model_number")
    var modelNumber: String? = null
    @SerializedName("network_type")
    var networkType: String? = null
    @SerializedName("extended_clip_recording_support")
    var extendedClipRecordingSupport: Boolean? = null

    /**
     * The value is computed on every read from illuminator_enable and has no backing field, so
     * Gson neither fills nor writes it.
     */
    val nightVisionSetting: NightVisionSetting
        get() = NightVisionSetting.fromIdentifier(illuminator_enable)

    /**
     * The value is derived the same way from illuminator_intensity, so a change to that Int shows
     * up on the next read.
     */
    val irIntensity: IrIntensity
        get() = IrIntensity.fromIdentifier(illuminator_intensity)

    companion object {
        const val EXPOSURE_DARKER = "darker"
        const val EXPOSURE_NORMAL = "normal"
        const val EXPOSURE_BRIGHTER = "brighter"

        // Video quality options
        const val VIDEO_QUALITY_BEST = "best"
        const val VIDEO_QUALITY_SAVER = "saver"
        const val VIDEO_QUALITY_STANDARD = "standard"

        // These are string values, separate from the integer identifiers that nightVisionSetting
        // decodes.
        const val ILLUMINATOR_ON = "on"
        const val ILLUMINATOR_OFF = "off"
        const val ILLUMINATOR_AUTO = "auto"
    }

    /**
     * The ac_power key fills the private acPower field, which is exposed read-only through
     * isAcPowered. Because the constructor's only parameter has a default, a missing key yields
     * false.
     */
    data class LastConnect(@SerializedName("ac_power") private val acPower: Boolean = false) {
        val isAcPowered: Boolean
            get() = acPower
    }

}
