/*
 * Draws a clickable device tile: a padded box with a themed background and border, an icon row on
 * top, then a title over a sub-text. Every visible part comes from a caller-supplied composable
 * slot. Text that the title slot reports through LocalTitleTextProvider is kept in remembered
 * state and passed back to the icon row through ProvideTitleText.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package com.quarolor.android.safex.base.tile

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.LocalTitleTextProvider
import com.quarolor.android.safex.base.internal.ProvideTitleText
import com.quarolor.android.safex.base.internal.TextProvider
import com.quarolor.android.safex.base.internal.drawTileBackground
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * Only testTag, onClick and the content slots are required. Leaving color null lets the border
 * tint follow the system theme, and leaving onLongClick null gives the tile no long-click action.
 */
@Composable
internal fun DeviceTileInternal(
    testTag: String,
    color: Color? = null,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onLongClickLabel: String? = null,
    title: @Composable () -> Unit,
    subText: @Composable () -> Unit,
    mainIcon: @Composable () -> Unit,
    topRightButton: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    backgroundColor: Color = SafeTheme.colors.surface
) {
  // This bounded ripple is used together with the interaction source below, so the press feedback
  // stays inside the tile's bounds.
  val rippleIndication = ripple(bounded = true, color = SafeTheme.colors.contentMuted)

  // Remembered so the press state survives recomposition.
  val interactionSource = remember { MutableInteractionSource() }
  // If a custom color is not set, and if it is a dark theme, update the color to border depth.
  val tintColor = if (color == null && isSystemInDarkTheme()) SafeTheme.colors.depthBorder else color
  // Starts empty and changes only when the title slot calls the TextProvider supplied below.
  val titleTextProvider = remember { mutableStateOf("") }

  // Background and click handling come before padding, so the tinted surface and the ripple cover
  // the whole tile, including its 12dp inset. The background uses its dark variant whenever
  // tintColor is non-null.
  Box(
      modifier =
          modifier
              .testTagsAsResourceId(testTag)
              .widthIn(max = safeXContentMaxWidth)
              // Draw tile background (including conditional tint if passed in the params)
              .drawTileBackground(
                  darkTheme = tintColor != null,
                  backgroundColor = backgroundColor,
                  borderColor = tintColor ?: SafeTheme.colors.depthBorder)
              .combinedClickable(
                  enabled = true,
                  interactionSource = interactionSource,
                  indication = rippleIndication,
                  onClick = onClick,
                  onLongClick = onLongClick,
                  onLongClickLabel = onLongClickLabel)
              .padding(12.dp),
      contentAlignment = Alignment.TopStart,
  ) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
          // The row reads the title state before title() runs below. On the first pass it sees the
          // empty string, and it recomposes after the title reports its text.
          ProvideTitleText(value = titleTextProvider.value) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top) {
                  mainIcon()
                  topRightButton?.invoke()
                }
          }
          Spacer(modifier = Modifier.height(12.dp))

          Column(
              Modifier,
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start) {
                ProvideTextStyle(
                    value = SafeTheme.typography.bodySmallMedium.copy(
                        color = SafeTheme.colors.contentBase)) {
                      // Any part of title that reads LocalTitleTextProvider can write its text
                      // into titleTextProvider, which links the title to the icon row.
                      CompositionLocalProvider(
                          LocalTitleTextProvider provides
                              TextProvider {
                                titleTextProvider.value = it
                              }) {
                        title()
                      }
                    }
                // The sub-text gets the bodyFootageLight style in the same base content color as
                // the title.
                ProvideTextStyle(
                    value = SafeTheme.typography.bodyFootageLight.copy(
                        color = SafeTheme.colors.contentBase)) {
                      subText()
                    }
              }
        }
  }
}
