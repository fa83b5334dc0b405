/*
 * Icon variant wrapping an existing Drawable, which getIcon returns directly.
 */
package com.quarolor.android.safe.databinding

import android.graphics.drawable.Drawable

data class IconVal(val drawable: Drawable) : Icon()
