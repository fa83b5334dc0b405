/*
 * Shows a butter bar in the landscape hover panel that explains why the microphone can't be used.
 * The conditions are tested in order, and only the first match shows a bar; the first check
 * suspends until its deferred result arrives. All four bars share the same dialog id, icon, single
 * OK button and dismiss-on-click behaviour, and differ only in title and description.
 */
package com.talnonex.blink.video.live

import com.talnonex.blink.R
import com.quarolor.android.safe.feedback.butterbar.Button
import com.quarolor.android.safe.feedback.butterbar.ButterBarFragment

private suspend fun LiveViewV2LandscapeHoverPanelFragment.checkMicrophoneAvailability() {
    when {
        liveViewViewModel.isMcs2().await() -> ButterBarFragment.newBuilder().apply {
            dialogId(3)
            icon(R.drawable.mic_off, R.color.blink_primary_base)
            title(R.string.microphone_is_not_available)
            description(R.string.lv_mic_disabled_xr_plus)
            addButton(Button(R.string.ok))
            setDismissOnButtonClick(true)
        }
            .build()
            .show(childFragmentManager)

        // A null session value counts as not multi-client, so this branch also runs before the
        // value is known; it always uses the siren description.
        liveViewViewModel.isMultiClientLiveViewSession().value != true -> ButterBarFragment.newBuilder().apply {
            dialogId(3)
            icon(R.drawable.mic_off, R.color.blink_primary_base)
            title(R.string.mic_inactive)
            description(R.string.mic_inactive_during_siren)
            addButton(Button(R.string.ok))
            setDismissOnButtonClick(true)
        }
            .build()
            .show(childFragmentManager)

        liveViewViewModel.isSpeakerEnabled() -> ButterBarFragment.newBuilder().apply {
            dialogId(3)
            icon(R.drawable.mic_off, R.color.blink_primary_base)
            title(R.string.mic_inactive)
            // The description depends on siren state, and a null siren value picks the general
            // inactive text.
            description(
                if (liveViewViewModel.sirenOn.value == true) R.string.mic_inactive_during_siren else R.string.mic_inactive_description
            )
            addButton(Button(R.string.ok))
            setDismissOnButtonClick(true)
        }
            .build()
            .show(childFragmentManager)

        else -> ButterBarFragment.newBuilder().apply {
            dialogId(3)
            icon(R.drawable.mic_off, R.color.blink_primary_base)
            title(R.string.microphone_is_not_available)
            description(R.string.enable_audio_description)
            addButton(Button(R.string.ok))
            setDismissOnButtonClick(true)
        }
            .build()
            .show(childFragmentManager)
    }
}
