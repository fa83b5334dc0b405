/*
 * Renders a toggle cell's contents inside an enclosing Box. MainLayout gets the image, a title
 * block built from title, subText and action, and a controls row holding an optional badge and a
 * Switch. The layout's own bottomDivider slot is left empty. Instead, a value reported through
 * MainLayout's trailing callback is kept in remembered state and used as the height of a Divider
 * at the bottom of the box when showBottomDividerWithOffset is set. invoke must be given the
 * BoxScope of the Box it draws into.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.internal.layout.MainLayoutRow
import com.quarolor.android.safex.base.resources.badgeMaxWidth
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.switch_.Switch

private class ToggleCellInternal4(
    private val showBottomDividerWithOffset: Boolean,
    private val image: (@Composable () -> Unit)?,
    private val title: @Composable () -> Unit,
    private val subText: (@Composable () -> Unit)?,
    private val action: String?,
    private val onActionClick: (() -> Unit)?,
    private val actionEnabledState: EnabledState,
    private val actionColors: ButtonColors,
    private val badge: (@Composable () -> Unit)?,
    private val checked: Boolean,
    private val enabled: EnabledState,
    private val interactionSource: MutableInteractionSource?,
) {

  @Composable
  operator fun invoke(cell: BoxScope) {
    // Starts at 0, so the divider has zero height until MainLayout's callback first reports a
    // value. Writing this state recomposes the cell.
    var dividerHeight by remember { mutableFloatStateOf(0f) }

    MainLayout(
        image = toggleCellInternalImage(image),
        title =
            toggleCellInternalTitle(
                title = title,
                subText = subText,
                action = action,
                onActionClick = onActionClick,
                actionEnabledState = actionEnabledState,
                actionColors = actionColors,
            ),
        controls = {
          MainLayoutRow(
              modifier = Modifier.mainLayoutContent(ContentType.Solid),
          ) {
            // When badge is null the row holds only the switch.
            if (badge != null) {
              // The badge is capped at badgeMaxWidth and padded 18.dp vertically, against 16.dp
              // for the switch.
              Box(
                  modifier =
                      Modifier.padding(vertical = 18.dp)
                          .sizeIn(maxWidth = badgeMaxWidth)
                          .mainLayoutContent(ContentType.Solid),
                  contentAlignment = Alignment.TopStart,
                  content = { badge() },
              )
            }
            Switch(
                "ToggleCell:switch",
                checked,
                null,
                modifier =
                    Modifier.mainLayoutContent(ContentType.Solid)
                        .padding(vertical = 16.dp),
                // A pseudo-disabled cell still shows its switch as disabled.
                enabled = if (enabled.pseudoDisabled()) Disabled else enabled,
                interactionSource = interactionSource,
            )
          }
        },
        bottomDivider = {},
    ) {
      // A reported value of 24, for example, is stored as 24f here and later gives a 24.dp divider
      // height.
      dividerHeight = it.toFloat()
    }

    if (showBottomDividerWithOffset) {
      // align is a BoxScope modifier, so it is reached through cell. The divider sits at the box's
      // bottom edge, over the layout rather than inside it.
      Divider(
          modifier = with(cell) { Modifier.align(Alignment.BottomCenter) },
          height = dividerHeight.dp,
      )
    }
  }
}
