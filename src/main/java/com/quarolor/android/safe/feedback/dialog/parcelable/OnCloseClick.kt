package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [Interaction] corresponds to dialog closure resulted by user.
 */
@Parcelize
public data class OnCloseClick(
    override val dialogId: Int,
    override val payload: Parcelable?,
) : Interaction(), Parcelable
