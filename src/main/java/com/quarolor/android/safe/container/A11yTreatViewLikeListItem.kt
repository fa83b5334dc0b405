/*
 * Tag value that a11yTreatLikeItemInList stores on views other than DividerOffsets.
 */
package com.quarolor.android.safe.container

data object A11yTreatViewLikeListItem
