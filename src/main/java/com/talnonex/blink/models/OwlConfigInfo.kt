/*
 * Holds one camera's settings as parsed from JSON through Gson and turns them into the app's
 * general CameraConfig form. toCameraConfig copies each field into a new CameraConfigInfo,
 * renaming many of them (clip_length to video_length, retrigger_time to alert_interval). It
 * translates the string-valued illuminator and night vision settings into numeric codes and fills
 * in a few values this config does not carry. The result is wrapped as the only camera of a
 * CameraConfig, together with a wifi signal strength. No state is kept between calls, and each
 * call builds fresh objects.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.talnonex.blink.device.camera.setting.motion.DetectionModes
import com.talnonex.blink.device.camera.setting.motion.MotionRecordingSetting
import com.talnonex.blink.device.camera.zone.ActivityZonesVersion

data class OwlConfigInfo(
        val name: String,
        val updated_at: String,
        val fw_version: String,
        val enabled: Boolean,
        val led_state: String,
        val status: String,
        val video_quality: String,
        val clip_length_max: Int,
        val clip_length: Int,
        val retrigger_time: Int,
        val motion_sensitivity: Int,
        val motion_regions: Int,
        val early_termination_supported: Boolean,
        val early_termination: Boolean,
        val early_notification: Boolean,
        var early_notification_compatible: Boolean = false,
        var night_vision_exposure_compatible: Boolean?,
        val night_vision_control: String?,
        val illuminator_enable_v2: String?,
        val illuminator_duration: Int,
        val illuminator_intensity: Int,
        val record_audio_enable: Boolean,
        val volume_control: Int,
        val wifi: Int,
        val video_recording_optional: Boolean = false,
        val video_recording_enable: Boolean = true,
        val flip_video: Boolean = false,
        val flip_video_compatible: Boolean = false,
        var rosie: RosieConfig? = null,
        var superior: SuperiorConfig? = null,
        var privacy_zones_compatible: Boolean = false,
        @SerializedName("snapshot_period_minutes_options")
        var snapshotPeriodMinutesOptions: List<Int>? = null,
        @SerializedName("snapshot_enabled")
        var snapshotEnabled: Boolean? = null,
        @SerializedName("snapshot_period_minutes")
        var snapshotPeriodMinutes: Int? = null,
        @SerializedName("local_storage_compatible")
        var isLocalStorageCompatible: Boolean = false,
        @SerializedName("local_storage_enabled")
        var isLocalStorageEnabled: Boolean = false,
        @SerializedName("chime_volume")
        var chimeVolume: Int? = null,
        @SerializedName("chime_compatible")
        var isChimeCompatible: Boolean = false,
        @SerializedName("zone_version")
        var activityZonesVersion: ActivityZonesVersion? = null,
        @SerializedName("motion_record_and_alert")
        var motionRecording: MotionRecordingSetting? = null,
        @SerializedName("detection_modes")
        var detectionModes: DetectionModes? = null,
        @SerializedName("motion_regions_compatible")
        var motionRegionsCompatible: Boolean = false,
        @SerializedName("spotlight_compatible")
        var isSpotlightCompatible: Boolean = false,
        @SerializedName("spotlight_enabled")
        var isSpotlightEnabled: Boolean = false,
        @SerializedName("light_brightness")
        var lightBrightness: Int = 0,
        @SerializedName("light_duration_options")
        val lightDurationOptions: List<Int> = emptyList(),
        @SerializedName("light_duration")
        val lightDuration: Int = 0,
        @SerializedName("manual_light_duration_options")
        val manualLightDurationOptions: List<Int> = emptyList(),
        @SerializedName("manual_light_duration")
        val manualLightDuration: Int = 0,
        val autoUpdateThumbnailEnabled: Boolean = false,
        val extendedClipRecordingSupport: Boolean = false,
        @SerializedName("wifi_mac")
        val wifiMacAddress: String? = null,
        @SerializedName("fcc_id")
        var fccId: String? = null,
        @SerializedName("ic_id")
        var icId: String? = null,
        @SerializedName("model_number")
        var modelNumber: String? = null
) {
    // Reads every property but changes none, so it can be called any number of times, each call
    // giving an independent CameraConfig.
    fun toCameraConfig(): CameraConfig {
        val ci = CameraConfigInfo()
        ci.name = name
        ci.fw_version = fw_version
        ci.enabled = enabled
        ci.video_quality = video_quality
        // The supported quality list is always these three values, whatever the parsed config
        // contains.
        ci.video_quality_support = arrayListOf("saver", "standard", "best")
        ci.clip_max_length = clip_length_max
        ci.video_length = clip_length
        ci.alert_interval = retrigger_time
        // The integer sensitivity is widened to the Float the target expects, so 5 becomes 5.0f.
        ci.motion_sensitivity = motion_sensitivity.toFloat()
        ci.motion_regions = motion_regions
        ci.motion_regions_compatible = motionRegionsCompatible
        ci.early_termination_supported = early_termination_supported
        ci.early_termination = early_termination
        ci.early_notification = early_notification
        ci.early_notification_compatible = early_notification_compatible

        // Stores the enum's ordinal rather than the enum, so reordering IlluminatorEnable would
        // change the stored numbers. Any other string, including a null illuminator_enable_v2,
        // falls back to AUTO.
        ci.illuminator_enable = when (illuminator_enable_v2) {
            "on" -> UpdateCameraBody.IlluminatorEnable.ON.ordinal
            "off" -> UpdateCameraBody.IlluminatorEnable.OFF.ordinal
            "auto" -> UpdateCameraBody.IlluminatorEnable.AUTO.ordinal
            else -> UpdateCameraBody.IlluminatorEnable.AUTO.ordinal
        }

        // A missing compatibility flag counts as not compatible.
        ci.night_vision_exposure_compatible = night_vision_exposure_compatible ?: false

        // An unknown night vision level disables exposure control
        ci.night_vision_exposure = when (night_vision_control) {
            "darker" -> 0
            "normal" -> 1
            "brighter" -> 2
            else -> {
                // This must run after the assignment above so it can override it. For example,
                // compatible true with a control of "dim" ends with compatible false and exposure
                // null.
                ci.night_vision_exposure_compatible = false
                null
            }
        }

        // Always true for this config type; nothing in the parsed data controls it.
        ci.supportsLedEnabledToggle = true
        ci.led_state = led_state
        ci.illuminator_intensity = illuminator_intensity
        ci.record_audio_enable = record_audio_enable
        // The JSON volume_control is stored as the speaker volume.
        ci.speakerVolume = volume_control
        ci.wifi = wifi

        ci.updated_at = updated_at
        ci.video_recording_enable = video_recording_enable
        ci.video_recording_optional = video_recording_optional
        ci.flip_video = flip_video
        ci.flip_video_compatible = flip_video_compatible

        // The snapshot fields stay nullable, so a config without snapshot data passes nulls
        // through.
        ci.snapshotPeriodMinutesOptions = snapshotPeriodMinutesOptions
        ci.snapshotEnabled = snapshotEnabled
        ci.snapshotPeriodMinutes = snapshotPeriodMinutes

        ci.isLocalStorageCompatible = isLocalStorageCompatible
        ci.isLocalStorageEnabled = isLocalStorageEnabled

        // The chime settings move into fields with an owl prefix on the target.
        ci.owlChimeCompatible = isChimeCompatible
        ci.owlChimeVolume = chimeVolume

        // The nested Rosie, Superior, zone, motion and detection settings are assigned as the same
        // references, so later changes to them show through both objects.
        ci.rosie = rosie
        ci.superior = superior
        ci.activityZonesVersion = activityZonesVersion
        ci.motionRecording = motionRecording
        ci.detectionModes = detectionModes
        ci.privacy_zones_compatible = privacy_zones_compatible

        ci.spotlightCompatible = isSpotlightCompatible
        ci.spotlightEnabled = isSpotlightEnabled
        ci.lightBrightness = lightBrightness
        ci.lightDurationOptions = lightDurationOptions
        ci.lightDuration = lightDuration
        ci.manualLightDurationOptions = manualLightDurationOptions
        ci.manualLightDuration = manualLightDuration
        // The network type is always WIFI for this config, and the input has no field for it.
        ci.networkType = VideoNetworkType.WIFI.tag
        ci.autoUpdateThumbnailEnabled = autoUpdateThumbnailEnabled
        ci.extendedClipRecordingSupport = extendedClipRecordingSupport
        ci.wifiMacAddress = wifiMacAddress
        ci.fccId = fccId
        ci.icId = icId
        ci.modelNumber = modelNumber

        // The CameraConfig holds a one-element camera array built from this config.
        return CameraConfig().apply {
            camera = arrayOf(ci)
            signals = SignalStrength().apply {
                // The label is needed because inside SignalStrength's apply a bare wifi would
                // refer to the SignalStrength's own property. The same wifi value is therefore
                // stored both on the camera info and in the signals.
                this.wifi = this@OwlConfigInfo.wifi
            }
        }
    }
}
