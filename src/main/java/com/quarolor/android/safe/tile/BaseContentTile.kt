package com.quarolor.android.safe.tile

import android.graphics.drawable.Drawable

/**
 * Makes a copy of the current drawable and returns it.
 */
internal fun Drawable.copy(): Drawable? {
    // mutate() gives the copy its own state, so tinting it does not change other drawables made
    // from the same constant state. A drawable without a constant state yields null.
    return constantState?.newDrawable()?.mutate()
}
