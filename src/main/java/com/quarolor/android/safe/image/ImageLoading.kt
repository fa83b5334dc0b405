/*
 * Parcelable image source that loads into a target view. It optionally reports Loading, Success or
 * Error, and can cancel per target.
 */
package com.quarolor.android.safe.image

import android.os.Parcelable

public interface ImageLoading : Parcelable {

    public sealed class State {

        public object Loading : State()

        public object Success : State()

        public object Error : State()
    }

    public fun load(target: ImageView)

    public fun load(target: ImageView, onStateChange: ((State) -> Unit)?)

    public fun cancel(target: ImageView)
}
