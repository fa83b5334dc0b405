package com.talnonex.blink.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.db.KeyValuePairRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This manager is used only for tracking the state of "in app instructions" and is used to determine what
 * callout should be shown in a certain context and whether or not it has been shown before. Callouts are only one time
 * encounters and therefore the user will only ever see an instruction callout once per callout type.
 *
 * The function [persistHasDismissedCallout] is used for persisting that a certain callout has been dismissed,
 * and this state is utilized to decide which callout should be shown next.
 *
 * [shouldShowAllCallouts] is used to hold back the remaining callouts while the stored flag says so.
 *
 * On the other hand, the [updateCalloutState] function is used to show the next callout to be seen.
 *
 * One thing to consider is that callouts are prioritized by when they should appear in the app. The [ADD_DEVICE] callout
 * should be seen before the [CLIP_LIST] callout.
 */
@Singleton
class InstructionCalloutManager @Inject constructor(
    private val keyValuePairRepository: KeyValuePairRepository
) {

    /**
     * Current callout state, created lazily by [getCurrentState] and cleared by [reset]
     */
    private var mutableState: MutableLiveData<CalloutShowState>? = null

    /**
     * Boolean values of whether the user has been shown the corresponding callout before
     */
    private var hasDismissedAddDevice = false
    private var hasDismissedThumbnail = false
    private var hasDismissedLiveView = false
    private var hasDismissedArmDisarm = false
    private var hasDismissedClipList = false


    /**
     * Picks the first undismissed callout in a fixed order: ADD_DEVICE, then CLIP_LIST, then
     * THUMBNAIL, LIVE_VIEW and ARM_DISARM. The last three are offered only while
     * shouldShowAllCallouts is true. Does nothing until getCurrentState has created the LiveData.
     */
    private fun updateCalloutState() {
        var newState = CalloutShowState.NONE

        // check if the add device callout has not been dismissed yet
        if (!hasDismissedAddDevice) {
            newState = CalloutShowState.ADD_DEVICE
        } else if (!hasDismissedClipList) {
            newState = CalloutShowState.CLIP_LIST
        }
        // the remaining callouts are held back unless all callouts may be shown
        else if (!shouldShowAllCallouts()) {
            newState = CalloutShowState.NONE
        }
        // check if the thumbnail callout has not been dismissed yet
        else if (!hasDismissedThumbnail) {
            newState = CalloutShowState.THUMBNAIL
        } else if (!hasDismissedLiveView) {
            newState = CalloutShowState.LIVE_VIEW
        } else if (!hasDismissedArmDisarm) {
            newState = CalloutShowState.ARM_DISARM
        }

        // Posts only on change so observers are not notified again with the same callout.
        // LiveData's value setter must run on the main thread, so dismissCallout and the first
        // getCurrentState call must too.
        if (newState != mutableState?.value) {
            mutableState?.value = newState
        }
    }

    /**
     * Persists that the user has seen a callout and then updates the internal state
     * to show the next callout if needed
     */
    fun dismissCallout(calloutShowState: CalloutShowState) {
        // Persist first so updateCalloutState already sees the new dismissed flag.
        persistHasDismissedCallout(calloutShowState)
        updateCalloutState()
    }

    /**
     * Persist that the user has seen a given callout
     */
    private fun persistHasDismissedCallout(callout: CalloutShowState) {
        // A key already stored true ends the call, so nothing is rewritten for a repeated
        // dismissal.
        if (keyValuePairRepository.getBoolean(callout.hasShownKey) == true) {
            return
        }
        when (callout) {
            CalloutShowState.ADD_DEVICE -> {
                hasDismissedAddDevice = true
            }
            CalloutShowState.THUMBNAIL -> {
                hasDismissedThumbnail = true
            }
            CalloutShowState.LIVE_VIEW -> {
                hasDismissedLiveView = true
            }
            CalloutShowState.ARM_DISARM -> {
                hasDismissedArmDisarm = true
            }
            CalloutShowState.CLIP_LIST -> {
                hasDismissedClipList = true
            }
            else -> {
            }
        }
        // Also runs for NONE, which stores its key even though no flag reads it.
        keyValuePairRepository.putBoolean(callout.hasShownKey, true, true)
    }

    /**
     * Reads every flag from storage only when no LiveData exists, so on the first call or after
     * reset. Later calls return the same instance. A missing key counts as not dismissed.
     */
    fun getCurrentState(): LiveData<CalloutShowState> {
        if (mutableState == null) {
            mutableState = MutableLiveData()
            // check each key to see if callout has been shown before
            hasDismissedAddDevice =
                keyValuePairRepository.getBoolean(CalloutShowState.ADD_DEVICE.hasShownKey) ?: false
            hasDismissedThumbnail =
                keyValuePairRepository.getBoolean(CalloutShowState.THUMBNAIL.hasShownKey) ?: false
            hasDismissedLiveView =
                keyValuePairRepository.getBoolean(CalloutShowState.LIVE_VIEW.hasShownKey) ?: false
            hasDismissedArmDisarm =
                keyValuePairRepository.getBoolean(CalloutShowState.ARM_DISARM.hasShownKey) ?: false
            hasDismissedClipList =
                keyValuePairRepository.getBoolean(CalloutShowState.CLIP_LIST.hasShownKey) ?: false

            updateCalloutState()
        }
        return mutableState!!
    }

    /**
     * A missing key defaults to true, so the later callouts are held back only when the flag is
     * stored as false.
     */
    private fun shouldShowAllCallouts(): Boolean {
        return keyValuePairRepository.getBoolean(
            CalloutShowState.SHOULD_SHOW_ALL_CALLOUTS_KEY
        ) ?: true
    }

    /**
     * The next getCurrentState rereads storage and returns a new LiveData. Observers of the old
     * one get no further updates. Until then, dismissCallout still persists but posts nothing.
     */
    fun reset() {
        mutableState = null
    }
}
