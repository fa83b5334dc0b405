/*
 * Records analytics when a home-screen action sheet is closed. The close callback turns the
 * numeric sheet id into a SystemDialog. For the camera tile sheets and the device list, it sends a
 * press event marked HOME_ACTION_SHEET_DISMISSED, with the dialog's tag as the source, through the
 * injected tracker.
 */
package com.talnonex.blink.home

import android.os.Parcelable

import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.home.system.CameraTileStatusPayload
import com.talnonex.blink.home.system.SystemDialog
import com.talnonex.blink.home.system.SystemStatusPayload
import com.talnonex.blink.home.system.tracking.CameraTileButton
import com.talnonex.blink.home.system.tracking.CameraTileButtonPressEvent
import com.talnonex.blink.home.system.tracking.SystemButton
import com.talnonex.blink.home.system.tracking.SystemButtonPressEvent
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment
import com.quarolor.android.safe.actionsheet.parcelable.OnCloseListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HomeAppNavGraphContainer : Hilt_HomeAppNavGraphContainer(), OnCloseListener {

    /**
     * Set by Hilt injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Sheets whose dialog matches no branch fall to the empty else and record nothing.
     */
    override fun onClose(actionSheet: BaseActionSheetFragment, id: Int, payload: Parcelable?) {
        val systemDialog = SystemDialog.get(id)
        when (systemDialog) {
            // Both camera sheets share one handler and need a CameraTileStatusPayload; a null or
            // other payload makes the safe cast null, so no event is sent.
            SystemDialog.CAMERA_MORE, SystemDialog.CAMERA_STATUS_PILL -> {
                (payload as? CameraTileStatusPayload)?.let { tilePayload ->
                    eventTracker(
                        CameraTileButtonPressEvent(
                            tilePayload.cameraId,
                            CameraTileButton.HOME_ACTION_SHEET_DISMISSED,
                            EventDataKey.SOURCE to systemDialog.tag
                        )
                    )
                }
            }

            // The device list is keyed by network rather than camera; a payload that is not a
            // SystemStatusPayload is skipped silently.
            SystemDialog.DEVICE_LIST -> {
                (payload as? SystemStatusPayload)?.let { statusPayload ->
                    eventTracker(
                        SystemButtonPressEvent(
                            statusPayload.networkId,
                            SystemButton.HOME_ACTION_SHEET_DISMISSED,
                            EventDataKey.SOURCE to systemDialog.tag
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
