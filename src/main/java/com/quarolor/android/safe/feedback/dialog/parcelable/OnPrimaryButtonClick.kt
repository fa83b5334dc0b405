package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [Interaction] corresponds to clicking on button primary belonging to a [SafeDialog].
 */
@Parcelize
public data class OnPrimaryButtonClick(
    override val dialogId: Int,
    override val payload: Parcelable?,
) : Interaction(), Parcelable
