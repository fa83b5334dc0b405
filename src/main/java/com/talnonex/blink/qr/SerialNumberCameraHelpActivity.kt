/*
 * Shows a looping instruction video that helps the user find a device's serial number. Two image
 * options choose between the white outdoor camera video and the XT camera video. A tap on an
 * option plays its video through playVideo and marks only that option as selected. onCreate clicks
 * the XT option once, so the screen opens with XT selected and its video playing. onResume
 * restarts playback once a type has been chosen, and onPause stops it.
 */
package com.talnonex.blink.qr

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.core.content.res.ResourcesCompat

import com.talnonex.blink.R
import com.talnonex.blink.activities.BaseActivity
import com.talnonex.blink.utils.onboarding.DeviceType

class SerialNumberCameraHelpActivity : BaseActivity() {
    /**
     * Stays null until playVideo first runs; onResume checks it to tell whether a video has been
     * loaded.
     */
    private var selectedDeviceType : DeviceType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        toolbarActivity = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_serial_number_help)
        findViewById<ImageView>(R.id.deviceOptionWhiteCameraImageView).setOnClickListener {
            playVideo(DeviceType.Camera)
            findViewById<ImageView>(R.id.deviceOptionWhiteCameraImageView).isSelected = true
            findViewById<ImageView>(R.id.deviceOptionXtImageView).isSelected = false
        }
        findViewById<ImageView>(R.id.deviceOptionXtImageView).setOnClickListener {
            playVideo(DeviceType.XT)
            findViewById<ImageView>(R.id.deviceOptionWhiteCameraImageView).isSelected = false
            findViewById<ImageView>(R.id.deviceOptionXtImageView).isSelected = true
        }
        // Starts the video again each time it ends, so it plays on a loop.
        findViewById<VideoView>(R.id.instructionsVideoView).setOnCompletionListener {
            findViewById<VideoView>(R.id.instructionsVideoView).start()
        }
        findViewById<ImageView>(R.id.deviceOptionXtImageView).performClick()
        findViewById<TextView>(R.id.close).setOnClickListener { finish() }
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.blink_primary_dark, null)

    }

    override fun onResume() {
        super.onResume()
        if (selectedDeviceType != null) {
            findViewById<VideoView>(R.id.instructionsVideoView).start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (findViewById<VideoView>(R.id.instructionsVideoView).isPlaying) {
            findViewById<VideoView>(R.id.instructionsVideoView).stopPlayback()
        }
    }

    private fun playVideo(deviceType: DeviceType) {
        // Returns early when the same type is already playing, so a repeated tap does not restart
        // the video; a different type, or a stopped video, goes on to load and start the new one.
        if (findViewById<VideoView>(R.id.instructionsVideoView).isPlaying && deviceType == selectedDeviceType) return
        selectedDeviceType = deviceType
        if (findViewById<VideoView>(R.id.instructionsVideoView).isPlaying) {
            findViewById<VideoView>(R.id.instructionsVideoView).stopPlayback()
        }
        // The raw resource ID goes into an android.resource URI under this app's package name. Any
        // type other than Camera or XT returns without loading a video, although
        // selectedDeviceType has already been set.
        val path = when(deviceType) {
            DeviceType.Camera -> "android.resource://$packageName/${R.raw.white_outdoor_camera_instructions}"
            DeviceType.XT -> "android.resource://$packageName/${R.raw.xt_security_camera_instructions}"
            else -> return
        }
        val uri = Uri.parse(path)
        findViewById<VideoView>(R.id.instructionsVideoView).setVideoURI(uri)
        findViewById<VideoView>(R.id.instructionsVideoView).start()
    }
}
