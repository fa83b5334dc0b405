@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.quarolor.android.safex.base.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.drawShadow
import com.quarolor.android.safex.base.internal.getFittedFontSize
import com.quarolor.android.safex.base.internal.ProvideRippleTheme
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.state.pseudoDisabled
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * Composes a Pill button that can be toggled
 *
 * @param modifier Optional modifiers to apply to the button.
 * @param testTag Test tag that will be set as ResourceId.
 * @param checked Whether the toggle is checked
 * @param onCheckedChange called after the toggle changed
 * @param icon Optional icon for the button.
 * @param text Text to be displayed on the button.
 * @param size Size of the button, can be [PillButtonSize.default] or [PillButtonSize.small].
 * @param enabledState Defines the enabled state of the button.
 *                     [Enabled]: Default state, button is enabled.
 *                     [Disabled]: Button is disabled, actions will be blocked.
 *                     [PseudoDisabled]: Button is not inactive, but opacity and style will be changed.
 * @param colors The colors to use for the button's foreground, background and border.
 * @param borderWidth Width of the border
 * @param drawShadow Show a shadow around your button
 * @param onPseudoDisabledClick called if the button is [PseudoDisabled] and a click happens.
 * @param onPseudoDisabledClickLabel optional label that will be presented to accessibility services, describing what clicking this button will do while disabled.
 * @param interactionSource the MutableInteractionSource representing the stream of
 * [Interaction]s for this button. You can create and pass in your own `remember`ed
 * instance to observe [Interaction]s and customize the appearance / behavior of this
 * button in different states.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TogglePillButton(
  testTag: String,
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  text: String,
  modifier: Modifier = Modifier,
  icon: Painter? = null,
  size: PillButtonSize = PillButtonSize.Default,
  enabledState: EnabledState = Enabled,
  colors: ToggleButtonColors = TogglePillButtonDefaults.primaryColors(),
  borderWidth: Dp = 1.dp,
  drawShadow: Boolean = true,
  onPseudoDisabledClick: (() -> Unit)? = null,
  onPseudoDisabledClickLabel: String? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  val rippleTheme = SolidRippleTheme
  ProvideRippleTheme(rippleConfig = rippleTheme) {
    // One shape is shared by shadow, clip and border so all three follow the same outline.
    val shape = SafeTheme.shapes.round

    // Modifier order matters. The shadow comes before clip so it is drawn outside the shape, and
    // clip comes before background so the fill follows the round corners. The caller's modifier
    // comes first, so its padding sits outside the min size and max width.
    Box(
      modifier = modifier.testTagsAsResourceId(testTag)
        .defaultMinSize(
          minWidth = PillButtonDefaults.minWidth,
          minHeight = size.height
        )
        .widthIn(max = ButtonDefaults.maxWidth)
        // Enable shadow only in light mode
        .then(if (isSystemInDarkTheme() || !drawShadow) Modifier else
          Modifier.drawShadow(
            color = SafeTheme.colors.shadow,
            shape = shape,
            layoutDirection = LocalLayoutDirection.current.ordinal
          )
        )
        .clip(shape)
        .background(color = colors.backgroundColor(enabledState, checked).value)
        .border(
          width = borderWidth,
          color = colors.borderColor(enabledState, checked).value,
          shape = shape
        )
        .then( // on pseudo disabled click and clickable enabled, set to clickable
          if (onPseudoDisabledClick != null && enabledState.pseudoDisabled()) {
            // A pseudo-disabled button with a callback sends every click to onPseudoDisabledClick
            // and never to onCheckedChange. It is announced as a Button, not a Checkbox, so no
            // checked state is reported. Without a callback it falls through to the toggleable
            // branch.
            Modifier.clickable(
              interactionSource = interactionSource,
              indication = null,
              enabled = true,
              onClickLabel = onPseudoDisabledClickLabel,
              role = Role.Button,
              onClick = onPseudoDisabledClick
            )
            // Otherwise set toggle
          } else {
            // The button keeps no checked state. onCheckedChange gets !checked, and the caller
            // must pass that back as checked or the visuals won't change.
            Modifier.toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabledState.enabled(),
                role = Role.Checkbox,
                onValueChange = onCheckedChange
            )
          }
        )
        .semantics { pseudoDisabled = enabledState.pseudoDisabled() },
      contentAlignment = when {
        // Text alone is centered. With an icon, the row starts at the leading edge so the icon
        // keeps its 8.dp inset.
        icon == null -> Alignment.Center
        else -> Alignment.CenterStart
      }
    ) {
      // Colors depend on both enabledState and checked, so toggling changes background, border and
      // content together.
      val contentColor = colors.contentColor(enabledState, checked).value
      val stateLayerColor = colors.rippleColor(checked).value

      // Drawn first so the ripple sits under the icon and text. It has no click handling of its
      // own: it shows the presses of the shared interactionSource, because the clickable and
      // toggleable modifiers on the outer Box pass indication = null. It is hidden from
      // accessibility so the button reads as one node.
      Box(
        modifier = Modifier.matchParentSize()
          .indication(
            interactionSource = interactionSource,
            indication = ripple(bounded = true, color = stateLayerColor)
          )
          .semantics { invisibleToUser() }
      )
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        if (icon != null) {
          // The icon has no contentDescription, so the text is the only accessible label. Its 8.dp
          // end padding is the only gap before the text, because the text's start padding drops to
          // 0.dp when an icon is present.
          Icon(
            modifier = Modifier.padding(
              start = 8.dp,
              top = size.iconVerticalPadding,
              end = 8.dp,
              bottom = size.iconVerticalPadding
            ).size(PillButtonDefaults.iconSize),
            painter = icon,
            tint = contentColor,
            contentDescription = null
          )
        }
        // The padding is on this BoxWithConstraints itself, so maxWidth below is the room left
        // after the 12.dp end inset and any start inset.
        BoxWithConstraints(
          modifier = Modifier.padding(
            start = if (icon == null) 12.dp else 0.dp,
            top = size.textVerticalPadding,
            end = 12.dp,
            bottom = size.textVerticalPadding
          )
        ) {
          val buttonStyle = SafeTheme.typography.buttonSmall
          // The case is applied before the font is fitted, so the size is measured on the exact
          // string shown.
          val displayText = if (SafeTheme.typography.buttonUppercase) {
            text.uppercase()
          } else {
            text
          }

          // The text stays on one line. If it doesn't fit maxWidth at the fitted size, it is cut
          // with an ellipsis rather than wrapped.
          Text(
            text = displayText,
            color = contentColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = buttonStyle,
            fontSize = getFittedFontSize(
              displayText,
              maxWidth,
              buttonStyle,
              PillButtonDefaults.minTextSize
            )
          )
        }
      }
    }
  }
}

/**
 * Composes a Toggle Pill button in [TogglePillButtonDefaults.primaryColors]
 *
 * @see TogglePillButton
 */
@Composable
fun TogglePillButtonPrimary(
  testTag: String,
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  text: String,
  modifier: Modifier = Modifier,
  icon: Painter? = null,
  size: PillButtonSize = PillButtonSize.Default,
  enabledState: EnabledState = Enabled,
  onPseudoDisabledClick: (() -> Unit)? = null,
  onPseudoDisabledClickLabel: String? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = TogglePillButton(
  testTag = testTag,
  checked = checked,
  onCheckedChange = onCheckedChange,
  text = text,
  modifier = modifier,
  icon = icon,
  size = size,
  enabledState = enabledState,
  colors = TogglePillButtonDefaults.primaryColors(),
  borderWidth = 1.dp,
  drawShadow = true,
  onPseudoDisabledClick = onPseudoDisabledClick,
  onPseudoDisabledClickLabel = onPseudoDisabledClickLabel,
  interactionSource = interactionSource
)

/**
 * Composes a Toggle Pill button in [TogglePillButtonDefaults.outlineConstantColors]
 *
 * @see TogglePillButton
 */
@Composable
fun TogglePillButtonOutlineConstant(
  testTag: String,
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  text: String,
  modifier: Modifier = Modifier,
  icon: Painter? = null,
  size: PillButtonSize = PillButtonSize.Default,
  enabledState: EnabledState = Enabled,
  onPseudoDisabledClick: (() -> Unit)? = null,
  onPseudoDisabledClickLabel: String? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = TogglePillButton(
  testTag = testTag,
  checked = checked,
  onCheckedChange = onCheckedChange,
  text = text,
  modifier = modifier,
  icon = icon,
  size = size,
  enabledState = enabledState,
  colors = TogglePillButtonDefaults.outlineConstantColors(),
  borderWidth = 2.dp,
  drawShadow = false,
  onPseudoDisabledClick = onPseudoDisabledClick,
  onPseudoDisabledClickLabel = onPseudoDisabledClickLabel,
  interactionSource = interactionSource
)
