/*
 * Loads a drawable resource at once for an ImageLoader caller, reporting Success with the drawable
 * or Error when the id is not found, and never Loading.
 */
package com.quarolor.android.safe.image

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.quarolor.safe.core.utils.getDrawableCompat

internal class ResImageLoader(
    private val context: Context,
    @DrawableRes private val drawableId: Int
) : ImageLoader {
    override fun load(onStateChange: (ImageLoader.State) -> Unit) {
        try {
            val res = context.getDrawableCompat(drawableId)
            // A null drawable reports no state, so the caller keeps its previous state.
            if (res != null) {
                onStateChange.invoke(ImageLoader.State.Success(res))
            }
        } catch (e: Resources.NotFoundException) {
            onStateChange.invoke(ImageLoader.State.Error())
        }
    }

    override fun cancel() {}
}
