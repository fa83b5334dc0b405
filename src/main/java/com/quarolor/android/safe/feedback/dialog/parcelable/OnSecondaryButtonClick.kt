package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [Interaction] corresponds to clicking on button secondary belonging to a [SafeDialog].
 */
@Parcelize
public data class OnSecondaryButtonClick(
    override val dialogId: Int,
    override val payload: Parcelable?,
) : Interaction(), Parcelable
