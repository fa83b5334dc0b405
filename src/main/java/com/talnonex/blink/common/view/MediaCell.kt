/*
 * Renders one clip row as a Compose view hosted by a ClipListCell. The row has a 72x49dp thumbnail
 * or placeholder icon on the left. Beside it are a line with the title, unwatched dot and time,
 * and a line with the system name and a tag badge. Content picks how the row can be swiped: no
 * swipe when onSwipeClipAction is null, a delete-only card for non-media or local-storage events,
 * and a delete-and-share card otherwise, each wrapping CellContent. Swipe presses go through
 * onSwipeButtonPress to onSwipeClipAction with this cell's mediaId. Setting mediaId raises
 * newMediaIdSet and a share press raises shareActionTapped; the swipe card reads these flags,
 * closes itself and calls back to clear them.
 */
@file:OptIn(androidx.wear.compose.material.ExperimentalWearMaterialApi::class, androidx.wear.compose.foundation.ExperimentalWearFoundationApi::class)

package com.talnonex.blink.common.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import com.talnonex.blink.R
import com.talnonex.blink.core.ui.theme.BlinkTheme
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.RevealState
import androidx.wear.compose.material.SwipeToRevealDefaults
import androidx.wear.compose.material.rememberRevealState
import coil.compose.AsyncImage
import unnamed.SafeTheme

/**
 * Preview that hosts the view through AndroidView; with thumbnailUrl null and isNonMediaEvent
 * false it shows the play-outline placeholder, and isWatched false adds the unwatched dot.
 */
@PreviewSingle
@Composable
private fun Preview() = BlinkTheme {
    AndroidView(factory = { context ->
        MediaCell(context).apply {
            isHighlighted = false
            thumbnailUrl = null
            isNonMediaEvent = false
            title = "Front door"
            systemName = "Home"
            isWatched = false
            time = "12:23 PM"
            tagImageId = R.drawable.motion_sensor
            tagStringId = R.string.doorbell
        }
    })
}

/**
 * Single-clip cell; its whole UI comes from the Content override, and the inherited flags and
 * callbacks connect it to the shared swipe cards.
 */
class MediaCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): ClipListCell(context, attrs, defStyle) {

    /**
     * The id handed to onSwipeClipAction when a swipe action fires. Every assignment raises
     * newMediaIdSet, even one with an equal value, so a rebound cell has its swipe card snapped
     * back to covered.
     */
    var mediaId: Long = 0
        set(value) {
            this.newMediaIdSet = true
            field = value
        }

    @Composable
    override fun Content() {
        BlinkTheme {
            // Without a swipe handler there is nothing for the actions to call, so the row is
            // drawn with no swipe card around it.
            if (onSwipeClipAction != null) {
                // The flags are read once per composition and passed down as plain values to the
                // swipe card's effect keys.
                val newMediaIdSet = newMediaIdSet
                val swipeEnabled = isSwipeEnabled
                val shareActionTapped = shareActionTapped

                // Keyed only on this cell, so each cell reuses one lambda instance across
                // recompositions; the lambdas read the cell's properties when invoked and need no
                // other keys.
                val onSwipe = remember(this) {
                    fun(isDelete: Boolean) { onSwipeButtonPress(isDelete) }
                }
                // The swipe card calls this after snapping closed for a new mediaId, so the flag
                // is consumed once and later runs of the effect do not snap again.
                val onNewMediaIdSeen = remember(this) {
                    fun() { this@MediaCell.newMediaIdSet = false }
                }
                // Called after the card has animated closed following a share, clearing the flag
                // that onSwipeButtonPress raised.
                val onShareSeen = remember(this) {
                    fun() { this@MediaCell.shareActionTapped = false }
                }
                // Non-media and local-storage events get only the delete action; every other event
                // also offers share. For example, isNonMediaEvent false and isLocalStorageEvent
                // false takes the two-option branch.
                if (isNonMediaEvent || isLocalStorageEvent) {
                    SwipeToRevealCardOneOption(
                        newMediaIdSet = newMediaIdSet,
                        isSwipeEnabled = swipeEnabled,
                        shareActionPress = shareActionTapped,
                        onSwipeButtonPress = onSwipe,
                        onNewMediaIdSet = onNewMediaIdSeen,
                        onShareActionPress = onShareSeen,
                    ) {
                        CellContent(it)
                    }
                } else {
                    SwipeToRevealCardTwoOptions(
                        newMediaIdSet = newMediaIdSet,
                        isSwipeEnabled = swipeEnabled,
                        shareActionPress = shareActionTapped,
                        onSwipeButtonPress = onSwipe,
                        onNewMediaIdSet = onNewMediaIdSeen,
                        onShareActionPress = onShareSeen,
                    ) {
                        CellContent(it)
                    }
                }
            } else {
                // CellContent still needs a RevealState for mediaCellBorder. With all three
                // anchors at 0 the card has no offset to move to and stays Covered, so long clicks
                // pass mediaCellBorder's check.
                val state = rememberRevealState(
                    anchors = SwipeToRevealDefaults.createRevealAnchors(0f, 0f, 0f)
                )
                CellContent(state)
            }
        }
    }

    /**
     * Forwards a swipe or accessibility action as a one-element list holding mediaId; isDelete
     * true means delete, false means share.
     */
    private fun onSwipeButtonPress(isDelete: Boolean = true) {
        onSwipeClipAction?.invoke(listOf(mediaId), isDelete)
        // Only share raises shareActionTapped; the swipe card then animates back to covered and
        // calls onShareSeen to clear it. Delete raises no flag here.
        if (!isDelete) {
            shareActionTapped = true
        }
    }

    /**
     * Compose state, so assigning a new id recomposes the badge. CellContent passes it straight to
     * painterResource, so it must hold a drawable id before the cell composes.
     */
    var tagImageId by mutableIntStateOf(0)

    /**
     * String resource id for the badge label; CellContent resolves it twice, once for the visible
     * text and once inside the tag_description accessibility string.
     */
    var tagStringId by mutableIntStateOf(0)

    /**
     * Builds the row inside the bordered, clickable Modifier from mediaCellBorder; there the given
     * RevealState is used only to gate long clicks.
     */
    @Composable
    internal fun CellContent(state: RevealState) {
        val mediaCellDescription = stringResource(R.string.media_cell_description)
        val isSelected = isHighlighted
        // Click lambdas are remembered per cell like the swipe callbacks; onLongClick receives
        // this cell as its argument.
        val onClickAction = remember(this) {
            fun() { onClick() }
        }
        val onLongClickAction = remember(this) {
            fun() { onLongClick.onLongClick(this) }
        }
        val mediaCellBorderModifier = mediaCellBorder(
            revealState = state,
            isSelected = isSelected,
            mediaCellDescription = mediaCellDescription,
            onClick = onClickAction,
            onLongClick = onLongClickAction
        )
        Box(modifier = mediaCellBorderModifier
        ) {
            // The 9dp vertical padding on both sides plus the 49dp thumbnail makes the inner row
            // at least 49 + 18 = 67dp tall.
            Row(
                modifier = Modifier
                    .testTag("MediaCell:media_cell")
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_0_75x),
                        vertical = 9.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Card(
                        modifier = Modifier
                            .testTag("MediaCell:media_thumbnail_card")
                            .size(72.dp, 49.dp),
                        shape = RoundedCornerShape(4.dp)
                    ) {
                        // A URL only shows an image when imageLoader is also non-null; otherwise
                        // the card stays empty instead of falling back to the placeholder.
                        if (thumbnailUrl != null) {
                            imageLoader?.let {
                                // Crop scaling fills the whole card and cuts off whatever part of
                                // the image does not match the 72:49 ratio.
                                AsyncImage(
                                    model = thumbnailUrl,
                                    contentDescription = null,
                                    imageLoader = it,
                                    modifier = Modifier.testTag("MediaCell:media_thumbnail_image"),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        } else {
                            val contentDescription = stringResource(id = R.string.non_media_event_description)
                            // Non-media events show event_rec_off; every other clip without a
                            // thumbnail URL shows the play outline.
                            val placeholderIcon = if (isNonMediaEvent) R.drawable.event_rec_off else R.drawable.ic_play_outline
                            Box(
                                Modifier
                                    .background(
                                        SafeTheme.colors.primaryMuted,
                                        RoundedCornerShape(4.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = SafeTheme.colors.primaryDisabled,
                                    )
                            ) {
                                Icon(
                                    painter = painterResource(id = placeholderIcon),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .testTag("MediaCell:media_thumbnail_placeholder")
                                        .padding(horizontal = 0.dp, vertical = 8.dp)
                                        .semantics {
                                            // Only the non-media placeholder is announced; the
                                            // play-outline icon gets no description.
                                            if (isNonMediaEvent) this.contentDescription = contentDescription
                                        },
                                    tint = SafeTheme.colors.primaryBase
                                )
                            }
                        }
                    }
                }
                Spacer(Modifier.width(10.dp))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(Modifier.height(2.dp))
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // device_description wraps the title, so screen readers hear a longer
                        // phrase than the visible text.
                        val contentDescription = stringResource(id = R.string.device_description, title)
                        // Weight 1 gives the title all the width that the dot and time leave over,
                        // and it ellipsizes on a single line.
                        Text(
                            modifier = Modifier
                                .testTag("MediaCell:media_camera_name")
                                .align(Alignment.CenterVertically)
                                .weight(weight = 1f)
                                .semantics { this.contentDescription = contentDescription },
                            text = title,
                            color = SafeTheme.colors.contentBase,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The dot and its 6dp gap take space only for unwatched clips, so a
                        // watched title gains 10 + 6 = 16dp of width.
                        if (!isWatched) {
                            Spacer(Modifier.width(6.dp))
                            UnwatchedIndicator(
                                modifier = Modifier.align(Alignment.CenterVertically),
                            )
                        }
                        Spacer(Modifier.width(6.dp))
                        val timeContentDescription = stringResource(id = R.string.time_description, time)
                        // Capped at 100dp so a long time string ellipsizes instead of squeezing
                        // the title to nothing.
                        Text(
                            modifier = Modifier
                                .testTag("MediaCell:media_time")
                                .align(Alignment.CenterVertically)
                                .widthIn(min = 0.dp, max = 100.dp)
                                .semantics { this.contentDescription = timeContentDescription },
                            text = time,
                            color = SafeTheme.colors.contentBase,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Spacer(Modifier.height(5.dp))
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The system name takes the leftover width at weight 1, while the tag
                        // badge keeps its natural width within its own caps.
                        val contentDescription = stringResource(id = R.string.system_description, systemName)
                        Text(
                            modifier = Modifier
                                .testTag("MediaCell:media_system_name")
                                .align(Alignment.CenterVertically)
                                .weight(weight = 1f)
                                .semantics { this.contentDescription = contentDescription },
                            text = systemName,
                            color = SafeTheme.colors.contentBackup,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(Modifier.width(6.dp))
                        // Tag badge with a muted rounded background around the icon and label, and
                        // 5dp inner gaps at both ends.
                        Box(
                            modifier = Modifier
                                .testTag("MediaCell:media_type")
                                .align(Alignment.CenterVertically)
                                .background(color = SafeTheme.colors.contentMuted, shape = RoundedCornerShape(4.dp))
                        ) {
                            // Media type
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Spacer(Modifier.width(5.dp))
                                Icon(
                                    painter = painterResource(tagImageId),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .testTag("MediaCell:media_type_image")
                                        .align(Alignment.CenterVertically),
                                    tint = SafeTheme.colors.contentBase,
                                )
                                Spacer(Modifier.width(4.dp))
                                val contentDescription = stringResource(
                                    id = R.string.tag_description,
                                    stringResource(id = tagStringId),
                                )
                                // At most 150dp wide, so a long tag label ellipsizes inside the
                                // badge.
                                Text(
                                    modifier = Modifier
                                        .testTag("MediaCell:media_type_text")
                                        .align(Alignment.CenterVertically)
                                        .widthIn(min = 0.dp, max = 150.dp)
                                        .semantics {
                                            this.contentDescription = contentDescription
                                        },
                                    text = stringResource(id = tagStringId),
                                    color = SafeTheme.colors.contentBase,
                                    fontSize = 12.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Spacer(Modifier.width(5.dp))
                            }
                        }
                    }
                    Spacer(Modifier.height(2.dp))
                }

            }

        }
    }

}
