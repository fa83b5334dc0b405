@file:JvmName("AreaImageLoaderKt")

package com.quarolor.android.safe

import android.graphics.drawable.Animatable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.quarolor.android.safe.area.DescriptionArea
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.resources.SafeErrorDrawables

/**
 * Loads an image into the area's icon, showing a pulsing animation while loading
 * and an error drawable on failure.
 */
fun DescriptionArea.setImage(imageLoader: ImageLoader) {
    val iconView = findViewById<ImageView>(R.id.iconView)
    // Saved before the load, as Loading and Error switch it to CENTER and Success restores it.
    val originalScaleType = iconView.scaleType
    // The loading drawable is fetched on every state callback, so each loading state starts a
    // fresh animation instance.
    imageLoader.load { state ->
        val loadingDrawable = AppCompatResources.getDrawable(context, R.drawable.safe_resources_avd_pulsing_blue_72)
        when (state) {
            is ImageLoader.State.Loading -> {
                // CENTER shows the loading and error drawables at their own size instead of
                // scaling them to the view.
                iconView.scaleType = ImageView.ScaleType.CENTER
                icon = loadingDrawable
                // start the pulsing animation
                if (loadingDrawable is Animatable) {
                    loadingDrawable.start()
                }
            }

            is ImageLoader.State.Error -> {
                iconView.scaleType = ImageView.ScaleType.CENTER
                if (state.errorDrawable != null) {
                    // The !! is needed because errorDrawable is not smart-cast after the null
                    // check.
                    icon = state.errorDrawable!!
                } else {
                    icon = SafeErrorDrawables.bg72icon24(context)
                }
            }

            is ImageLoader.State.Success -> {
                iconView.scaleType = originalScaleType
                icon = state.drawable
            }
        }
    }
}

/**
 * Loads an icon into the area.
 */
fun DescriptionArea.setIcon(imageLoader: ImageLoader) {
    // The loaded icon is passed straight to setIcon, with no loading or error drawable.
    imageLoader.loadIcon { icon = it }
}
