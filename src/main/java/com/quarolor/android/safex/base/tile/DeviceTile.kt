/*
 * Builds device tiles out of composable pieces. The DeviceTile object supplies single-line Title
 * and SubText texts and circular top-right buttons, and the top-level DeviceTile and
 * DeviceTileError functions pass those pieces, plus a 32dp icon, to DeviceTileInternal. Title
 * sends its text to LocalTitleTextProvider, and TopRightButton reads LocalTitleText to build its
 * icon's spoken label, so that label depends on the title reaching those locals. The String
 * overloads wrap their strings in Title and SubText and forward to the lambda overloads.
 */
package com.quarolor.android.safex.base.tile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.internal.LocalTitleText
import com.quarolor.android.safex.base.internal.LocalTitleTextProvider
import com.quarolor.android.safex.base.internal.testTagSubtext
import com.quarolor.android.safex.base.internal.testTagTitle
import com.quarolor.android.safex.base.internal.layout.overlappingPadding
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * Acts as the receiver for the title and subText lambdas, so callers can write Title(...) and
 * SubText(...) without a qualifier.
 */
object DeviceTile {

  /**
   * These tags are applied through testTagsAsResourceId. ActionsButton reuses TopRightButton but
   * overrides the default tag with its own.
   */
  object Tags {
    const val ActionsButton = "DeviceTile:actions-button"
    const val TopRightButton = "DeviceTile:top-right-button"
  }

  /**
   * Draws the title on one line and ends it with an ellipsis. A non-null contentDescription is set
   * on the text's semantics and is also what reaches the provider in place of value.
   */
  @Composable
  fun Title(value: String, modifier: Modifier = Modifier, contentDescription: String? = null) {
    Text(
      value,
      modifier = modifier.testTagTitle().let {
        // A null description returns the modifier unchanged, so no semantics block is added.
        if (contentDescription != null)
          it.semantics {

            this.contentDescription = contentDescription
          }
        else it
      },
      softWrap = false,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )

    // The effect is keyed on value and contentDescription, so changing either one resends the
    // text.
    val titleTextProvider = LocalTitleTextProvider.current
    // Report the title (or its content description) to the provider whenever either one changes
    LaunchedEffect(value, contentDescription) { titleTextProvider.sendText(contentDescription ?: value) }
  }

  /**
   * Draws the subtext on one line with an ellipsis, like Title. Unlike Title, it sends nothing to
   * LocalTitleTextProvider, so it never changes a top-right button's label.
   */
  @Composable
  fun SubText(value: String, modifier: Modifier = Modifier, contentDescription: String? = null) {
    Text(
      value,
      modifier = modifier.testTagSubtext().let {
        if (contentDescription != null)
          it.semantics {
            this.contentDescription = contentDescription
          }
        else it
      },
      softWrap = false,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }

  /**
   * A TopRightButton with the more_ios icon tinted contentBase, tagged Tags.ActionsButton.
   */
  @Composable
  fun ActionsButton(onClick: () -> Unit, modifier: Modifier = Modifier) = TopRightButton(
    onClick = onClick,
    icon = painterResource(id = R.drawable.more_ios),
    color = SafeTheme.colors.contentBase,
    tag = Tags.ActionsButton,
    modifier = modifier,
  )

  /**
   * The 24dp icon inside 12dp padding on each side gives a 48dp circular click area (12 + 24 +
   * 12). The press ripple uses contentMuted whatever icon color is passed.
   */
  @Composable
  fun TopRightButton(
    onClick: () -> Unit,
    icon: Painter,
    color: Color,
    modifier: Modifier = Modifier,
    tag: String = Tags.TopRightButton,
  ) {
    val rippleColor = SafeTheme.colors.contentMuted
    Box(
      modifier
        // Allow the ripple to render
        .overlappingPadding(12.dp)
        .clip(CircleShape)
        // We need this to get the ripple for the press state. We set the `onClickLabel` to null
        // for a11y since the action will be described by the action button's content description.
        .clickable(
          remember { MutableInteractionSource() },
          role = Role.Button,
          indication = ripple(color = rippleColor),
          onClick = onClick,
          onClickLabel = null,
        )
        .padding(12.dp)
    ) {
      val title = LocalTitleText.current
      // The label is always the "more actions for" string formatted with the current title,
      // whichever icon is shown. DeviceTileError's warning button therefore gets this label too.
      val contentDescription = stringResource(R.string.safex_a11y_more_actions_for, title)
      Icon(
        icon,
        contentDescription = contentDescription,
        modifier = Modifier.testTagsAsResourceId(tag).size(24.dp),
        tint = color
      )
    }
  }
}

/**
 * Passes null in the second position, where DeviceTileError passes negativeBackup. The icon has no
 * content description, so the title and subtext carry the meaning.
 */
@Composable
public fun DeviceTile(
    testTag: String,
    title: @Composable DeviceTile.() -> Unit,
    subText: @Composable DeviceTile.() -> Unit,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    onTopRightClick: (() -> Unit)? = null,
    description: String? = null
) {
    DeviceTileInternal(
        testTag,
        null,
        onClick,
        onTopRightClick,
        description,
        { DeviceTile.title() },
        { DeviceTile.subText() },
        {
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = SafeTheme.colors.contentBase
            )
        },
        content,
        modifier,
        backgroundColor
    )
}

/**
 * Takes two separate callbacks. onTopRightButtonClick decides what the warning slot shows, while
 * onTopRightClick goes to DeviceTileInternal in the same position as in DeviceTile.
 */
@Composable
public fun DeviceTileError(
    testTag: String,
    title: @Composable DeviceTile.() -> Unit,
    subText: @Composable DeviceTile.() -> Unit,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onTopRightButtonClick: (() -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    onTopRightClick: (() -> Unit)? = null,
    description: String? = null
) {
    val warningDescription = stringResource(R.string.safex_a11y_warning_description)
    val color = SafeTheme.colors.negativeBackup
    // Keyed on warningDescription, so the semantics modifier is rebuilt only when the resolved
    // string changes.
    val semantics = remember(warningDescription) {
        Modifier.semantics { contentDescription = warningDescription }
    }
    // The warning semantics are chained after the caller's modifier, so they are added on top of
    // whatever the caller set.
    DeviceTileInternal(
        testTag,
        color,
        onClick,
        onTopRightClick,
        description,
        { DeviceTile.title() },
        { DeviceTile.subText() },
        {
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = SafeTheme.colors.negativeBase
            )
        },
        {
            // Without a top-right action, only a warning icon is shown
            if (onTopRightButtonClick == null) {
                Icon(
                    painter = painterResource(id = R.drawable.warning_filled),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = SafeTheme.colors.negativeBase
                )
            } else {
                // With a callback, the warning icon becomes a tappable TopRightButton. It keeps
                // the default TopRightButton tag and takes its label from the title.
                DeviceTile.TopRightButton(
                    onClick = onTopRightButtonClick,
                    icon = painterResource(id = R.drawable.warning_filled),
                    color = SafeTheme.colors.negativeBase
                )
            }
        },
        modifier.then(semantics),
        backgroundColor
    )
}

/**
 * Forwards its arguments by position in the lambda overload's order. Title and SubText resolve
 * through the DeviceTile receiver of those lambdas.
 */
@Composable
@Deprecated("Use DeviceTile with title/subText lambdas instead")
public fun DeviceTile(
    testTag: String,
    title: String,
    subText: String,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    onTopRightClick: (() -> Unit)? = null,
    description: String? = null
) {
    DeviceTile(
        testTag,
        { Title(title) },
        { SubText(subText) },
        iconPainter,
        onClick,
        modifier,
        content,
        backgroundColor,
        onTopRightClick,
        description
    )
}

/**
 * Forwards by position like the DeviceTile overload. onTopRightButtonClick and onTopRightClick
 * keep their separate positions, so swapping them would silently change which callback drives the
 * warning slot.
 */
@Composable
@Deprecated("Use DeviceTileError with title/subText lambdas instead")
public fun DeviceTileError(
    testTag: String,
    title: String,
    subText: String,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onTopRightButtonClick: (() -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    onTopRightClick: (() -> Unit)? = null,
    description: String? = null
) {
    DeviceTileError(
        testTag,
        { Title(title) },
        { SubText(subText) },
        iconPainter,
        onClick,
        modifier,
        onTopRightButtonClick,
        backgroundColor,
        onTopRightClick,
        description
    )
}
