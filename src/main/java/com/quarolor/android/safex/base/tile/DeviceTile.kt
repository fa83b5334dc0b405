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
 * Shared parts of a device tile. Title publishes its text, and TopRightButton reads it to build
 * its accessibility label.
 */
object DeviceTile {

  /**
   * Test tags are applied to the button icons as resource ids so UI tests can find them.
   */
  object Tags {
    const val ActionsButton = "DeviceTile:actions-button"
    const val TopRightButton = "DeviceTile:top-right-button"
  }

  @Composable
  fun Title(value: String, modifier: Modifier = Modifier, contentDescription: String? = null) {
    // Stays on one unwrapped line and ends with an ellipsis when it overflows.
    Text(
      value,
      modifier = modifier.testTagTitle().let {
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

    // The effect is keyed on value only, so changing contentDescription alone does not resend the
    // text.
    val titleTextProvider = LocalTitleTextProvider.current
    // Report the title (or its content description) to the provider whenever the value changes
    LaunchedEffect(value) { titleTextProvider.sendText(contentDescription ?: value) }
  }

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
   * This is TopRightButton with the more icon, the base content color and its own test tag.
   */
  @Composable
  fun ActionsButton(onClick: () -> Unit, modifier: Modifier = Modifier) = TopRightButton(
    onClick = onClick,
    icon = painterResource(id = R.drawable.more_ios),
    color = SafeTheme.colors.contentBase,
    tag = Tags.ActionsButton,
    modifier = modifier,
  )

  @Composable
  fun TopRightButton(
    onClick: () -> Unit,
    icon: Painter,
    color: Color,
    modifier: Modifier = Modifier,
    tag: String = Tags.TopRightButton,
  ) {
    val rippleColor = SafeTheme.colors.contentMuted
    // A 24dp icon with 12dp padding on each side gives a 48dp circular touch and ripple area.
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
      // Every button here uses the more-actions string with the tile title, whatever icon it
      // shows.
      val title = LocalTitleText.current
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
