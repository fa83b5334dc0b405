/*
 * Holds one Lotus camera's config as read from JSON through Gson field names and turns it into the
 * app's shared camera model. Gson sets the fields by reflection, so the Kotlin defaults here hold
 * only when the constructor is called directly. toCameraConfig first fills a new CameraConfigInfo
 * from these fields and then wraps it in a CameraConfig. Along the way it renames fields, turns
 * text modes into numbers and sets a few values that ignore the input. A separate SignalStrength
 * object gets the update time, lfr, wifi and temperature.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.device.camera.setting.motion.DetectionModes
import com.talnonex.blink.device.camera.setting.motion.MotionRecordingSetting
import com.talnonex.blink.device.camera.zone.ActivityZonesVersion

/**
 * Parses the camera config of a Lotus camera and maps it onto the generic [CameraConfig],
 * with some values fixed here.
 */
data class LotusConfigInfo(
    val name: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("fw_version") val firmwareVersion: String,
    val enabled: Boolean,
    val status: String,
    @SerializedName("video_quality") val videoQuality: String,
    @SerializedName("clip_warning_threshold") val clipWarningThreshold: Int,
    @SerializedName("clip_length_max") val clipLengthMax: Int,
    @SerializedName("clip_length") val clipLength: Int,
    @SerializedName("retrigger_time") val retriggerTime: Int,
    @SerializedName("motion_sensitivity") val motionSensitivity: Int,
    @SerializedName("motion_regions_compatible") val motionRegionsCompatible: Boolean,
    @SerializedName("motion_regions") val motionRegions: Int,
    @SerializedName("early_termination_supported") val earlyTerminationSupported: Boolean,
    @SerializedName("early_termination") val earlyTermination: Boolean,
    @SerializedName("early_notification") val earlyNotification: Boolean,
    @SerializedName("early_notification_compatible") var earlyNotificationCompatible: Boolean = false,
    @SerializedName("night_vision_exposure_compatible") var nightVisionExposureCompatible: Boolean?,
    @SerializedName("night_vision_control") val nightVisionControl: String?,
    @SerializedName("illuminator_enable_v2") val illuminatorEnableV2: String?,
    @SerializedName("illuminator_duration") val illuminatorDuration: Int,
    @SerializedName("illuminator_intensity") val illuminatorIntensity: Int,
    @SerializedName("record_audio_enable") val recordAudioEnable: Boolean,
    @SerializedName("volume_control") val volumeControl: Int,
    @SerializedName("alert_tone_volume") val alertToneVolume: Int,
    val lfr: Int,
    @SerializedName("wifi") val wifi: Int,
    @SerializedName("video_recording_optional") val videoRecordingOptional: Boolean = false,
    @SerializedName("video_recording_enable") val videoRecordingEnable: Boolean = true,
    @SerializedName("flip_video") val flipVideo: Boolean = false,
    @SerializedName("flip_video_compatible") val flipVideoCompatible: Boolean = false,
    @SerializedName("snapshot_period_minutes_options") var snapshotPeriodMinutesOptions: List<Int>? = null,
    @SerializedName("snapshot_enabled") var snapshotEnabled: Boolean? = null,
    @SerializedName("snapshot_period_minutes") var snapshotPeriodMinutes: Int? = null,
    @SerializedName("local_storage_compatible") var isLocalStorageCompatible: Boolean = false,
    @SerializedName("local_storage_enabled") var isLocalStorageEnabled: Boolean = false,
    @SerializedName("privacy_zones_compatible") var privacyZonesCompatible: Boolean = false,
    @SerializedName("button_led_mode") var ledMode: String? = null,
    @SerializedName("valid_button_led_modes") var validLedModes: List<String>? = null,
    @SerializedName("chime_config") var chimeConfig: LotusChimeConfig? = null,
    @SerializedName("battery_state") var batteryState: String? = null,
    @SerializedName("last_connect") var lastConnect: CameraConfigInfo.LastConnect? = null,
    @SerializedName("doorbell_mode") val doorbellMode: LotusDoorbellMode,
    @SerializedName("motion_record_and_alert") var motionRecording: MotionRecordingSetting? = null,
    @SerializedName("detection_modes") var detectionModes: DetectionModes? = null,
    @SerializedName("zone_version") var activityZonesVersion: ActivityZonesVersion? = null,
    var autoUpdateThumbnailEnabled: Boolean? = null,
    @SerializedName("temp") var temperature: Int = 0,
    @SerializedName("temp_alarm_enable") var tempAlarmEnable: Boolean = false,
    @SerializedName("temp_min") var tempMin: Int? = null,
    @SerializedName("temp_max") var tempMax: Int? = null,
    @SerializedName("led_state") var ledState: String? = null,
    @SerializedName("valid_status_led_modes") var statusLedModes: List<String>? = null
) {

    companion object {
        /**
         * String constant kept on the companion so callers can test a value without an instance;
         * toCameraConfig does not read it.
         */
        const val LOTUS_ASLEEP = "asleep"
    }

    // Each call builds fresh CameraConfigInfo, CameraConfig and SignalStrength objects, so
    // changing the result never changes this instance.
    fun toCameraConfig(): CameraConfig = CameraConfigInfo().apply {
        // Inside apply, a bare name goes to the CameraConfigInfo receiver first, so fields that
        // share a name with the target need the this@LotusConfigInfo qualifier; without it, name
        // would be assigned to itself.
        name = this@LotusConfigInfo.name
        fw_version = firmwareVersion
        enabled = this@LotusConfigInfo.enabled
        video_quality = videoQuality
        // The quality options are the same three whatever the camera reports, and a new ArrayList
        // is made each call, so lists are never shared between results.
        video_quality_support = ArrayList(listOf("saver", "standard", "best"))
        clip_warning_threshold = clipWarningThreshold
        clip_max_length = clipLengthMax
        video_length = clipLength
        alert_interval = retriggerTime
        // The integer sensitivity is widened to Float, for example 5 becomes 5.0f.
        motion_sensitivity = this@LotusConfigInfo.motionSensitivity.toFloat()
        motion_regions = this@LotusConfigInfo.motionRegions
        motion_regions_compatible = motionRegionsCompatible
        early_termination_supported = earlyTerminationSupported
        early_termination = earlyTermination
        early_notification = this@LotusConfigInfo.earlyNotification
        early_notification_compatible = this@LotusConfigInfo.earlyNotificationCompatible
        // Only the exact strings "on" and "off" map to their enum ordinals; null or any other
        // text, including different letter case, falls back to AUTO. The stored number is the
        // enum's declaration position, so reordering IlluminatorEnable changes what is written
        // here.
        illuminator_enable = when (illuminatorEnableV2) {
            "on" -> UpdateCameraBody.IlluminatorEnable.ON.ordinal
            "off" -> UpdateCameraBody.IlluminatorEnable.OFF.ordinal
            else -> UpdateCameraBody.IlluminatorEnable.AUTO.ordinal
        }
        // A missing compatibility flag becomes false, and the when just below may still clear it.
        night_vision_exposure_compatible = this@LotusConfigInfo.nightVisionExposureCompatible ?: false
        // Maps "darker" to 0, "normal" to 1 and "brighter" to 2. Any other value, null included,
        // leaves the exposure null. This assignment must come after the one above, or the else
        // branch's reset would be overwritten.
        night_vision_exposure = when (nightVisionControl) {
            "darker" -> 0
            "normal" -> 1
            "brighter" -> 2
            else -> {
                // Runs as a side effect before the branch yields null, so a camera that reports
                // itself compatible but sends an unknown control value ends up marked not
                // compatible.
                night_vision_exposure_compatible = false
                null
            }
        }
        // Set to true for every camera, not read from the input.
        supportsLedEnabledToggle = true
        illuminator_intensity = this@LotusConfigInfo.illuminatorIntensity
        record_audio_enable = recordAudioEnable
        // The camera's volumeControl is stored under the generic speakerVolume name.
        speakerVolume = this@LotusConfigInfo.volumeControl
        alertToneVolume = this@LotusConfigInfo.alertToneVolume
        updated_at = updatedAt
        video_recording_enable = this@LotusConfigInfo.videoRecordingEnable
        video_recording_optional = this@LotusConfigInfo.videoRecordingOptional
        flip_video = this@LotusConfigInfo.flipVideo
        flip_video_compatible = this@LotusConfigInfo.flipVideoCompatible
        snapshotPeriodMinutesOptions = this@LotusConfigInfo.snapshotPeriodMinutesOptions
        snapshotEnabled = this@LotusConfigInfo.snapshotEnabled
        snapshotPeriodMinutes = this@LotusConfigInfo.snapshotPeriodMinutes
        isLocalStorageCompatible = this@LotusConfigInfo.isLocalStorageCompatible
        isLocalStorageEnabled = this@LotusConfigInfo.isLocalStorageEnabled
        privacy_zones_compatible = privacyZonesCompatible
        // The button LED mode goes into a separate Lotus-specific field, while ledState on a later
        // line holds the status LED.
        lotusLedMode = ledMode
        validLedModes = this@LotusConfigInfo.validLedModes
        lotusChimeConfig = this@LotusConfigInfo.chimeConfig
        battery_state = batteryState
        lastConnect = this@LotusConfigInfo.lastConnect
        // The network type is always the WIFI tag; no field of the input is consulted.
        networkType = VideoNetworkType.WIFI.tag
        motionRecording = this@LotusConfigInfo.motionRecording
        detectionModes = this@LotusConfigInfo.detectionModes
        activityZonesVersion = this@LotusConfigInfo.activityZonesVersion
        autoUpdateThumbnailEnabled = this@LotusConfigInfo.autoUpdateThumbnailEnabled
        temp_alarm_enable = tempAlarmEnable
        temp_max = tempMax
        temp_min = tempMin
        led_state = ledState
        statusLedModes = this@LotusConfigInfo.statusLedModes
        // Extended clip recording is always reported as unsupported.
        extendedClipRecordingSupport = false
    }.let {
        // it is the CameraConfigInfo built above, and it becomes the only element of the camera
        // array.
        CameraConfig().apply {
            this.camera = arrayOf(it)
            // The signal block is built from this object's own fields, so its updated_at matches
            // the config's updated_at.
            signals = SignalStrength().apply {
                updated_at = this@LotusConfigInfo.updatedAt
                lfr = this@LotusConfigInfo.lfr
                wifi = this@LotusConfigInfo.wifi
                // temperature is 0 when the constructor default applies, which reads as a real
                // reading of zero rather than a missing one.
                temp = temperature
            }
        }
    }
}
