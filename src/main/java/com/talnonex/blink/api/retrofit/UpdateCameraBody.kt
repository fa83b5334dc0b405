/*
 * Mutable request body for camera settings, where nearly every setting is nullable and starts as
 * null. Gson writes each property under its own name unless a SerializedName annotation maps it to
 * a snake_case key. Two setters turn typed values into raw forms: an LedState becomes its
 * identifier string and an IlluminatorEnable becomes its ordinal. A hand-written equals compares
 * most setting fields with another body and leaves the identity fields and some nested settings
 * out.
 */
package com.talnonex.blink.api.retrofit

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.talnonex.blink.device.camera.setting.motion.DetectionModes
import com.talnonex.blink.device.camera.setting.motion.MotionRecordingSetting
import com.talnonex.blink.device.camera.setting.motion.MotionSettings
import com.talnonex.blink.device.video.LedState

class UpdateCameraBody {

    /**
     * setIlluminator_enable stores only a constant's ordinal, so the declared order OFF, ON, AUTO
     * fixes the stored numbers 0, 1 and 2, and reordering these constants changes them.
     */
    enum class IlluminatorEnable(val id: String) {
        OFF("off"), ON("on"), AUTO("auto")
    }

    /**
     * id, camera and network default to 0 rather than null, and equals does not compare them.
     */
    var id: Long = 0
    var name: String? = null
    var camera: Long = 0
    var network: Long = 0

    var motion_sensitivity: Int? = null
    var thumbnail: String? = null
    @SerializedName("alert_tone_volume")
    var alertToneVolume: Int? = null
    @SerializedName("speaker_volume")
    var speakerVolume: Int? = null
    var motion_alert: Boolean? = null
    var video_length: Int? = null
    var early_termination: Boolean? = null
    var alert_interval: Int? = null
    var camera_sequence: Int? = null
    /**
     * Holds an IlluminatorEnable ordinal when set through setIlluminator_enable; for example, AUTO
     * stores 2.
     */
    var illuminator_enable: Int? = null
    var illuminator_intensity: Int? = null
    var record_audio_enable: Boolean? = null
    var video_quality: String? = null
    var motion_regions: Int? = null
    var early_notification: Boolean? = null
    var night_vision_exposure: Int? = null
    /**
     * Holds an LedState identifier string when set through setLedState.
     */
    var led_state: String? = null
    var video_recording_enable: Boolean? = null
    var advanced_motion_regions: IntArray? = null
    var flip_video: Boolean? = null
    var snapshot_enabled: Boolean? = null
    var snapshot_period_minutes: Int? = null

    var accessories: List<UpdateAccessoryBody>? = null

    @SerializedName("motion_record_and_alert")
    var motionRecording : MotionRecordingSetting? = null
    @SerializedName("motion_settings")
    var motionSettings: MotionSettings? = null
    var superior: UpdateSuperiorBody? = null
    var storm: UpdateStormBody? = null
    @SerializedName("detection_modes")
    var detectionModes: DetectionModes? = null
    var owlChimeVolume: Int? = null
    var spotlight_enabled: Boolean? = null
    var lotusLedMode: String? = null
    var light_brightness: Int? = null
    var light_duration: Int? = null
    var manual_light_duration: Int? = null
    var autoUpdateThumbnailEnabled: Boolean? = null

    /**
     * A null ledState sets led_state to null, so the previous value is cleared rather than kept.
     */
    fun setLedState(ledState: LedState?) {
        led_state = ledState?.identifier
    }

    /**
     * Stores the constant's position in the enum, not its id string; for example, ON stores 1.
     */
    fun setIlluminator_enable(illuminatorEnable: IlluminatorEnable) {
        illuminator_enable = illuminatorEnable.ordinal
    }

    /**
     * This overloads Any.equals rather than overriding it, so it runs only when called directly
     * with an UpdateCameraBody argument. The == operator and hash-based collections still use
     * identity, because the class overrides neither equals(Any?) nor hashCode. The comparison
     * skips id, camera, network, thumbnail, advanced_motion_regions, motionSettings and
     * detectionModes, so two bodies that differ only in those fields compare equal here.
     */
    fun equals(updateCameraBody: UpdateCameraBody?): Boolean {
        // A null argument gives false. TextUtils.equals treats two null names as equal, and each
        // nullable field below compares by value with ==, so a null matches only another null. The
        // accessories lists match element by element through UpdateAccessoryBody's data-class
        // equals, while storm, superior and motionRecording rely on their own equals.
        return if (updateCameraBody == null) {
            false
        } else TextUtils.equals(updateCameraBody.name, name) &&
            motion_sensitivity == updateCameraBody.motion_sensitivity &&
            speakerVolume == updateCameraBody.speakerVolume &&
            alertToneVolume == updateCameraBody.alertToneVolume &&
            motion_alert == updateCameraBody.motion_alert &&
            video_length == updateCameraBody.video_length &&
            early_termination == updateCameraBody.early_termination &&
            alert_interval == updateCameraBody.alert_interval &&
            camera_sequence == updateCameraBody.camera_sequence &&
            illuminator_enable == updateCameraBody.illuminator_enable &&
            illuminator_intensity == updateCameraBody.illuminator_intensity &&
            record_audio_enable == updateCameraBody.record_audio_enable &&
            video_quality == updateCameraBody.video_quality &&
            motion_regions == updateCameraBody.motion_regions &&
            early_notification == updateCameraBody.early_notification &&
            night_vision_exposure == updateCameraBody.night_vision_exposure &&
            led_state == updateCameraBody.led_state &&
            video_recording_enable == updateCameraBody.video_recording_enable &&
            flip_video == updateCameraBody.flip_video &&
            snapshot_enabled == updateCameraBody.snapshot_enabled &&
            snapshot_period_minutes == updateCameraBody.snapshot_period_minutes &&
            lotusLedMode == updateCameraBody.lotusLedMode &&
            accessories == updateCameraBody.accessories &&
            storm == updateCameraBody.storm &&
            superior == updateCameraBody.superior &&
            owlChimeVolume == updateCameraBody.owlChimeVolume &&
            motionRecording == updateCameraBody.motionRecording &&
            spotlight_enabled == updateCameraBody.spotlight_enabled &&
            light_brightness == updateCameraBody.light_brightness &&
            light_duration == updateCameraBody.light_duration &&
            manual_light_duration == updateCameraBody.manual_light_duration &&
            autoUpdateThumbnailEnabled == updateCameraBody.autoUpdateThumbnailEnabled
    }
}
