/*
 * Tag value that a11yDontTreatLikeItemInList stores on DividerOffsets views.
 */
package com.quarolor.android.safe.container

data object A11yDontTreatViewLikeListItem
