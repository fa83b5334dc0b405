/*
 * Builds an update body for Gson either from an UpdateCameraBody or from a single enabled flag.
 * Most properties are declared in snake_case and get their keys from Gson's handling of the field
 * name. The rest are renamed with SerializedName; for example, owlChimeVolume is written as
 * chime_volume. The main constructor copies each non-null source field once and converts night
 * vision exposure and the illuminator setting. It stores the nested UpdateSuperiorBody object
 * itself, and unset properties keep their null default.
 */
package com.talnonex.blink.models

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.api.retrofit.UpdateSuperiorBody
import com.talnonex.blink.device.camera.setting.motion.DetectionModes
import com.talnonex.blink.device.camera.setting.motion.MotionRecordingSetting

class UpdateOwlBody {
    // Common
     var name: String? = null
     var enabled: Boolean? = null
     var video_quality: String? = null
     var clip_length: Int? = null
     var retrigger_time: Int? = null
     var motion_sensitivity: Int? = null
     var motion_regions: Int? = null
     var early_termination: Boolean? = null
     var early_notification: Boolean? = null
     var night_vision_control: String? = null
     var led_state: String? = null

    // Owl
     var illuminator_enable: String? = null
     var illuminator_intensity: Int? = null
     var record_audio_enable: Boolean? = null
     var volume_control: Int? = null
    var video_recording_enable: Boolean? = null
    var flip_video: Boolean? = null
    @SerializedName("snapshot_enabled")        var snapshotEnabled: Boolean? = null
    @SerializedName("snapshot_period_minutes") var snapshotPeriodMinutes: Int? = null
    /**
     * The JSON key chime_volume differs from the property name, so renaming the property does not
     * change the wire format.
     */
    @SerializedName("chime_volume")            var owlChimeVolume: Int? = null
    var superior: UpdateSuperiorBody? = null

    // Common
    @SerializedName("motion_record_and_alert") var motionRecording: MotionRecordingSetting? = null
    @SerializedName("detection_modes") var detectionModes: DetectionModes? = null

    // Owl
    @SerializedName("spotlight_enabled") var spotlightEnabled: Boolean? = null
    var advanced_motion_regions: IntArray? = null
    @SerializedName("light_brightness") var lightBrightness: Int? = null
    @SerializedName("light_duration") var lightDuration: Int? = null
    @SerializedName("manual_light_duration") var manualLightDuration: Int? = null

    // Common
    var autoUpdateThumbnailEnabled: Boolean? = null

    /**
     * Inside with, bare names resolve on the UpdateCameraBody first, so this@UpdateOwlBody is what
     * points an assignment at this object rather than the source.
     */
    constructor(updateCameraBody: UpdateCameraBody) {
        with(updateCameraBody) {
            // Common
            this@UpdateOwlBody.name = name
            motion_alert?.let { enabled = it }
            video_quality?.let { this@UpdateOwlBody.video_quality = it }
            video_length?.let { clip_length = it }
            alert_interval?.let { retrigger_time = it }
            motion_sensitivity?.let { this@UpdateOwlBody.motion_sensitivity = it }
            motion_regions?.let { this@UpdateOwlBody.motion_regions = it }
            early_termination?.let { this@UpdateOwlBody.early_termination = it }
            early_notification?.let { this@UpdateOwlBody.early_notification = it }
            night_vision_exposure?.let {
                // 0 gives darker, 1 normal and 2 brighter; any other value, for example 5, leaves
                // night_vision_control null.
                night_vision_control = when (it) {
                    0    -> "darker"
                    1    -> "normal"
                    2    -> "brighter"
                    else -> null
                }
            }
            led_state?.let { this@UpdateOwlBody.led_state = it }

            // Owl
            illuminator_enable?.let {
                // The value is converted to Int and used as a position in
                // IlluminatorEnable.entries, and that entry's id is stored. A position outside the
                // list gives null through getOrNull rather than an exception.
                this@UpdateOwlBody.illuminator_enable = UpdateCameraBody.IlluminatorEnable.entries.getOrNull(it.toInt())?.id
            }
            illuminator_intensity?.let { this@UpdateOwlBody.illuminator_intensity = it }
            record_audio_enable?.let { this@UpdateOwlBody.record_audio_enable = it }
            // The source's speakerVolume is sent under the volume_control name.
            speakerVolume?.let { volume_control = it }
            video_recording_enable?.let { this@UpdateOwlBody.video_recording_enable = it }
            flip_video?.let { this@UpdateOwlBody.flip_video = it }
            snapshot_enabled?.let { snapshotEnabled = it }
            snapshot_period_minutes?.let { snapshotPeriodMinutes = it }
            owlChimeVolume?.let { this@UpdateOwlBody.owlChimeVolume = it }
            // Stores the source's UpdateSuperiorBody object itself, which Gson writes as a nested
            // JSON object.
            superior?.let { this@UpdateOwlBody.superior = it }

            // Common
            motionRecording?.let { this@UpdateOwlBody.motionRecording = it }
            detectionModes?.let { this@UpdateOwlBody.detectionModes = it }
            
            // Owl
            spotlight_enabled?.let { spotlightEnabled = it }
            advanced_motion_regions?.let { this@UpdateOwlBody.advanced_motion_regions = it }
            light_brightness?.let { lightBrightness = it }
            light_duration?.let { lightDuration = it }
            manual_light_duration?.let { manualLightDuration = it }
            autoUpdateThumbnailEnabled?.let { this@UpdateOwlBody.autoUpdateThumbnailEnabled = it }
        }
    }

    /**
     * Sets only enabled, so every other property stays null and the body carries just the on/off
     * state.
     */
    constructor(enabled: Boolean) {
        this.enabled = enabled
    }
}
