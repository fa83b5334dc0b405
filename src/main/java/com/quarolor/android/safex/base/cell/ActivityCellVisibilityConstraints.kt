/*
 * Pins an item to the parent's bottom-end corner and makes it Gone when hasAnyActionButton is
 * false. Constraints linked to it then use their gone margins.
 */
package com.quarolor.android.safex.base.cell

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

internal class ActivityCellVisibilityConstraints(private val hasAnyActionButton: Boolean)
    : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            visibility = if (hasAnyActionButton) Visibility.Visible else Visibility.Gone
        }
    }
}
