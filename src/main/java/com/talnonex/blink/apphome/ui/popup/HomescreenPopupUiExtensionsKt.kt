/*
 * Shows a dialog from a SystemFragment about a floodlight accessory, choosing a connected or an
 * offline variant by accessory.isConnected. Both variants are built with the DialogFragment
 * builder under dialog id 2 and carry the accessory as payload. Each is shown in the fragment's
 * childFragmentManager with a null tag.
 */
@file:JvmName("HomescreenPopupUiExtensionsKt")

package com.talnonex.blink.apphome.ui.popup

import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.systems.system.SystemFragment
import com.talnonex.blink.db.accessories.NewAccessory
import com.talnonex.blink.device.floodlight.FloodlightSubType
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment

fun SystemFragment.showFloodlightPopup(accessory: NewAccessory) {
    if (accessory.isConnected) {
        DialogFragment.newBuilder().apply {
            // The offline branch uses the same id 2, so the id alone does not tell the two
            // variants apart.
            dialogId(2)
            val type = FloodlightSubType.from(accessory.subType)
            // Subtypes other than STORM and CHELAN get no image, which leaves a text-only dialog.
            when (type) {
                FloodlightSubType.STORM -> image(R.drawable.storm)
                FloodlightSubType.CHELAN -> image(R.drawable.chelan)
                else -> {}
            }
            title(R.string.floodlight_connected_notification, accessory.cameraName)
            addPrimaryButton(Button.Builder().apply { setTextRes(R.string.ok) }.build())
            payload(accessory)
        }.build().show(childFragmentManager, null)
    } else {
        DialogFragment.newBuilder().apply {
            dialogId(2)
            title(R.string.floodlight_is_offline)
            description(R.string.floodlight_offline_description, accessory.cameraName)
            addPrimaryButton(Button.Builder().apply { setTextRes(R.string.ok) }.build())
            // Only the offline variant has a secondary button, and its text is resolved through
            // getString rather than setTextRes.
            addSecondaryButton(Button.Builder().apply { setText(getString(R.string.go_to_settings)) }.build())
            payload(accessory)
        }.build().show(childFragmentManager, null)
    }
}
