/*
 * Renders a design-time preview of RecordingCell in three states, stacked in a Column on a Surface
 * inside BlinkTheme.
 */
package com.talnonex.blink.common.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.talnonex.blink.common.image.BlinkThumbnailRequest
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.models.Clip

/**
 * The preview carries the experimental Glide Compose annotation, so it sits under the same opt-in
 * as that API.
 */
@ExperimentalGlideComposeApi
@Preview
@Composable
private fun Preview() {
    BlinkTheme {
        Surface {
            Column {
                // The first cell is built with the local recording marked as available.
                RecordingCell(
                    model = BlinkThumbnailRequest(
                        Clip(
                            11,
                            "title",
                            "/path/thumb",
                            "/path",
                            "from-video",
                            "2020-01-01 00:00:00"
                        )
                    ),
                    title = "title",
                    timestamp = "10/01/20",
                    isLocalRecordingAvailable = true
                )
                // The second cell is identical to the first except that the local recording is
                // marked as unavailable.
                RecordingCell(
                    model = BlinkThumbnailRequest(
                        Clip(
                            11,
                            "title",
                            "/path/thumb",
                            "/path",
                            "from-video",
                            "2020-01-01 00:00:00"
                        )
                    ),
                    title = "title",
                    timestamp = "10/01/20",
                    isLocalRecordingAvailable = false
                )
                // The third cell passes a download progress of 30 and leaves the availability flag
                // at its default. Every cell gets the same clip, title and timestamp, so only
                // these arguments differ between the rows.
                RecordingCell(
                    model = BlinkThumbnailRequest(
                        Clip(
                            11,
                            "title",
                            "/path/thumb",
                            "/path",
                            "from-video",
                            "2020-01-01 00:00:00"
                        )
                    ),
                    title = "title",
                    timestamp = "10/01/20",
                    downloadProgress = 30
                )
            }
        }
    }
}
