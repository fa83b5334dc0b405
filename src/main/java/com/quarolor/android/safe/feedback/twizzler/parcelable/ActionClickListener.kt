/*
 * Callback for an action click, receiving an optional Parcelable payload.
 */
package com.quarolor.android.safe.feedback.twizzler.parcelable

import android.os.Parcelable

public interface ActionClickListener {

    public fun onActionClick(payload: Parcelable?)
}
