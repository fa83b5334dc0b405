/*
 * Anchors an item 8 dp below the parent's top and links its bottom to the top of the given footer
 * reference, so the item stays above that reference.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ActivityCellFooterConstraints(private val footer: ConstrainedLayoutReference)
    : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(parent.top, margin = 8.dp)
            bottom.linkTo(footer.top)
        }
    }
}
