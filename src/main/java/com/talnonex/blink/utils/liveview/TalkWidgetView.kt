/*
 * Base push-to-talk view that inflates a given layout into itself, gates talking on the
 * RECORD_AUDIO permission, and forwards talk start and stop to the attached Player. Subclasses
 * wire their controls to enableTalk and disableTalk and supply the orientation, visibility and
 * label behaviour. A host supplies the permission provider, player and listener through the public
 * properties, and any of them left null is skipped.
 */
package com.talnonex.blink.utils.liveview

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.core.content.PermissionChecker

import com.talnonex.walnut.Player

import timber.log.Timber

/**
 * Generic Push To Talk Widget View.
 */
abstract class TalkWidgetView @JvmOverloads constructor(
    @LayoutRes layout: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var pushToTalkState: PushToTalkState = PushToTalkState.Listen
    var permissionInterface: AudioPermissionProvider? = null
    var player: Player? = null
    var listener: PushToTalkViewState? = null
    private var hasMicrophonePermission: Boolean = false

    init {
        inflate(context, layout, this)
    }

    /**
     * Once a check succeeds the result is cached, so later calls skip the system check for the
     * rest of this view's life. On denial it asks permissionInterface to request access, or does
     * nothing if none is set, and returns false.
     */
    protected fun hasMicrophonePermission(): Boolean {
        if (hasMicrophonePermission) return true
        if (PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PermissionChecker.PERMISSION_GRANTED
        ) {
            permissionInterface?.requestPermission()
            return false
        }
        hasMicrophonePermission = true
        return true
    }

    abstract fun pushToTalkLandscapeUi()
    abstract fun pushToTalkPortraitUi()
    abstract fun showPushToTalkControls(state: PushToTalkVisibilityState)
    abstract fun hidePushToTalkLabel()

    /**
     * Empty by default, so subclasses choose what happens once access is granted.
     */
    open fun microphonePermissionGranted() { /* Override this where needed */ }

    /**
     * Starts microphone use when the talk control is pressed and permission is granted.
     */
    open fun enableTalk() {
        Timber.d("Push to talk button was pressed")
        if (!hasMicrophonePermission()) return
        pushToTalkState = PushToTalkState.Talk
        player?.requestMicrophone()
        listener?.pushToTalkButtonPressed()
    }

    /**
     * Stops microphone use when the talk control is released and permission is granted.
     */
    open fun disableTalk() {
        Timber.d("Push to talk button was released")
        if (!hasMicrophonePermission()) return
        pushToTalkState = PushToTalkState.Listen
        player?.relinquishMicrophone()
    }

    interface PushToTalkViewState {
        /**
         * Called once talking has started.
         */
        fun pushToTalkButtonPressed()
    }

    interface AudioPermissionProvider {
        fun requestPermission()
    }
}
