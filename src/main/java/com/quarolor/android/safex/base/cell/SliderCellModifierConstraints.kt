/*
 * Horizontal constraints for the slider. Its start follows the start icon when there is one. Its
 * end follows the end view when there is an end icon or non-empty end text. Otherwise each side
 * attaches to the parent with no margin, and the width fills the span these links leave.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SliderCellModifierConstraints(
    private val startIcon: (@Composable () -> Unit)?,
    private val startIconRef: ConstrainedLayoutReference,
    private val endIcon: (@Composable () -> Unit)?,
    private val endViewRef: ConstrainedLayoutReference,
    private val endText: String?,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            val (startAnchor, startMargin) = when {
                startIcon != null -> startIconRef.end to 6.dp
                else -> parent.start to 0.dp
            }
            start.linkTo(startAnchor, margin = startMargin)

            val (endAnchor, endMargin) = when {
                endIcon != null -> endViewRef.start to 6.dp
                // An icon takes precedence over text. Null or empty text falls through to the
                // parent's end; for example, endText = "" with no icon gives parent.end and 0dp.
                endText?.isNotEmpty() == true -> endViewRef.start to 2.dp
                else -> parent.end to 0.dp
            }
            end.linkTo(endAnchor, margin = endMargin)

            width = Dimension.fillToConstraints
        }
    }
}
