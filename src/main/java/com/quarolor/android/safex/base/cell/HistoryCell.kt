/*
 * Provides the pieces of a history row: the HistoryCell object groups slot composables (time text,
 * image and icon snapshots, small icons, a dislike button, a checkable icon) and a Highlighter
 * that flashes a color. The top-level HistoryCell and HistoryCellCheckable functions forward every
 * argument to HistoryCellInternal; they differ only in how click and checked state are wired. Slot
 * lambdas typed HistoryCell.() get the object as receiver, so callers can use its members
 * unqualified. A Highlighter must be created first, usually via
 * HistoryCellDefaults.rememberHighlighter, and then highlight or cancel is called from a
 * coroutine.
 */
package com.quarolor.android.safex.base.cell

import androidx.annotation.VisibleForTesting
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.internal.media.CellIconSize
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import java.time.Instant
import java.time.ZonedDateTime

import kotlin.time.Duration

import unnamed.SafeTheme
import androidx.compose.foundation.layout.RowScope
import com.quarolor.android.safex.base.cell.HistoryCell.Highlighter
import com.quarolor.android.safex.base.cell.HistoryCell.SnapshotSize
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState

object HistoryCell {

	object Tags {
		/**
		 * Default testTag of DislikeButton; callers can override it per instance.
		 */
		const val DislikeButton = "HistoryCell:dislike-button"
	}

	enum class SnapshotSize {
		Default,
		Large,
	}

	/**
	 * Shows formatter.format(instant) as plain Text, so the formatter alone decides zone, pattern
	 * and locale.
	 */
	@Composable
	fun DateTimedText(
		instant: Instant,
		modifier: Modifier = Modifier,
		formatter: DateTimeFormatter = HistoryCellDefaults.rememberTimeFormatter(),
	) {
		Text(
			text = formatter.format(instant),
			modifier = modifier
		)
	}

	/**
	 * Converts to Instant and delegates, so the zone of the ZonedDateTime is dropped. The
	 * formatter's own rules decide how the time is shown. The conversion is remembered keyed on
	 * zonedDateTime and only reruns when that value changes.
	 */
	@Composable
	fun DateTimedText(
		zonedDateTime: ZonedDateTime,
		modifier: Modifier = Modifier,
		formatter: DateTimeFormatter = HistoryCellDefaults.rememberTimeFormatter(),
	) {
		val instant: Instant = remember(zonedDateTime) { zonedDateTime.toInstant() }
		DateTimedText(
			instant = instant,
			modifier = modifier,
			formatter = formatter
		)
	}

	/**
	 * This is the nested interface, not java.time.format.DateTimeFormatter. Being a fun interface,
	 * it can be given as a lambda such as { it.toString() }.
	 */
	fun interface DateTimeFormatter {
		fun format(instant: Instant): String
	}

	/**
	 * Width-to-height ratios: W16_9 gives 16f / 9f ≈ 1.78, and W1_1 gives a square.
	 */
	enum class AspectRatio {
		W16_9,
		W1_1
	}

	@Composable
	fun ImageSnapshot(
		painter: Painter,
		aspectRatio: AspectRatio,
		modifier: Modifier = Modifier,
		alignment: Alignment = Alignment.Center,
		contentScale: ContentScale = ContentScale.Crop,
	) {
		// No content description is passed, so the image adds no spoken label.
		Image(
			painter = painter,
			contentDescription = null,
			modifier = modifier
				.let {
					// aspectRatio comes before fillMaxSize, so the image fills the size the ratio
					// allows. For example, a 320dp-wide slot with W16_9 gets 180dp of height. clip
					// then rounds it with the medium shape.
					when (aspectRatio) {
						AspectRatio.W16_9 -> it.aspectRatio(16f / 9f)
						AspectRatio.W1_1 -> it.aspectRatio(1f)
					}
				}
				.fillMaxSize()
				.clip(SafeTheme.shapes.medium),
			alignment = alignment,
			contentScale = contentScale
		)
	}

	@Composable
	fun IconSnapshot(
		painter: Painter,
		color: Color,
		backgroundColor: Color,
		modifier: Modifier = Modifier,
	) {
		// Fixed 72dp tile. clip comes before background, so the fill follows the rounded medium
		// shape.
		Box(
			modifier = modifier
				.size(72.dp)
				.clip(SafeTheme.shapes.medium)
				.background(backgroundColor),
			contentAlignment = Alignment.Center,
		) {
			// Resolves to the material3 Icon, because the member Icon has no contentDescription or
			// tint parameters. It draws a 32dp glyph centred in the tile.
			Icon(
				modifier = Modifier.size(32.dp),
				painter = painter,
				contentDescription = null,
				tint = color
			)
		}
	}

	@Composable
	fun Icon(
		painter: Painter,
		color: Color = SafeTheme.colors.primaryBase,
		modifier: Modifier = Modifier,
	) {
		// All spacing comes from CellIconSize.Small. Padding comes before size, so it adds outside
		// the icon box instead of shrinking it.
		val size = CellIconSize.Small
		Box(
			modifier = modifier
				.padding(
					start = size.paddingStart,
					top = size.paddingVertical,
					end = size.paddingEnd,
					bottom = size.paddingVertical,
				)
				.size(size.size)
				.paint(
					painter = painter,
					sizeToIntrinsics = false,
					contentScale = ContentScale.Crop,
					colorFilter = if (color == Color.Unspecified) null else ColorFilter.tint(color),
				),
		)
	}

	@Composable
	fun DislikeButton(
		onClick: () -> Unit,
		modifier: Modifier = Modifier,
		testTag: String = Tags.DislikeButton,
		contentDescription: String = stringResource(R.string.safex_a11y_action_dislike),
		source: MutableInteractionSource = remember(::MutableInteractionSource)
	) {
		// Uses the material3 Icon. Order matters: size precedes clickable, so the touch target is
		// the 24dp box.
		Icon(
			painter = painterResource(R.drawable.thanks_no_neighborhoods),
			contentDescription = contentDescription,
			modifier = modifier
				.testTagsAsResourceId(testTag)
				.size(24.dp)
				.clickable(
					interactionSource = source,
					indication = ripple(
						bounded = false,
						radius = 24.dp,
						color = SafeTheme.colors.contentMuted
					),
					role = Role.Button,
					onClick = onClick,
				)
		)
	}

	@Composable
	fun CheckableIcon(
		checked: Boolean,
		modifier: Modifier = Modifier,
		icons: CellCheckableIcons = CellDefaults.checkableIcon(),
		colors: CellIconColors = CellDefaults.iconColors()
	) {
		// Both values are State delegates. Any change in what icons or colors return recomposes
		// this icon. normal is always true here, and active follows checked.
		val painter by icons.checkableIcon(checked)
		val color by colors.iconColor(
			normal = true,
			active = checked
		)
		// Resolves to the member Icon above (painter, color, modifier), which gets Small sizing
		// and Unspecified-means-no-tint handling.
		Icon(
			modifier = modifier,
			painter = painter,
			color = color
		)
	}

	/**
	 * Outside this module and tests the constructor is not reachable, so instances come from
	 * HistoryCellDefaults.rememberHighlighter.
	 */
	class Highlighter @VisibleForTesting internal constructor(
		private val highlightColor: Color,
		private val defaultColor: Color
	) {

		/**
		 * Starts at defaultColor and holds the color currently shown. highlight and cancel are its
		 * only writers in this object.
		 */
		internal val animator: Animatable<Color, AnimationVector4D> = Animatable(defaultColor)

		suspend fun highlight(
			startDelay: Duration = HistoryCellDefaults.HighlightStartDelay,
			duration: Duration = HistoryCellDefaults.HighlightDuration
		) {
			// Jumps to highlightColor instantly, then fades back to defaultColor after startDelay.
			// For example, a 300ms delay and a 1s duration hold the highlight 300ms, then fade
			// over 1000ms. Durations are truncated to whole milliseconds, so 1.9ms becomes 1. The
			// call suspends until the fade ends, and calling it again restarts from
			// highlightColor.
			animator.snapTo(highlightColor)
			animator.animateTo(
				targetValue = defaultColor,
				animationSpec = tween(
					durationMillis = duration.inWholeMilliseconds.toInt(),
					delayMillis = startDelay.inWholeMilliseconds.toInt()
				)
			)
		}

		/**
		 * snapTo stops any running fade on this Animatable, so a suspended highlight call ends
		 * with cancellation and the color returns to defaultColor at once.
		 */
		suspend fun cancel() {
			animator.snapTo(defaultColor)
		}
	}
}

/**
 * A common cell that models an interactive row with rich content.
 *
 * Supported variants are plain clickable cells and checkable cells via
 * [HistoryCellCheckable].
 *
 * @param testTag Tag used for UI testing.
 * @param icon Leading icon content.
 * @param title Primary content of the cell.
 * @param subText Secondary content of the cell.
 * @param timeText Time content.
 * @param modifier [Modifier] to be applied to the cell.
 * @param leading Optional custom leading content.
 * @param trailing Optional custom trailing content.
 * @param size Snapshot size of the cell.
 * @param count Badge value.
 * @param countTestTag Optional tag used for UI testing of the count.
 * @param countContent Optional count content.
 * @param accessory Optional accessory content.
 * @param actions Optional actions content.
 * @param highlighter Visual style of the cell.
 * @param onClick Optional click callback.
 * @param interactionSource Interaction source of the cell.
 * @param onLongClick Optional long click callback.
 * @param selected Selected state.
 * @param unread Unread flag.
 * @param pinned Pinned flag.
 * @param state Enabled/disabled state of the cell.
 */
@Composable
fun HistoryCell(
    testTag: String,
    icon: @Composable HistoryCell.() -> Unit,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    timeText: @Composable HistoryCell.() -> Unit,
    modifier: Modifier = Modifier,
    leading: (@Composable HistoryCell.() -> Unit)? = null,
    trailing: (@Composable HistoryCell.() -> Unit)? = null,
    size: SnapshotSize = SnapshotSize.Default,
    count: Int = 0,
    countTestTag: String? = null,
    countContent: (@Composable () -> Unit)? = null,
    accessory: (@Composable HistoryCell.() -> Unit)? = null,
    actions: (@Composable (RowScope.() -> Unit))? = null,
    highlighter: Highlighter = HistoryCellDefaults.rememberHighlighter(),
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = false,
    unread: Boolean = false,
    pinned: Boolean = false,
    state: EnabledState = Enabled,
) {
    // The plain variant fixes checked to false and onCheckedChange to null, so only onClick and
    // onLongClick drive interaction.
    HistoryCellInternal(
        testTag = testTag,
        modifier = modifier,
        icon = icon,
        title = title,
        subText = subText,
        timeText = timeText,
        leading = leading,
        trailing = trailing,
        size = size,
        count = count,
        countTestTag = countTestTag,
        countContent = countContent,
        accessory = accessory,
        actions = actions,
        highlighter = highlighter,
        onClick = onClick,
        interactionSource = interactionSource,
        checked = false,
        onCheckedChange = null,
        onLongClick = onLongClick,
        selected = selected,
        unread = unread,
        pinned = pinned,
        state = state,
    )
}

/**
 * Checkable [HistoryCell].
 *
 * @param checked Checked state of the cell.
 * @param onCheckedChange Called when the checked state changes.
 * @param icon Leading icon content, by default the cell's checkable icon reflecting [checked].
 */
@Composable
fun HistoryCellCheckable(
    testTag: String,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    timeText: @Composable HistoryCell.() -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    icon: @Composable HistoryCell.() -> Unit = { CheckableIcon(checked = checked) },
    leading: (@Composable HistoryCell.() -> Unit)? = null,
    trailing: (@Composable HistoryCell.() -> Unit)? = null,
    size: SnapshotSize = SnapshotSize.Default,
    count: Int = 0,
    countTestTag: String? = null,
    countContent: (@Composable () -> Unit)? = null,
    accessory: (@Composable HistoryCell.() -> Unit)? = null,
    actions: (@Composable (RowScope.() -> Unit))? = null,
    highlighter: Highlighter = HistoryCellDefaults.rememberHighlighter(),
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = false,
    unread: Boolean = false,
    pinned: Boolean = false,
    state: EnabledState = Enabled,
) {
    // The checkable variant passes onClick as null, so taps are expected to reach onCheckedChange.
    // The default icon lambda reads checked, so the icon follows the state the caller passes back
    // after each change.
    HistoryCellInternal(
        testTag = testTag,
        modifier = modifier,
        icon = icon,
        title = title,
        subText = subText,
        timeText = timeText,
        leading = leading,
        trailing = trailing,
        size = size,
        count = count,
        countTestTag = countTestTag,
        countContent = countContent,
        accessory = accessory,
        actions = actions,
        highlighter = highlighter,
        onClick = null,
        interactionSource = interactionSource,
        checked = checked,
        onCheckedChange = onCheckedChange,
        onLongClick = onLongClick,
        selected = selected,
        unread = unread,
        pinned = pinned,
        state = state,
    )
}
