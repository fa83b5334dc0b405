package com.quarolor.android.safe.feedback.dialog.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [Interaction] corresponds to clicking on "don't show again" checkbox belonging to a [SafeDialog].
 *
 * @property isChecked <tt>true</tt> if user checked "don't show again" checkbox, <tt>false</tt> otherwise
 */
@Parcelize
public data class DontShowAgainClick(
    override val dialogId: Int,
    override val payload: Parcelable?,
    val isChecked: Boolean,
) : Interaction(), Parcelable
