/*
 * Renders a moment, a group of clips, as one swipeable card. The card has a title row with an
 * unwatched dot and options button, a strip of up to four thumbnails plus an overflow tile, and a
 * footer. The footer shows the event count and one badge per clip tag found in media. Content
 * always wraps CellContent in the two-option swipe card, and both delete and share hand the whole
 * mediaIds list to onSwipeClipAction. Setting mediaIds raises newMediaIdSet and a share press
 * raises shareActionTapped; the swipe card closes on either flag and clears it through the
 * callbacks given in Content.
 */
@file:OptIn(androidx.wear.compose.material.ExperimentalWearMaterialApi::class, androidx.wear.compose.foundation.ExperimentalWearFoundationApi::class)

package com.talnonex.blink.common.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import com.talnonex.blink.R
import com.talnonex.blink.core.ui.theme.BlinkTheme

import unnamed.SafeTheme
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.material.RevealState
import coil.compose.AsyncImage
import com.talnonex.blink.video.clip.ClipTag
import com.talnonex.blink.video.clip.media.Media
import com.talnonex.blink.video.clip.media.clipTag
import com.quarolor.android.safex.base.badge.BadgeNeutralMuted
import com.quarolor.android.safex.base.divider.Divider

private val momentOptionsIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.more_ios),
        contentDescription = stringResource(id = R.string.moment_options),
        tint = SafeTheme.colors.contentBackup
    )
}

/**
 * Preview with all four thumbnail URLs and plusXNumber set, so every slot and the overflow tile
 * are laid out.
 */
@PreviewSingle
@Composable
private fun Preview() = BlinkTheme {
    AndroidView(factory = { context ->
        MomentCell(context).apply {
            isHighlighted = false
            isWatched = false
            title = "12:23 PM - 12:25 PM"
            time = "12:23 PM"
            eventCount = 5
            thumbnailUrl = "1"
            thumbnailUrlTwo = "2"
            thumbnailUrlThree = "3"
            thumbnailUrlFour = "4"
            plusXNumber = "+3"
        }
    })
}

/**
 * Cell view for a moment, a group of clips. Swiping the cell reveals the share and delete actions.
 * @see [ClipListCell]
 */
class MomentCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ClipListCell(context, attrs, defStyle) {

    /**
     * The number of events per moment
     */
    var eventCount: Int by mutableIntStateOf(0)

    /**
     * Callback for moment options click
     */
    var onMomentOptionsClick: () -> Unit = {}

    /**
     * IDs of the media items in the moment
     */
    var mediaIds: List<Long> = listOf()
        set(value) {
            // Raised on every assignment, even of an equal list, so the swipe card snaps back to
            // covered when the cell is rebound.
            newMediaIdSet = true
            field = value
        }

    /**
     * The moment's clips, held as Compose state; only their clip tags are read, to pick the footer
     * badges, and null shows no badges.
     */
    var media: List<Media>? by mutableStateOf(null)

    /**
     * Thumbnails for slots 1 to 3, while the inherited thumbnailUrl fills slot 0. A null URL
     * leaves its slot blank but keeps its width.
     */
    var thumbnailUrlTwo: String? by mutableStateOf(null)
    var thumbnailUrlThree: String? by mutableStateOf(null)
    var thumbnailUrlFour: String? by mutableStateOf(null)

    /**
     * Text for the overflow tile after the thumbnails, such as "+3". Null replaces the tile with
     * an empty spacer of the same weight.
     */
    var plusXNumber: String? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // Moments always get the two-option card whether or not onSwipeClipAction is set.
        // BlinkTheme receives false here, where the other cells use its default.
        BlinkTheme(false) {
            SwipeToRevealCardTwoOptions(
                newMediaIdSet = newMediaIdSet,
                isSwipeEnabled = isSwipeEnabled,
                shareActionPress = shareActionTapped,
                onSwipeButtonPress = ::onSwipeButtonPress,
                onNewMediaIdSet = { newMediaIdSet = false },
                onShareActionPress = { shareActionTapped = false },
                content = { revealState ->
                    CellContent(revealState)
                }
            )
        }
    }

    /**
     * Sends every id in the moment at once. For example, mediaIds [4, 7, 9] with share gives
     * onSwipeClipAction([4, 7, 9], false) and raises shareActionTapped so the card animates
     * closed.
     */
    private fun onSwipeButtonPress(isDeleteAction: Boolean = true) {
        onSwipeClipAction?.invoke(mediaIds, isDeleteAction)
        if (!isDeleteAction) shareActionTapped = true
    }

    @Composable
    fun CellContent(revealState: RevealState) {
        val moduleTag = "MomentCell"
        val description = stringResource(id = R.string.moment_cell_description)
        val isHighlighted = isHighlighted
        // As in the other cells, mediaCellBorder draws the selected style and lets long clicks
        // through only while the card is covered.
        val mediaCellBorder = mediaCellBorder(
            revealState = revealState,
            isSelected = isHighlighted,
            mediaCellDescription = description,
            onClick = {
                onClick.invoke()
            },
            onLongClick = { onLongClick.onLongClick(this@MomentCell) }
        )
        Box(
            mediaCellBorder
        ) {
            // Vertical rhythm: 12dp above the title row, 8dp before the thumbnails, 9dp before the
            // divider, and 9dp padding above and below the footer.
            Column(modifier = Modifier.testTag("$moduleTag:moment_cell")) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_0_75x)
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.testTag("$moduleTag:moment_title"),
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontSize = 16.sp,
                        color = SafeTheme.colors.contentBase,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The fixed 12dp spacer keeps a gap after the title, and the weighted spacer
                    // pushes the dot and the options button to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    if (!isWatched) {
                        // isMediaCell false selects the MomentCell prefix for the indicator's test
                        // tag.
                        UnwatchedIndicator(
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                                .align(Alignment.CenterVertically),
                            isMediaCell = false
                        )

                        Spacer(modifier = Modifier.width(11.dp))
                    }
                    // The options button only calls onMomentOptionsClick; it bypasses the cell's
                    // click and swipe handlers.
                    IconButton(modifier = Modifier
                        .testTag("$moduleTag:media_thumbnail_placeholder")
                        .width(24.dp)
                        .height(24.dp)
                        .padding(bottom = 4.dp),
                        onClick = {
                            onMomentOptionsClick()
                        },
                        content = { BlinkIcons.KebabControls() })
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Weights total 4×21.5 + 4×0.5 + 11 = 99. Each thumbnail slot gets 21.5/99, about
                // 22% of the row width, and the overflow area gets 11/99. Null slots keep their
                // weight, so the others never stretch.
                Row(modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.spacing_0_75x),
                    end = 10.dp
                )) {
                    ThumbnailArea(thumbnailUrl, 0)
                    Spacer(modifier = Modifier.weight(0.5f))
                    ThumbnailArea(thumbnailUrlTwo, 1)
                    Spacer(modifier = Modifier.weight(0.5f))
                    ThumbnailArea(thumbnailUrlThree, 2)
                    Spacer(modifier = Modifier.weight(0.5f))
                    ThumbnailArea(thumbnailUrlFour, 3)
                    Spacer(modifier = Modifier.weight(0.5f))
                    // The overflow tile is drawn only when plusXNumber is non-null.
                    if (plusXNumber != null) {
                        MomentPlusThumbnailIndicator(modifier = Modifier.weight(11f))
                    } else {
                        Spacer(modifier = Modifier.weight(11f))
                    }
                }

                Spacer(modifier = Modifier.height(9.dp))
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .padding(end = 3.dp),
                    color = SafeTheme.colors.divider
                )
                Row(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.spacing_0_75x),
                        top = 9.dp,
                        end = 10.dp,
                        bottom = 9.dp
                    ),
                ) {
                    // eventCount both selects the plural form and is passed as its format
                    // argument, so a count of 5 picks the form for 5 and fills in 5.
                    Text(
                        modifier = Modifier.testTag("$moduleTag:moment_event_number"),
                        text = pluralStringResource(R.plurals.x_events, eventCount, eventCount),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        fontSize = 14.sp,
                        color = SafeTheme.colors.contentBackup,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The badges keep their natural size at the right end of the footer, spaced
                    // 6dp apart.
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            media?.let { AddMetadataItems(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks ClipTag.entries in declaration order and keeps the tags whose supportsMetaDataTag is
     * true. It adds one badge for each tag carried by at least one clip, so three clips with the
     * same tag still give a single badge. mediaList is scanned once per kept tag.
     */
    @Composable
    private fun AddMetadataItems(
        mediaList: List<Media>
    ) {
        ClipTag.entries
            .filter { it.supportsMetaDataTag }
            .forEach { clipTag ->
                if (mediaList.any { it.clipTag == clipTag }) {
                    val label = stringResource(id = clipTag.stringId)
                    // The badge icon carries the tag label inside tag_description as its
                    // accessibility text.
                    val contentDesc =
                        stringResource(id = R.string.tag_description, label)
                    BadgeNeutralMuted(
                        "MomentCell:event_type_${clipTag.tag}",
                        icon = {
                            Icon(
                                painter = painterResource(
                                    id = clipTag.imageId
                                ),
                                contentDescription = contentDesc,
                            )
                        }
                    )
                }
            }
    }

    @Composable
    private fun RowScope.ThumbnailArea(thumbnailUrl: String?, index: Int) {
        if (thumbnailUrl == null) {
            Spacer(modifier = Modifier.weight(21.5f))
        } else {
            MomentThumbnail(
                thumbnailUrl = thumbnailUrl,
                index = index,
                modifier = Modifier
                    .weight(21.5f)
            )
        }
    }

    @Composable
    private fun MomentThumbnail(thumbnailUrl: String, index: Int, modifier: Modifier = Modifier) {
        val moduleTag = "MomentCell"
        Card(
            modifier = modifier
                .testTag("$moduleTag:moment_thumbnail_card_$index")
                .height(49.dp),
            shape = RoundedCornerShape(4.dp)
        ) {
            // Without an imageLoader the card is drawn empty.
            imageLoader?.let {
                AsyncImage(
                    modifier = Modifier.testTag(
                        "$moduleTag:moment_thumbnail_image_$index"
                    ),
                    model = thumbnailUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    imageLoader = it
                )
            }
        }
    }

    @Composable
    private fun MomentPlusThumbnailIndicator(modifier: Modifier = Modifier) {
        val moduleTag = "MomentCell"
        Box(
            modifier = modifier
                .testTag("$moduleTag:moment_thumbnail_card_more")
                .height(49.dp)
                .background(SafeTheme.colors.contentMuted, shape = RoundedCornerShape(4.dp)),
        ) {
            Text(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentHeight(),
                text = (plusXNumber ?: ""),
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                color = SafeTheme.colors.contentBase,
            )
        }
    }

}
