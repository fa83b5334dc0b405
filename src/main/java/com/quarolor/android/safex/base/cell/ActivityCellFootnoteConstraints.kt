/*
 * Places the footnote 8 dp under the column, spanning from 12 dp inside the parent's start edge to
 * the action buttons. The footnote is Gone when no footnote composable is given.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

internal class ActivityCellFootnoteConstraints(
    private val column: ConstrainedLayoutReference,
    private val actionButtons: ConstrainedLayoutReference,
    private val footnote: (@Composable () -> Unit)?,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(column.bottom, margin = 8.dp)
            start.linkTo(parent.start, margin = 12.dp)
            // The -12 dp margin lets the footnote reach 12 dp past the buttons' start edge. If the
            // buttons are Gone, a positive 12 dp gap is used instead, matching the start inset.
            end.linkTo(actionButtons.start, margin = (-12).dp, goneMargin = 12.dp)
            // fillToConstraints sizes the width to the span between the start and end anchors.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            visibility = if (footnote != null) Visibility.Visible else Visibility.Gone
        }
    }
}
