/*
 * Loads a drawable and reports progress through State. Loading and Error may carry an optional
 * drawable, and Success carries the result.
 */
package com.quarolor.android.safe.image

import android.graphics.drawable.Drawable

public interface ImageLoader {

    public sealed class State {

        public data class Loading(val placeholder: Drawable? = null) : State()

        public data class Success(val drawable: Drawable?) : State()

        public data class Error(val errorDrawable: Drawable? = null) : State()
    }

    public fun load(onStateChange: (State) -> Unit)

    public fun cancel()
}
