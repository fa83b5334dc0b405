/*
 * Shared swipe and border pieces for the clip cells: two swipe cards, the effect that closes them,
 * the clickable bordered Modifier under every cell body, and the unwatched dot. One card reveals
 * delete alone and the other reveals delete and share. A card creates its own RevealState and runs
 * CoverCardLaunchedEffect with the cell's flags. It routes action taps, a full swipe and
 * accessibility actions to one onSwipeButtonPress(isDelete) callback. It also passes its state to
 * the content, so mediaCellBorder can block long clicks while the card is not covered. The cell
 * owns the flags; the effect only reads them and asks the cell to clear them.
 */
@file:OptIn(androidx.wear.compose.material.ExperimentalWearMaterialApi::class, androidx.wear.compose.foundation.ExperimentalWearFoundationApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.talnonex.blink.common.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R

import unnamed.SafeTheme
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.ripple
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.RevealActionType
import androidx.wear.compose.material.RevealState
import androidx.wear.compose.material.RevealValue
import androidx.wear.compose.material.SwipeToRevealDefaults
import androidx.wear.compose.material.rememberRevealState
import androidx.wear.compose.material.Icon
import androidx.wear.compose.material.SwipeToRevealActionColors
import androidx.wear.compose.material.SwipeToRevealCard
import androidx.wear.compose.material.SwipeToRevealPrimaryAction
import androidx.wear.compose.material.SwipeToRevealSecondaryAction
import androidx.wear.compose.material.Text

// Only resolves the string; the result is not displayed.
private val deleteLabel: @Composable () -> Unit = {
    stringResource(R.string.delete)
}

private val deleteIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.delete),
        contentDescription = stringResource(id = R.string.delete),
        tint = SafeTheme.colors.negativeBase
    )
}

private val shareIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.share),
        contentDescription = stringResource(id = R.string.share),
        tint = SafeTheme.colors.contentBase
    )
}

/**
 * Revealing anchor as a fraction of the card width: a partial swipe stops at 27% when only delete
 * is offered and at 40% when both actions are, leaving room for one or two buttons.
 */
private const val SWIPE_PEAK_PERCENT_ONE_OPTION = 0.27f

private const val SWIPE_PEAK_PERCENT_TWO_OPTIONS = 0.4f

@Composable
fun SwipeToRevealCardTwoOptions(
    newMediaIdSet: Boolean,
    isSwipeEnabled: Boolean,
    shareActionPress: Boolean,
    onSwipeButtonPress: (Boolean) -> Unit,
    onNewMediaIdSet: () -> Unit,
    onShareActionPress: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (revealState: RevealState) -> Unit
) {

    // Anchors 0, 0.4 and 1 give covered, partly revealed and fully revealed positions. The state
    // is remembered per call site, so each card keeps its own.
    val revealState = rememberRevealState(
        anchors = SwipeToRevealDefaults.createRevealAnchors(0f, SWIPE_PEAK_PERCENT_TWO_OPTIONS, 1f)
    )

    CoverCardLaunchedEffect(
        revealState = revealState,
        newMediaIdSet = newMediaIdSet,
        isSwipeEnabled = isSwipeEnabled,
        shareActionPress = shareActionPress,
        onNewMediaIdSet = onNewMediaIdSet,
        onShareActionPress = onShareActionPress
    )

    val deleteDescription = stringResource(id = R.string.delete)
    val shareDescription = stringResource(id = R.string.share)

    // Delete is reached three ways: the primary button, a full swipe and its accessibility action.
    // Share is reached only through the secondary button and its accessibility action. Every path
    // ends in onSwipeButtonPress, with true for delete.
    SwipeToRevealCard(
        primaryAction = {
            DeletePrimaryAction(revealState, onPrimaryAction = { onSwipeButtonPress(true) })
        },
        revealState = revealState,
        onFullSwipe = { onSwipeButtonPress(true) },
        modifier = modifier.swipeToRevealCardModifier(
            deleteDescription,
            shareDescription
        ) { isDeleting -> onSwipeButtonPress(isDeleting) },
        secondaryAction = {
            ShareSecondaryAction(revealState, onSecondaryAction = { onSwipeButtonPress(false) })
        },
        shape = CircleShape,
        colors = swipeToRevealActionColors()
    ) {
        content(revealState)
    }
}

@Composable
fun SwipeToRevealCardOneOption(
    newMediaIdSet: Boolean,
    isSwipeEnabled: Boolean,
    shareActionPress: Boolean,
    onSwipeButtonPress: (Boolean) -> Unit,
    onNewMediaIdSet: () -> Unit,
    onShareActionPress: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (revealState: RevealState) -> Unit
) {

    // Same as the two-option card except for the smaller anchor, the missing secondary action and
    // the missing share accessibility action.
    val revealState = rememberRevealState(
        anchors = SwipeToRevealDefaults.createRevealAnchors(0f, SWIPE_PEAK_PERCENT_ONE_OPTION, 1f)
    )

    CoverCardLaunchedEffect(
        revealState = revealState,
        newMediaIdSet = newMediaIdSet,
        isSwipeEnabled = isSwipeEnabled,
        shareActionPress = shareActionPress,
        onNewMediaIdSet = onNewMediaIdSet,
        onShareActionPress = onShareActionPress
    )

    val deleteDescription = stringResource(id = R.string.delete)

    val shareDescription = stringResource(id = R.string.share)

    SwipeToRevealCard(
        primaryAction = {
            DeletePrimaryAction(revealState, onPrimaryAction = { onSwipeButtonPress(true) })
        },
        revealState = revealState,
        onFullSwipe = { onSwipeButtonPress(true) },
        modifier = modifier.swipeToRevealCardModifier(
            deleteDescription,
            null
        ) { isDeleting -> onSwipeButtonPress(isDeleting) },
        shape = CircleShape,
        colors = swipeToRevealActionColors()
    ) {
        content(revealState)
    }
}

/**
 * Closes the card in response to the cell's flags and restarts whenever one of the three keys
 * changes. The callbacks go through rememberUpdatedState, so a running effect always calls the
 * latest lambda without the callbacks being keys.
 */
@Composable
private fun CoverCardLaunchedEffect(
    revealState: RevealState,
    newMediaIdSet: Boolean,
    isSwipeEnabled: Boolean,
    shareActionPress: Boolean,
    onNewMediaIdSet: () -> Unit,
    onShareActionPress: () -> Unit
) {
    val currentOnNewMediaIdSet by rememberUpdatedState(newValue = onNewMediaIdSet)
    val currentOnShareActionPress by rememberUpdatedState(newValue = onShareActionPress)

    LaunchedEffect(
        newMediaIdSet,
        isSwipeEnabled,
        shareActionPress,
        block = {
            if (newMediaIdSet || !isSwipeEnabled || shareActionPress) {
                if (newMediaIdSet) {
                    // Snaps without animation when the cell has been bound to another item. The
                    // callback lets the cell clear the flag, so this branch runs once per
                    // assignment.
                    revealState.snapTo(RevealValue.Covered)
                    currentOnNewMediaIdSet()
                } else if (!isSwipeEnabled) {
                    // Disabled swipe only closes the card; there is no flag to clear, so nothing
                    // happens again until a key changes.
                    revealState.snapTo(RevealValue.Covered)
                } else {
                    // After a share the card animates back so the close is visible, and only then
                    // is the share flag cleared.
                    revealState.animateTo(RevealValue.Covered)
                    currentOnShareActionPress()
                }

                // Runs after the card is covered in every branch, so the covered card no longer
                // reports the earlier swipe action.
                revealState.lastActionType = RevealActionType.None
            }
        })
}

/**
 * Adds full width and custom accessibility actions: delete always, share only when
 * shareDescription is non-null. Each action calls onSwipeButtonPress and returns true to report
 * the action as handled.
 */
private fun Modifier.swipeToRevealCardModifier(
    deleteDescription: String,
    shareDescription: String? = null,
    onSwipeButtonPress: (Boolean) -> Unit
): Modifier {
    return then(
        Modifier
            .fillMaxWidth()
            .semantics {
                customActions = buildList {
                    add(CustomAccessibilityAction(deleteDescription) {
                        onSwipeButtonPress(true)
                        true
                    })
                    shareDescription?.let {
                        add(CustomAccessibilityAction(shareDescription) {
                            onSwipeButtonPress(false)
                            true
                        })
                    }
                }
            }
    )
}

@Composable
private fun DeletePrimaryAction(revealState: RevealState, onPrimaryAction: () -> Unit) {
    SwipeToRevealPrimaryAction(
        revealState = revealState,
        onClick = { onPrimaryAction() },
        icon = {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null
            )
        },
        label = { Text(stringResource(id = R.string.delete)) }
    )
}

@Composable
private fun ShareSecondaryAction(revealState: RevealState, onSecondaryAction: (Boolean) -> Unit) {
    // The caller's lambda ignores the Boolean it receives; it is always called with false here,
    // which the cards turn into a share request.
    SwipeToRevealSecondaryAction(
        revealState = revealState,
        onClick = { onSecondaryAction(false) }
    ) {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = null
        )
    }
}

/**
 * All six color slots use backgroundDeep, so the revealed actions sit on one uniform background.
 */
@Composable
private fun swipeToRevealActionColors() =
    SwipeToRevealActionColors(
        SafeTheme.colors.backgroundDeep,
        SafeTheme.colors.backgroundDeep,
        SafeTheme.colors.backgroundDeep,
        SafeTheme.colors.backgroundDeep,
        SafeTheme.colors.backgroundDeep,
        SafeTheme.colors.backgroundDeep
    )

/**
 * Returns the Modifier every cell body sits on. Padding comes first so the rounded background and
 * border are inset. combinedClickable comes after them, limiting clicks and the bounded ripple to
 * the bordered area.
 */
@Composable
fun mediaCellBorder(
    revealState: RevealState,
    isSelected: Boolean,
    mediaCellDescription: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) : Modifier {

    val borderRadius: Dp = 6.dp
    // Selection thickens the border from 1dp to 2dp and switches the fill and the border to
    // primary colors.
    val borderWidth: Dp = if (isSelected) 2.dp else 1.dp

    val baseMediaCell = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = dimensionResource(id = R.dimen.spacing_1x),
            vertical = dimensionResource(id = R.dimen.spacing_0_25x),
        )
        .background(
            color = if (isSelected) {
                SafeTheme.colors.primaryMuted
            } else {
                SafeTheme.colors.surface
            },
            shape = RoundedCornerShape(borderRadius)
        )
        .border(
            width = borderWidth,
            color = if (isSelected) {
                SafeTheme.colors.primaryBase
            } else {
                colorResource(id = R.color.blink_divider)
            },
            shape = RoundedCornerShape(borderRadius)
        ).combinedClickable(
            interactionSource = remember() { MutableInteractionSource() },
            indication = ripple(bounded = true),
            onClickLabel = stringResource(id = R.string.select),
            role = Role.Button,
            onLongClick = {
                if (revealState.targetValue == RevealValue.Covered) {
                    // Long clicks count only while the card's target is Covered, so a card that is
                    // open or opening ignores them; cells built with all anchors at 0 always pass
                    // this check.
                    onLongClick()
                }
            },
            onClick = onClick
        ).semantics {
            contentDescription = mediaCellDescription
            // testTagsAsResourceId exposes the test tags of this node and its children as resource
            // ids for UI Automator.
            testTagsAsResourceId = true
        }
    return baseMediaCell
}

/**
 * Draws a 10dp filled circle; drawCircle with only a color centers on the canvas and uses half its
 * smaller side, so the dot fills the 10dp square. isMediaCell only picks the test-tag prefix.
 */
@Composable
fun UnwatchedIndicator(
modifier: Modifier = Modifier,
isMediaCell: Boolean = true
) {
    val backgroundRed = SafeTheme.colors.secondaryBackup
    val unwatchedDescription = stringResource(id = R.string.unwatched_description)
    Canvas(
        modifier = modifier
            .testTag("${if (isMediaCell) "MediaCell" else "MomentCell"}:media_unwatched_indicator")
            .size(10.dp)
            .semantics {
                contentDescription = unwatchedDescription
            }
    ) {
        drawCircle(
            backgroundRed,
        )
    }
}
