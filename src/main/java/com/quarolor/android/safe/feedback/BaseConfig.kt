/*
 * Declares the settings each feedback dialog configuration exposes: an id, optional texts, two
 * optional payload kinds and a secure-window flag.
 */
package com.quarolor.android.safe.feedback

import android.os.Parcelable
import com.quarolor.safe.core.common.Text
import java.io.Serializable

abstract class BaseConfig : Parcelable {
    abstract val dialogId: Int
    abstract val title: Text?
    abstract val description: Text?
    abstract val payload: Serializable?
    abstract val payloadParcelable: Parcelable?
    abstract val windowSecureFlag: Boolean
}
