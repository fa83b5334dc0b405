/*
 * Shows a recording in progress or a ready clip as a row that cannot be swiped. The row has a
 * status icon in a muted 72x49dp card, then a title line and the system name. isRecording is
 * Compose state and switches the icon, its tint, the visible text and every accessibility
 * description between the two states. Content builds a RevealState with all anchors at 0 because
 * mediaCellBorder requires one. Taps go to onClick and long presses do nothing.
 */
@file:OptIn(androidx.wear.compose.material.ExperimentalWearMaterialApi::class, androidx.wear.compose.foundation.ExperimentalWearFoundationApi::class)

package com.talnonex.blink.common.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.RevealState
import androidx.wear.compose.material.SwipeToRevealDefaults
import androidx.wear.compose.material.rememberRevealState
import com.talnonex.blink.R
import com.talnonex.blink.core.ui.theme.BlinkTheme
import unnamed.SafeTheme

/**
 * Sample content hosting the view through AndroidView, with isRecording false so the clip-ready
 * variant is shown.
 */
private val recordingCellContent = @Composable {
    AndroidView(factory = { context ->
        RecordingCell(context).apply {
            isHighlighted = false
            title = "Front door"
            systemName = "Home"
            isRecording = false
        }
    })
}

class RecordingCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ClipListCell(context, attrs, defStyle) {
    /**
     * As in MediaCell, every assignment raises the inherited newMediaIdSet flag, even for an equal
     * value.
     */
    var mediaId: Long = 0L
        set(value) {
            newMediaIdSet = true
            field = value
        }

    /**
     * Starts true, so a new cell shows the recording state until it is told otherwise.
     */
    var isRecording by mutableStateOf(true)

    @Composable
    override fun Content() {
        BlinkTheme {
            // All anchors at 0 leave nothing to reveal, and the state stays Covered.
            val swipeState = rememberRevealState(anchors = SwipeToRevealDefaults.createRevealAnchors(0f, 0f, 0f))
            CellContent(
                swipeState = swipeState
            )
        }
    }

    @Composable
    private fun CellContent(swipeState: RevealState) {
        // The cell-level description follows isRecording: recording_cell_description while
        // recording, recording_cell_clip_ready_description once ready.
        val recordingContentDescription = stringResource(
            if (isRecording) R.string.recording_cell_description else R.string.recording_cell_clip_ready_description
        )

        // Long press is a no-op for recordings; only taps reach onClick.
        val borderModifier = mediaCellBorder(
            revealState = swipeState,
            isSelected = isHighlighted,
            mediaCellDescription = recordingContentDescription,
            onClick = { onClick() },
            onLongClick = {}
        )

        Box(
            modifier = borderModifier
        ) {

            // Align Center places the row in the middle of the bordered box; 9dp padding above and
            // below the 49dp card gives at least 67dp of height.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .testTag("RecordingCell:recording_cell")
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_0_75x),
                        vertical = 9.dp
                    )
                    .align(Alignment.Center)
            ) {

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    Card(
                        modifier = Modifier
                            .testTag("RecordingCell:recording_thumbnail_card")
                            .size(72.dp, 49.dp),
                        colors = CardDefaults.cardColors(containerColor = SafeTheme.colors.contentMuted),
                        shape = RoundedCornerShape(4.dp)
                    ) {
                        // The material3 Card lays out its children in a column, so this box is
                        // centered horizontally and the icon is then centered inside it.
                        Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {

                            val recordingStatusContentDescription = stringResource(
                                if (isRecording) R.string.recording_in_progress_description else R.string.recording_ready_to_view_description
                            )

                            // Recording shows the recording icon tinted negativeBase; ready shows
                            // the checked circle tinted primaryBase.
                            val recordingStatusResource =
                                painterResource(id = if (isRecording) R.drawable.recording else R.drawable.circle_selection_checked)

                            // The icon's own contentDescription is null; the status phrase is
                            // attached through semantics, so screen readers hear in-progress or
                            // ready-to-view.
                            Icon(
                                painter = recordingStatusResource,
                                contentDescription = null,
                                tint = if (isRecording) SafeTheme.colors.negativeBase else SafeTheme.colors.primaryBase,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(vertical = 8.dp)
                                    .size(36.dp)
                                    .testTag("RecordingCell:recording_thumbnail_placeholder")
                                    .semantics {
                                        contentDescription = recordingStatusContentDescription
                                    })
                        }
                    }
                }

                Spacer(modifier = Modifier.width(10.dp))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(2.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both accessibility strings are resolved on every composition and
                        // semantics picks one. Each wraps the visible status text in
                        // device_description.
                        val recordingDescriptionText = stringResource(
                            id = R.string.device_description,
                            stringResource(id = R.string.is_recording_ellipsis, title)
                        )

                        val clipReadyText = stringResource(
                            id = R.string.device_description,
                            stringResource(id = R.string.clip_ready_to_view, title)
                        )
                        // The visible text embeds the title: is_recording_ellipsis while
                        // recording, clip_ready_to_view otherwise.
                        val text = if (isRecording) stringResource(
                            id = R.string.is_recording_ellipsis, title
                        ) else stringResource(id = R.string.clip_ready_to_view, title)

                        // Allows two lines, unlike the one-line titles of the other cells, so the
                        // status phrase around the title has room before it ellipsizes.
                        Text(
                            text = text,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .fillMaxWidth()
                                .weight(1f)
                                .testTag("RecordingCell:recording_camera_name")
                                .semantics {
                                    contentDescription =
                                        if (isRecording) recordingDescriptionText else clipReadyText
                                },
                            maxLines = 2,
                            color = SafeTheme.colors.contentBase,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    Spacer(modifier = Modifier.height(5.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Same system-name line as MediaCell: one line in the backup color,
                        // ellipsized at weight 1.
                        val systemContentDescription = stringResource(
                            R.string.system_description, systemName
                        )

                        Text(
                            text = systemName,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .weight(1f)
                                .testTag("RecordingCell:recording_system_name")
                                .semantics {
                                    contentDescription = systemContentDescription
                                },
                            maxLines = 1,
                            color = SafeTheme.colors.contentBackup,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis
                        )

                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
        }
    }
}
