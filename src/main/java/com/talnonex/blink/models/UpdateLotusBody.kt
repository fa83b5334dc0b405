/*
 * Turns a generic UpdateCameraBody into a body for Gson, whose SerializedName annotations give
 * most properties snake_case JSON keys. The whole copy runs once in init. Each non-null source
 * field is copied or converted, and properties with no source value keep their null default. Night
 * vision exposure becomes a word and the illuminator setting becomes an enum id. Inside with, bare
 * names resolve on the UpdateCameraBody receiver first, so this@UpdateLotusBody is what points an
 * assignment at this object.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.device.camera.setting.motion.DetectionModes
import com.talnonex.blink.device.camera.setting.motion.MotionRecordingSetting
import com.talnonex.blink.device.camera.zone.ActivityZonesVersion

/**
 * There is no no-argument constructor, so every instance is built from an UpdateCameraBody.
 */
class UpdateLotusBody(updateCameraBody: UpdateCameraBody) {
    // Common
    var name: String? = null
    var enabled: Boolean? = null
    @SerializedName("video_quality")        var videoQuality: String? = null
    @SerializedName("clip_length")          var clipLength: Int? = null
    @SerializedName("retrigger_time")       var retriggerTime: Int? = null
    @SerializedName("motion_sensitivity")   var motionSensitivity: Int? = null
    @SerializedName("motion_regions")       var motionRegions: Int? = null
    @SerializedName("early_termination")    var earlyTermination: Boolean? = null
    @SerializedName("early_notification")   var earlyNotification: Boolean? = null
    @SerializedName("night_vision_control") var nightVisionControl: String? = null
    @SerializedName("led_state")            var ledState: String? = null

    // Owl
    @SerializedName("illuminator_enable")      var illuminatorEnable: String? = null
    @SerializedName("illuminator_intensity")   var illuminatorIntensity: Int? = null
    @SerializedName("record_audio_enable")     var recordAudioEnable: Boolean? = null
    @SerializedName("volume_control")          var volumeControl: Int? = null
    @SerializedName("advanced_motion_regions") var advancedMotionRegions: IntArray? = null

    // Superior
    @SerializedName("video_recording_enable") var videoRecordingEnable: Boolean? = null
    @SerializedName("flip_video")             var flipVideo: Boolean? = null
    @SerializedName("speaker_volume")         var speakerVolume: Int? = null
    @SerializedName("alert_tone_volume")      var alertToneVolume: Int? = null
    @SerializedName("button_led_mode")        var ledMode: String? = null
    @SerializedName("snapshot_enabled")       var snapshotEnabled: Boolean? = null
    @SerializedName("snapshot_period_minutes") var snapshotPeriodMinutes: Int? = null

    // Common
    @SerializedName("zones_version") var activityZonesVersion: ActivityZonesVersion? = null
    @SerializedName("motion_record_and_alert") var motionRecording: MotionRecordingSetting? = null
    @SerializedName("detection_modes") var detectionModes: DetectionModes? = null
    /**
     * This property has no SerializedName, so its JSON key comes from Gson's handling of the
     * Kotlin property name.
     */
    var autoUpdateThumbnailEnabled: Boolean? = null

    init {
        with(updateCameraBody) {
            // Common
            this@UpdateLotusBody.name = name
            motion_alert?.let { enabled = it }
            video_quality?.let { videoQuality = it }
            video_length?.let { clipLength = it }
            alert_interval?.let { retriggerTime = it }
            motion_sensitivity?.let { motionSensitivity = it }
            motion_regions?.let { this@UpdateLotusBody.motionRegions = it }
            early_termination?.let { earlyTermination = it }
            early_notification?.let { earlyNotification = it }
            night_vision_exposure?.let {
                // Maps the numeric exposure to a word: 0 gives darker, 1 normal and 2 brighter.
                // Any other value, such as 3 or -1, yields null and leaves the property unset.
                nightVisionControl = when (it) {
                    0 -> "darker"
                    1 -> "normal"
                    2 -> "brighter"
                    else -> null
                }
            }
            led_state?.let { ledState = it }

            // Owl
            illuminator_enable?.let {
                // The source value is converted to Int and used as a position in
                // IlluminatorEnable.entries, and the chosen entry's id is stored. Position 0 picks
                // the first entry, and a negative or too-large position gives null through
                // getOrNull instead of throwing.
                illuminatorEnable = UpdateCameraBody.IlluminatorEnable.entries.getOrNull(it.toInt())?.id
            }
            illuminator_intensity?.let {
                illuminatorIntensity = it
            }
            record_audio_enable?.let { recordAudioEnable = it }
            // The same source speakerVolume also fills speakerVolume further down, so one input
            // sets both the volume_control and speaker_volume keys.
            speakerVolume?.let { volumeControl = it }
            advanced_motion_regions?.let {
                advancedMotionRegions = it
            }

            // Superior
            video_recording_enable?.let {
                videoRecordingEnable = it
            }

            flip_video?.let { flipVideo = it }
            speakerVolume?.let { this@UpdateLotusBody.speakerVolume = it }
            // This reads through updateCameraBody explicitly, so the source value is named without
            // doubt even though this class has a property of the same name.
            updateCameraBody.alertToneVolume?.let { this@UpdateLotusBody.alertToneVolume = it }
            // The source's lotusLedMode is sent under the button_led_mode key.
            lotusLedMode?.let { ledMode = it }
            snapshot_enabled?.let { snapshotEnabled = it }
            snapshot_period_minutes?.let { snapshotPeriodMinutes = it }

            // Common
            motionRecording?.let { this@UpdateLotusBody.motionRecording = it }
            detectionModes?.let { this@UpdateLotusBody.detectionModes = it }
            autoUpdateThumbnailEnabled?.let { this@UpdateLotusBody.autoUpdateThumbnailEnabled = it }
        }
    }
}
