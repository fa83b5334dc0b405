/*
 * A FrameLayout base for talk controls that inflates the layout it is given into itself. Its
 * enableTalk and disableTalk set pushToTalkState and ask the player to take or give back the
 * microphone, but only once RECORD_AUDIO is granted. The owner sets listener, permissionInterface
 * and player, and any of them left null is skipped. Subclasses supply the UI for orientation, the
 * help label and visibility.
 */
package com.talnonex.blink.utils.liveview

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.PermissionChecker
import com.talnonex.walnut.Player
import timber.log.Timber

abstract class TalkWidget @JvmOverloads constructor(
    layout: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface PushToTalkViewState {
        fun pushToTalkButtonPressed()
    }

    interface AudioPermissionProvider {
        fun requestPermission()
    }

    /**
     * Caches a grant; once true it is never checked again, so a permission revoked later goes
     * unnoticed.
     */
    private var hasMicrophonePermission = false
    var listener: PushToTalkViewState? = null
    var permissionInterface: AudioPermissionProvider? = null
    var player: Player? = null
    var pushToTalkState: PushToTalkState = PushToTalkState.Listen

    init {
        // Inflating into this view in the base init lets subclass property initializers find child
        // views by id.
        View.inflate(context, layout, this)
    }

    open fun enableTalk() {
        Timber.d("Push to talk button was pressed")
        if (!hasMicrophonePermission()) return
        pushToTalkState = PushToTalkState.Talk
        player?.requestMicrophone()
        // The listener only hears about presses; releases have no callback.
        listener?.pushToTalkButtonPressed()
    }

    open fun disableTalk() {
        Timber.d("Push to talk button was released")
        if (!hasMicrophonePermission()) return
        pushToTalkState = PushToTalkState.Listen
        player?.relinquishMicrophone()
    }

    protected fun hasMicrophonePermission(): Boolean {
        if (hasMicrophonePermission) return true
        val checkSelfPermission = PermissionChecker.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        )
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            // When denied, the provider is asked on every call and the talk state does not change.
            permissionInterface?.requestPermission()
            return false
        }
        hasMicrophonePermission = true
        return true
    }

    /**
     * Does nothing by default.
     */
    open fun microphonePermissionGranted() {
        // override if needed
    }

    abstract fun pushToTalkLandscapeUi()

    abstract fun pushToTalkPortraitUi()

    abstract fun hidePushToTalkLabel()

    abstract fun showPushToTalkControls(state: PushToTalkVisibilityState)
}
