/*
 * Places the action button area below the footer. When the footer is Gone, the gap is 28 dp if
 * there is any action button and 0 dp if there is none.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ActivityCellActionConstraints(
    private val footer: ConstrainedLayoutReference,
    private val hasAnyActionButton: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // goneMargin applies only while the footer is Gone; a visible footer gives no extra
            // gap here.
            top.linkTo(footer.bottom, goneMargin = if (hasAnyActionButton) 28.dp else 0.dp)
        }
    }
}
