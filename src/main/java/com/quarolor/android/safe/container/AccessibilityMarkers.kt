/*
 * Both functions write the safeItemA11yTreatLikeItem tag, with inverted values for DividerOffsets
 * views.
 */
package com.quarolor.android.safe.container

import android.view.View

import com.quarolor.android.safe.cell.DividerOffsets

fun View.a11yTreatLikeItemInList() {
    setTag(R.id.safeItemA11yTreatLikeItem, if (this is DividerOffsets) null else A11yTreatViewLikeListItem)
}

fun View.a11yDontTreatLikeItemInList() {
    setTag(R.id.safeItemA11yTreatLikeItem, if (this is DividerOffsets) A11yDontTreatViewLikeListItem else null)
}
