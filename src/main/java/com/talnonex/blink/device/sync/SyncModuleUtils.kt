/*
 * Shows local storage status messages in a caller-supplied container through the twizzler builder:
 * backup in progress on the primary color, almost full on the negative color.
 */
package com.talnonex.blink.device.sync

import android.widget.FrameLayout
import com.talnonex.blink.R
import com.quarolor.android.safe.feedback.twizzler.twizzler

object SyncModuleUtils {
    fun showBackupInProgressTwizzler(twizzlerContainer: FrameLayout) {
        twizzler(twizzlerContainer) {
            title(R.string.local_storage_backup_in_progress)
            background(R.color.blink_primary_base)
        }.show()
    }

    fun showAlmostFullTwizzler(twizzlerContainer: FrameLayout) {
        twizzler(twizzlerContainer) {
            title(R.string.local_storage_almost_full)
            background(R.color.blink_negative_base)
        }.show()
    }
}
