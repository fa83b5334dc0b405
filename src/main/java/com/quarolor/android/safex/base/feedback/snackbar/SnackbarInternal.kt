/*
 * Shows a snackbar that can be swiped away, built on the Material 3 snackbar host and driven by a
 * SnackbarState whose `state` property holds the host state. SnackbarInternal adds accessibility
 * semantics (a polite live region and a dismiss action). When an action is given, it also makes
 * the snackbar focusable. It then hands the content to the private SnackbarHost. SnackbarHost
 * measures its own width, keeps horizontal drag anchors at minus width, zero and plus width,
 * shifts the Material host by the drag offset, and dismisses the current snackbar when a drag
 * animation settles on a side anchor. SnackbarContent places the icon and text beside the action
 * using ProportionalRow.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package com.quarolor.android.safex.base.feedback.snackbar

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost as M3SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.internal.layout.TwoChildrenRow
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import kotlin.math.roundToInt
import kotlinx.coroutines.job
import unnamed.SafeTheme

@Composable
internal fun SnackbarInternal(
    state: SnackbarState,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    swipeEnabled: Boolean = true,
    backgroundColor: Color = SafeTheme.colors.surfaceInverted,
    contentColor: Color = SafeTheme.colors.contentInvertedBase,
    actionContentColor: Color = SafeTheme.colors.primaryBaseInverted,
) {
    // Attached below only when an action exists, and focused from the LaunchedEffect at the end of
    // this function.
    val actionComposedFocusRequester = remember { FocusRequester() }
    val dismiss: String = stringResource(id = R.string.safex_a11y_action_dismiss)
    // Keyed on the dismiss label and state, so the lambda is rebuilt only when one of them
    // changes. The custom action returns true to report that it handled the request.
    val description = remember<SemanticsPropertyReceiver.() -> Unit>(dismiss, state) {
        {
            liveRegion = LiveRegionMode.Polite
            customActions = listOf(CustomAccessibilityAction(dismiss) {
                state.dismiss()
                true
            })
        }
    }
    // Merging descendants makes the icon, text and action read as one node. The focusable part is
    // added only when there is an action, which gives the later focus request a target.
    val semantics = modifier
        .testTagsAsResourceId("Snackbar")
        .semantics(mergeDescendants = true, properties = description)
        .then(
            if (action != null) Modifier
                .focusRequester(actionComposedFocusRequester)
                .focusable() else Modifier
        )
    SnackbarHost(state = state,
        content = {
            SnackbarContent(
                text = text,
                action = action,
                icon = icon,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                actionContentColor = actionContentColor,
            )
        },
        modifier = semantics,
        swipeEnabled = swipeEnabled)

    // The effect body only registers the handler and returns, so its job completes right after
    // launch and the focus request runs then, provided a snackbar is still set.
    if (state.isSnackbarVisible && action != null) {
        LaunchedEffect(state, action) {
            // Move focus to the snackbar once this effect ends while it is still shown.
            coroutineContext.job.invokeOnCompletion {
                if (state.isSnackbarVisible) {
                    actionComposedFocusRequester.requestFocus()
                }
            }
        }
    }
}

/**
 * Visible means the host state currently holds snackbar data; null means nothing is shown.
 */
private val SnackbarState.isSnackbarVisible: Boolean
    get() = state.currentSnackbarData != null

@Composable
private fun SnackbarHost(
    state: SnackbarState,
    content: @Composable (SnackbarData) -> Unit,
    modifier: Modifier = Modifier,
    swipeEnabled: Boolean
) {
    // With no data nothing is composed, so the size and drag state remembered below are dropped
    // and start fresh for the next snackbar.
    state.state.currentSnackbarData ?: return

    val size = remember { mutableStateOf(Size.Zero) }
    // Falls back to 1 before the first measurement so the three anchors stay distinct (-1, 0, 1).
    // After a 1080 px measurement the anchors become -1080, 0 and 1080.
    val width = remember(size.value) {
        if (size.value.width == 0f) 1f else size.value.width
    }
    val density = LocalDensity.current
    // Remembered once, so anchors are built from whatever width exists at this point. A release
    // past half the anchor distance, such as 540 px for 1080 px, settles on the side anchor. A
    // fling faster than 100 dp per second, converted with the captured density, also counts.
    val anchoredDraggableState = remember {
        AnchoredDraggableState(
            initialValue = SwipeDirection.IDLE,
            anchors = draggableAnchors(width),
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay()
        )
    }
    // The state is remembered without keys, so anchors are refreshed here each time the measured
    // width changes.
    LaunchedEffect(width) {
        anchoredDraggableState.updateAnchors(draggableAnchors(width))
    }

    // The effect enters composition while an animation runs and is disposed when it stops, or when
    // the host leaves composition. onDispose then checks where the drag settled.
    if (anchoredDraggableState.isAnimationRunning) {
        DisposableEffect(anchoredDraggableState) {
            onDispose {
                when (anchoredDraggableState.currentValue) {
                    SwipeDirection.START, SwipeDirection.END -> {
                        // The safe call covers data that has already been cleared by the time
                        // disposal runs.
                        state.state.currentSnackbarData?.dismiss()
                    }

                    SwipeDirection.IDLE -> Unit
                }
            }
        }
    }

    // Size changes feed `size`, then `width`, then the anchors. The drag gesture covers the whole
    // full-width box, and `swipeEnabled` switches off only the gesture.
    val myModifier = modifier
        .fillMaxWidth()
        .onSizeChanged { size.value = Size(it.width.toFloat(), it.height.toFloat()) }
        .anchoredDraggable(
            state = anchoredDraggableState,
            orientation = Orientation.Horizontal,
            enabled = swipeEnabled
        )

    Box(
        modifier = myModifier,
        contentAlignment = Alignment.Center
    ) {
        // The offset is horizontal only and rounded to whole pixels. The bottom and side padding
        // sits outside the moved area.
        val offsetModifier =
            Modifier
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
                .offset {
                    IntOffset(anchoredDraggableState.requireOffset().roundToInt(), 0)
                }

        // The Material host picks the current snackbar data and renders it with the supplied
        // content lambda.
        M3SnackbarHost(hostState = state.state, modifier = offsetModifier, snackbar = content)
    }
}

@Composable
private fun SnackbarContent(
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    shape: Shape = SafeTheme.shapes.medium,
    backgroundColor: Color = SafeTheme.colors.surfaceInverted,
    contentColor: Color = SafeTheme.colors.contentInvertedBase,
    actionContentColor: Color = SafeTheme.colors.primaryBaseInverted,
) {
    // Width is capped at safeXContentMaxWidth. The background is drawn before the padding, so the
    // 16 dp padding lies inside the colored shape.
    Box(
        modifier = modifier
            .widthIn(max = safeXContentMaxWidth)
            .background(backgroundColor, shape)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Icon, text and action inherit this color and text style; the action's color is
        // overridden again below.
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            LocalTextStyle provides SafeTheme.typography.bodySmallMedium
        ) {
            // The first slot holds the icon followed by the text. The second slot is the action,
            // or stays empty when there is none.
            ProportionalRow(
                first = {
                    Row {
                        icon?.invoke()
                        text()
                    }
                },
                second = {
                    action?.let {
                        CompositionLocalProvider(
                            LocalContentColor provides actionContentColor
                        ) {
                            it()
                        }
                    }
                },
            )
        }
    }
}

@Composable
internal fun ProportionalRow(
    first: @Composable BoxScope.() -> Unit,
    second: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // `hasSecond` is always true, even when the caller's second slot draws nothing. secondY
    // returns the first child's baseline minus the second's; baselines of 40 and 28 give 12.
    TwoChildrenRow(
        first = first,
        second = second,
        modifier = modifier
            .fillMaxWidth(),
        hasSecond = true,
        // Aligns both children on their first baseline; a missing second baseline counts as 0.
        secondY = { firstPlaceable: Placeable, secondPlaceable: Placeable ->
            firstPlaceable.get(FirstBaseline) - (secondPlaceable.get(FirstBaseline).takeIf { it != AlignmentLine.Unspecified }
                ?: 0)
        },
    )
}

/**
 * The anchors are symmetric around the resting position, so a swipe either way by the full width
 * reaches a dismissing anchor.
 */
private fun draggableAnchors(width: Float) =
    DraggableAnchors {
        SwipeDirection.START at -width
        SwipeDirection.IDLE at 0f
        SwipeDirection.END at width
    }
