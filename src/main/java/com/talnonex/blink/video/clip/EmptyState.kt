/*
 * Title and description string resources for the clip list's empty states; the two no-activity
 * cases share a title and differ only in description.
 */
package com.talnonex.blink.video.clip

import androidx.annotation.StringRes
import com.talnonex.blink.R

enum class EmptyState(
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    NO_ACTIVITY(R.string.no_recent_activity, R.string.no_storage_desc),
    NO_HISTORY(R.string.no_recent_activity, R.string.no_cloud_clips_desc),
    NO_RESULTS(R.string.no_results_found, R.string.no_filtered_clips_desc)
}
