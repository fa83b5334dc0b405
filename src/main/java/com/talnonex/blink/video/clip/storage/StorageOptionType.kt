/*
 * Pairs each storage choice with the string resource used to show its name.
 */
package com.talnonex.blink.video.clip.storage

import androidx.annotation.StringRes
import com.talnonex.blink.R

enum class StorageOptionType(
    @StringRes val displayName: Int
) {
    CLOUD_STORAGE(R.string.cloud_storage),
    LOCAL_STORAGE(R.string.local_storage)
}
