/*
 * Provides the building blocks of an activity list cell: snapshot size and ratio values, a colour
 * highlight animation, date text, image and icon snapshots, a badge wrapper, tappable action icons
 * and plain or checkable icons. The two top-level composables hand every argument to
 * ActivityCellInternal and differ only in how `checked`, `onCheckedChange` and `onClick` are
 * filled in. The action buttons form a chain. MoreButton calls ActionButton directly,
 * PictureButton goes through AdditionalActionButton, and FeedbackButton goes through
 * ThirdActionButton, so each one only changes the icon offset. The Highlighter holds one piece of
 * animated colour state, which `highlight` and `cancel` both mutate.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.badge.BadgeColors
import com.quarolor.android.safex.base.badge.BadgeDefaults
import com.quarolor.android.safex.base.internal.LocalEnabledState
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import java.time.Instant
import java.time.ZonedDateTime

import kotlin.time.Duration

import unnamed.SafeTheme
import androidx.compose.foundation.layout.RowScope
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

/**
 * Acts as the receiver type of the `start`, `icon`, `end`, `badge` and `trailing` lambdas of the
 * cell functions below, so code inside those lambdas can call these nested composables, such as
 * `CheckableIcon`, without qualification.
 */
public object ActivityCell {

    /**
     * These strings are the default `testTag` values of MoreButton, PictureButton and
     * FeedbackButton, and they reach `testTagsAsResourceId` in ActionButton. Changing one breaks
     * any test that looks the button up by it.
     */
    public object Tags {
        public const val PictureButton: String = "ActivityCell:picture-button"
        public const val FeedbackButton: String = "ActivityCell:feedback-button"
        public const val MoreButton: String = "ActivityCell:more-button"
    }

    /**
     * `height` is nullable, and Large carries null, so any code that reads `height` must handle a
     * missing value. Both entries share W16_9. Example: a snapshot laid out 92dp tall at 16:9
     * would be about 163.6dp wide.
     */
    public enum class SnapshotSize(public val height: Dp?, public val aspectRatio: AspectRatio) {
        /**
         * A state where the snapshot is shown in a smaller size.
         */
        Small(height = 92.dp, aspectRatio = AspectRatio.W16_9),

        /**
         * A state where the snapshot is shown in a larger size.
         */
        Large(height = null, aspectRatio = AspectRatio.W16_9),
    }

    /**
     * `value` is width divided by height and goes straight into `Modifier.aspectRatio`. W16_9 is
     * about 1.778, so a snapshot 160dp wide becomes 90dp tall.
     */
    public enum class AspectRatio(public val value: Float) {

        /**
         * 16:9 aspect ratio
         */
        W16_9(value = 16f / 9f),
    }

    /**
     * Holds a single Animatable colour that starts at `defaultColor`. The constructor is internal,
     * so outside callers use the instance that the cell functions' defaults get from
     * `ActivityCellDefaults.rememberHighlighter()`.
     */
    public class Highlighter internal constructor(
        private val highlightColor: Color,
        private val defaultColor: Color,
    ) {

        /**
         * This is the one shared state that `highlight` and `cancel` both drive, and its current
         * value is the colour of the highlight at that moment. Animatable lets only one mutation
         * run at a time, so a new call interrupts the running one.
         */
        internal val animator: Animatable<Color, AnimationVector4D> =
            Animatable(initialValue = defaultColor)

        /**
         * Suspends until the fade finishes. Example: with startDelay 500ms and duration 1s, the
         * colour stays at `highlightColor` for 500ms and reaches `defaultColor` at 1.5s.
         * `inWholeMilliseconds` drops sub-millisecond parts, so 1.9ms becomes 1.
         */
        public suspend fun highlight(
            startDelay: Duration = ActivityCellDefaults.highlightStartDelay,
            duration: Duration = ActivityCellDefaults.highlightDuration,
        ) {
            // The snap comes first so that every fade starts from the full highlight colour, even
            // when an earlier highlight was only part way through its fade. The snap also cancels
            // that earlier animation.
            animator.snapTo(highlightColor)
            animator.animateTo(
                targetValue = defaultColor,
                animationSpec = tween(
                    durationMillis = duration.inWholeMilliseconds.toInt(),
                    delayMillis = startDelay.inWholeMilliseconds.toInt(),
                ),
            )
        }

        /**
         * Snaps straight back to the default colour. Any `highlight` call still fading is
         * interrupted, and its suspended `animateTo` ends with cancellation rather than
         * completing.
         */
        public suspend fun cancel() {
            animator.snapTo(defaultColor)
        }
    }

    /**
     * A single-method interface, so callers can pass a lambda such as `DateTimeFormatter {
     * it.toString() }`. It receives only an Instant, so the implementation alone decides which
     * zone and pattern the text shows.
     */
    public fun interface DateTimeFormatter {
        public fun format(instant: Instant): String
    }

    /**
     * Calls the formatter again on every recomposition and caches no string, so a formatter that
     * reads the clock or the locale picks up changes on the next recomposition.
     */
    @Composable
    public fun DateTimedText(
        instant: Instant,
        modifier: Modifier = Modifier,
        formatter: DateTimeFormatter = ActivityCellDefaults.rememberTimeFormatter(),
    ) {
        Text(
            text = formatter.format(instant),
            modifier = modifier,
        )
    }

    /**
     * The conversion is remembered with `zonedDateTime` as its key, so it reruns only when an
     * unequal value arrives. The zone is dropped, which means two values for the same moment in
     * different zones produce identical text.
     */
    @Composable
    public fun DateTimedText(
        zonedDateTime: ZonedDateTime,
        modifier: Modifier = Modifier,
        formatter: DateTimeFormatter = ActivityCellDefaults.rememberTimeFormatter(),
    ) {
        val instant = remember(zonedDateTime) { zonedDateTime.toInstant() }
        DateTimedText(instant = instant, modifier = modifier, formatter = formatter)
    }

    /**
     * `aspectRatio` comes before `fillMaxSize`, so the ratio fixes the bounds and filling stays
     * inside them. Clipping comes after sizing so the rounded shape follows the final bounds. The
     * default Crop scale fills the shape and trims any overflow.
     */
    @Composable
    public fun ImageSnapshot(
        modifier: Modifier = Modifier,
        painter: Painter,
        aspectRatio: AspectRatio,
        contentDescription: String?,
        alignment: Alignment = Alignment.Center,
        scale: ContentScale = ContentScale.Crop,
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier
                .aspectRatio(aspectRatio.value)
                .fillMaxSize()
                .clip(SafeTheme.shapes.medium),
            alignment = alignment,
            contentScale = scale,
        )
    }

    /**
     * Uses the same ratio, fill and clip order as ImageSnapshot. `background` comes after `clip`
     * so the colour follows the rounded shape. The 32dp icon is centred and has a null content
     * description, so it adds no accessibility text.
     */
    @Composable
    public fun IconSnapshot(
        modifier: Modifier = Modifier,
        painter: Painter,
        aspectRatio: AspectRatio,
        iconColor: Color,
        backgroundColor: Color,
    ) {
        Box(
            modifier = modifier
                .aspectRatio(aspectRatio.value)
                .fillMaxSize()
                .clip(SafeTheme.shapes.medium)
                .background(backgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = iconColor,
            )
        }
    }

    /**
     * Forwards positionally to the badge package's Badge, which this member shadows by name. The
     * argument order must therefore match that function's parameter order exactly.
     */
    @Composable
    public fun Badge(
        testTag: String,
        modifier: Modifier = Modifier,
        label: String? = null,
        content: @Composable (() -> Unit)? = null,
        style: TextStyle = SafeTheme.typography.bodyFootageLight,
        colors: BadgeColors = BadgeDefaults.primaryMutedColors(),
    ) {
        com.quarolor.android.safex.base.badge.Badge(
            testTag,
            modifier,
            label,
            content,
            style,
            colors,
        )
    }

    /**
     * The box keeps at least a 48dp touch target around a 20dp icon. The unbounded ripple radius
     * of 24dp is half of that minimum. The description sits on the box and the icon's description
     * is null, so the button is announced once, with role Button.
     */
    @Composable
    public fun ActionButton(
        modifier: Modifier = Modifier,
        testTag: String,
        contentDescription: String,
        painter: Painter,
        iconColor: Color,
        offsetX: Dp = 2.dp,
        offsetY: Dp = 2.dp,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        onClick: () -> Unit,
    ) {
        // Read during composition from the nearest provider. Every state other than Disabled
        // leaves the click enabled.
        val enabledState = LocalEnabledState.current
        Box(
            modifier = modifier
                .testTagsAsResourceId(testTag)
                .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                .semantics { this.contentDescription = contentDescription }
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        radius = 24.dp,
                        color = SafeTheme.colors.contentMuted,
                    ),
                    enabled = enabledState != Disabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The offset moves where the icon is drawn without changing the box's measured size.
            // With the defaults, the icon shifts 2dp right and 2dp down from centre.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .offset(
                        x = offsetX,
                        y = offsetY,
                    ),
                tint = iconColor,
            )
        }
    }

    /**
     * Differs from ActionButton only in `offsetX`, which is 6dp instead of 2dp, so its icon sits
     * 4dp further right than MoreButton's.
     */
    @Composable
    public fun AdditionalActionButton(
        modifier: Modifier = Modifier,
        testTag: String,
        contentDescription: String,
        painter: Painter,
        iconColor: Color,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        onClick: () -> Unit,
    ) {
        ActionButton(
            modifier = modifier,
            testTag = testTag,
            contentDescription = contentDescription,
            painter = painter,
            iconColor = iconColor,
            offsetX = 6.dp,
            offsetY = 2.dp,
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }

    /**
     * Uses `offsetX` 10dp, 8dp further right than the ActionButton default and 4dp beyond
     * AdditionalActionButton. `offsetY` stays at 2dp.
     */
    @Composable
    public fun ThirdActionButton(
        modifier: Modifier = Modifier,
        testTag: String,
        contentDescription: String,
        painter: Painter,
        iconColor: Color,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        onClick: () -> Unit,
    ) {
        ActionButton(
            modifier = modifier,
            testTag = testTag,
            contentDescription = contentDescription,
            painter = painter,
            iconColor = iconColor,
            offsetX = 10.dp,
            offsetY = 2.dp,
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }

    /**
     * `stringResource` and `painterResource` are composable, so these defaults are resolved on
     * each composition. No offsets are passed, so the icon keeps ActionButton's 2dp by 2dp shift.
     */
    @Composable
    public fun MoreButton(
        modifier: Modifier = Modifier,
        testTag: String = ActivityCell.Tags.MoreButton,
        contentDescription: String = stringResource(R.string.safex_a11y_action_more),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        painter: Painter = painterResource(R.drawable.more_test),
        iconColor: Color = SafeTheme.colors.contentBackup,
        onClick: () -> Unit,
    ) {
        ActionButton(
            modifier = modifier,
            testTag = testTag,
            contentDescription = contentDescription,
            painter = painter,
            iconColor = iconColor,
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }

    /**
     * Routes through AdditionalActionButton, so the picture icon gets the 6dp horizontal offset.
     * The other defaults mirror MoreButton's.
     */
    @Composable
    public fun PictureButton(
        modifier: Modifier = Modifier,
        testTag: String = ActivityCell.Tags.PictureButton,
        contentDescription: String = stringResource(R.string.safex_a11y_action_picture),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        painter: Painter = painterResource(R.drawable.picture),
        iconColor: Color = SafeTheme.colors.contentBackup,
        onClick: () -> Unit,
    ) {
        AdditionalActionButton(
            modifier = modifier,
            testTag = testTag,
            contentDescription = contentDescription,
            painter = painter,
            iconColor = iconColor,
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }

    /**
     * Routes through ThirdActionButton, so the feedback icon gets the 10dp horizontal offset.
     */
    @Composable
    public fun FeedbackButton(
        modifier: Modifier = Modifier,
        testTag: String = ActivityCell.Tags.FeedbackButton,
        contentDescription: String = stringResource(R.string.safex_a11y_action_feedback),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        painter: Painter = painterResource(R.drawable.feedback),
        iconColor: Color = SafeTheme.colors.contentBackup,
        onClick: () -> Unit,
    ) {
        ThirdActionButton(
            modifier = modifier,
            testTag = testTag,
            contentDescription = contentDescription,
            painter = painter,
            iconColor = iconColor,
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }

    /**
     * Draws at a fixed 24dp size. A tint filter is applied only when `iconColor` is specified.
     * Passing `Color.Unspecified` keeps the painter's own colours.
     */
    @Composable
    public fun Icon(
        modifier: Modifier = Modifier,
        painter: Painter,
        iconColor: Color = SafeTheme.colors.primaryBase,
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = modifier.size(24.dp),
            colorFilter = if (iconColor != Color.Unspecified) {
                // Tinting replaces the colour of every drawn pixel with `iconColor` and keeps the
                // painter's alpha.
                ColorFilter.tint(iconColor)
            } else {
                null
            },
        )
    }

    /**
     * Chooses both the painter and the colour from `checked`. Both lookups return state objects,
     * and reading `.value` here subscribes this composable to their changes. This is the default
     * `icon` of ActivityCellCheckable.
     */
    @Composable
    public fun CheckableIcon(
        checked: Boolean,
        modifier: Modifier = Modifier,
        icons: CellCheckableIcons = CellDefaults.checkableIcon(),
        colors: CellIconColors = CellDefaults.iconColors(),
    ) {
        Icon(
            modifier = modifier,
            painter = icons.checkableIcon(checked).value,
            iconColor = colors.iconColor(true, checked).value,
        )
    }
}

/** Cell without a checkbox; see [ActivityCellCheckable] for the checkable variant. */
@Composable
fun ActivityCell(
    testTag: String,
    modifier: Modifier = Modifier,
    size: ActivityCell.SnapshotSize? = ActivityCell.SnapshotSize.Large,
    start: @Composable (ActivityCell.() -> Unit)? = null,
    icon: @Composable ActivityCell.() -> Unit,
    title: @Composable () -> Unit,
    timeText: @Composable () -> Unit,
    subtitle: @Composable (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    extra: (@Composable () -> Unit)? = null,
    end: @Composable (ActivityCell.() -> Unit)? = null,
    badge: (@Composable ActivityCell.() -> Unit)? = null,
    trailing: (@Composable ActivityCell.() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    dimmed: Boolean = false,
    showDivider: Boolean = false,
    color: Color = Color.Unspecified,
    highlighter: ActivityCell.Highlighter = ActivityCellDefaults.rememberHighlighter(),
    state: EnabledState = Enabled,
    onClick: (() -> Unit)? = null,
) {
    // Fixes `checked` to false and `onCheckedChange` to null, so this variant reports taps only
    // through `onClick`. Every other argument passes through unchanged.
    ActivityCellInternal(
        testTag = testTag,
        modifier = modifier,
        size = size,
        start = start,
        icon = icon,
        title = title,
        timeText = timeText,
        subtitle = subtitle,
        actions = actions,
        extra = extra,
        end = end,
        badge = badge,
        trailing = trailing,
        interactionSource = interactionSource,
        dimmed = dimmed,
        showDivider = showDivider,
        color = color,
        highlighter = highlighter,
        state = state,
        checked = false,
        onCheckedChange = null,
        onClick = onClick,
    )
}

/** Cell whose default icon shows the [checked] state; changes are reported through [onCheckedChange]. */
@Composable
fun ActivityCellCheckable(
    testTag: String,
    modifier: Modifier = Modifier,
    size: ActivityCell.SnapshotSize? = ActivityCell.SnapshotSize.Large,
    start: @Composable (ActivityCell.() -> Unit)? = null,
    checked: Boolean,
    icon: @Composable ActivityCell.() -> Unit = {
        CheckableIcon(checked = checked)
    },
    title: @Composable () -> Unit,
    timeText: @Composable () -> Unit,
    subtitle: @Composable (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    extra: (@Composable () -> Unit)? = null,
    end: @Composable (ActivityCell.() -> Unit)? = null,
    badge: (@Composable ActivityCell.() -> Unit)? = null,
    trailing: (@Composable ActivityCell.() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    dimmed: Boolean = false,
    showDivider: Boolean = false,
    color: Color = Color.Unspecified,
    highlighter: ActivityCell.Highlighter = ActivityCellDefaults.rememberHighlighter(),
    state: EnabledState = Enabled,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Fixes `onClick` to null, so taps reach the caller only through `onCheckedChange`. The
    // default `icon` lambda captures `checked`. This only works because `checked` is declared
    // before `icon`, since a default value can refer only to earlier parameters.
    ActivityCellInternal(
        testTag = testTag,
        modifier = modifier,
        size = size,
        start = start,
        icon = icon,
        title = title,
        timeText = timeText,
        subtitle = subtitle,
        actions = actions,
        extra = extra,
        end = end,
        badge = badge,
        trailing = trailing,
        interactionSource = interactionSource,
        dimmed = dimmed,
        showDivider = showDivider,
        color = color,
        highlighter = highlighter,
        state = state,
        checked = checked,
        onCheckedChange = onCheckedChange,
        onClick = null,
    )
}
