/*
 * Renders a panel made of a Box, which supplies the top-rounded container with its shadow or
 * border and its size limits, and a scrollable Column inside it that holds a DescriptionArea. When
 * an action is given, that column becomes the main content of an ActionSheetLayout with the action
 * below it; otherwise the column is shown alone. One scroll state drives both the column and the
 * optional close button, which is placed last in the Box so it is drawn over the content.
 * ButterbarState's focus requester lets callers move focus into the description area.
 */
package com.quarolor.android.safex.base.feedback.butterbar

import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.window.core.layout.WindowHeightSizeClass

import com.quarolor.android.safex.base.actionsheet.ActionSheetLayout
import com.quarolor.android.safex.base.actionsheet.CloseButton
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.area.DescriptionAreaDefaults
import com.quarolor.android.safex.base.internal.drawShadowOrBorder
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.shadow.verticalScrollWithShadow

import unnamed.SafeTheme

/**
 * Non-blocking NonBlockingButterbar.
 * @param testTag for UI testing.
 * @param butterbarState: Controls various state related to butterbar.
 * @param title The headline section for the Action Sheet/ NonBlockingButterbar.
 * @param subText The first (and only) section of description text in the area.
 * @param onCloseButtonClick A handler for when the user taps the close (X) button in the upper trailing corner of the
 * Action Sheet/ NonBlockingButterbar.
 * @param modifier Used to adjust the layout or to apply decorations.
 * @param icon The icon for this area.
 * @param actionButton Optional actions shown below the description area.
 */
@Composable
fun NonBlockingButterbar(
  testTag: String,
  butterbarState: ButterbarState,
  title: @Composable () -> Unit,
  subText: @Composable () -> Unit,
  onCloseButtonClick: (() -> Unit)?,
  modifier: Modifier = Modifier,
  icon: (@Composable () -> Unit)? = null,
  actionButton: (@Composable () -> Unit)? = null
) {
  // Use NonBlockingButterbar styling by default.
  val shape: Shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
  // Used both as the drawn background and as the close button's container color, so the two always
  // match.
  val containerColor: Color = SafeTheme.colors.surface
  // Kept in dp and converted to pixels below with the current density, e.g. 1dp at density 2.75
  // gives a 2.75px border.
  val borderThickness = 1.dp
  // Negative, so the vertical shadow offset handed to drawShadowOrBorder points up rather than
  // down.
  val elevation: Dp = (-2).dp

  // Modifier order matters here: the height rule, then top padding, then the optional side padding
  // sit outside the width cap, so the 4dp gaps are never eaten by fillMaxWidth.
  Box(
      modifier =
          // NonBlocking Butterbar styling.
          when (currentWindowAdaptiveInfo().windowSizeClass.windowHeightSizeClass) {
            // On compact-height windows the caller's modifier is used as is, with no height cap.
            WindowHeightSizeClass.COMPACT -> {
              modifier
            }
            else -> {
              // Other heights cap the panel at 65% of the screen height, e.g. an 800dp-tall screen
              // allows at most 520dp; anything taller scrolls inside the column.
              modifier
                  .wrapContentHeight()
                  .heightIn(max = LocalConfiguration.current.screenHeightDp.dp * .65f)
            }
          }
              .padding(top = 6.dp)
              .then(
                  if (LocalConfiguration.current.screenWidthDp.dp > safeXContentMaxWidth) {
                    // Only when the screen is wider than the content max width, so a panel clamped
                    // to that width keeps a small gap on each side.
                    Modifier.padding(horizontal = 4.dp)
                  } else {
                    // Narrower screens let the panel run edge to edge.
                    Modifier
                  })
              .widthIn(max = safeXContentMaxWidth)
              .fillMaxWidth()
              .drawShadowOrBorder(
                      shadowColor = SafeTheme.colors.shadow,
                      shadowAlpha = .15f,
                      shape = shape,
                      shadowRadius = 4.dp,
                      backgroundColor = containerColor,
                      shadowOffsetY = elevation,
                      borderWidth = with(LocalDensity.current) { borderThickness.toPx() },
                      borderColor = SafeTheme.colors.depthBorder,
                      layoutDirection = LocalLayoutDirection.current.ordinal,
                      drawBorder = isSystemInDarkTheme(),
                  ),
      contentAlignment = Alignment.TopStart) {
        // Shared by the column's scrolling and the close button's hasScrolled check, so both read
        // the same position.
        val scrollState = rememberScrollState()
        // Wrapped in a lambda so the same content can be passed to ActionSheetLayout or invoked
        // directly.
        val areaContent: @Composable () -> Unit = {
          Column(
              modifier =
                  Modifier.verticalScrollWithShadow(state = scrollState)
                      .windowInsetsPadding(
                          WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start) {
            // Carries the focus requester and is made focusable so ButterbarState can move focus
            // here. The top-right slot gets an empty lambda only when a close handler exists,
            // while the real close button is drawn separately below. Bottom padding drops to zero
            // when an action follows the area.
            DescriptionArea(
                testTag = testTag,
                modifier = Modifier.focusRequester(butterbarState.focusRequester).focusable(),
                title = title,
                subText = subText,
                image = icon,
                topRightButton =
                    if (onCloseButtonClick != null) {
                      {}
                    } else null,
                bottomPadding =
                    if (actionButton == null) DescriptionAreaDefaults.BottomPadding else 0.dp)
          }
        }

        // With an action, the area is laid out as main content and the action as the button
        // module.
        if (actionButton != null) {
          ActionSheetLayout(mainContent = areaContent, buttonModule = actionButton)
        } else {
          // Without an action, the column is the Box's only content besides the close button.
          areaContent()
        }

        // Close button for non blocking Action Sheets and NonBlockingButterbars.
        onCloseButtonClick?.let {
          // The hasScrolled lambda is remembered per scroll state and reports true once the
          // content can scroll back, i.e. it has moved off the top.
          CloseButton(
              onClick = onCloseButtonClick,
              hasScrolled = remember(scrollState) { { scrollState.canScrollBackward } },
              containerColor = containerColor)
        }
      }
}
