package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [Interaction] corresponds to dialog cancel.
 */
@Parcelize
public data class OnCancel(
    override val dialogId: Int,
    override val payload: Parcelable?,
) : Interaction(), Parcelable
