package com.quarolor.android.safe.resources

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * Basic [LayerDrawable] with tint support in [setTintList] disabled. Useful for
 * LayerDrawables containing `StateListDrawable` instances.
 */
internal class NotTintableLayerDrawable(drawables: Array<out Drawable?>) :
    LayerDrawable(drawables) {

    /**
     * Drawable.setTint also lands here, so nothing applied from outside recolors the layers. Each
     * layer keeps its own colors.
     */
    override fun setTintList(tint: ColorStateList?) {
        // do nothing
    }
}
