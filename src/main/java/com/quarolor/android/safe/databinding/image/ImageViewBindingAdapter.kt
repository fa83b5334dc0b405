/*
 * Binds imageView_ attributes to the custom ImageView. Attributes mapped through @BindingMethods
 * go to the view's setters unchanged. The adapters here skip null or 0 inputs, so an unset
 * expression keeps the view's current value. The image URL adapters build a Glide-based loader and
 * assign it as the view's imageLoader.
 */
package com.quarolor.android.safe.databinding.image

import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.quarolor.android.safe.GlideUrlImageLoader
import com.quarolor.android.safe.databinding.getStringDataBindingCompat
import com.quarolor.android.safe.image.ImageView
import kotlin.jvm.JvmStatic

@BindingMethods(
    BindingMethod(
        attribute = "imageView_imageLoading",
        method = "setImageLoading",
        type = ImageView::class
    ),
    BindingMethod(
        attribute = "imageView_imageLoader",
        method = "setImageLoader",
        type = ImageView::class
    ),
    BindingMethod(
        attribute = "imageView_loadingFlow",
        method = "setLoadingFlow",
        type = ImageView::class
    )
)
internal object ImageViewBindingAdapter {

    @BindingAdapter("imageView_srcDrawable")
    @JvmStatic
    fun setDrawable(
        view: ImageView,
        drawable: Drawable?
    ) {
        // Null is ignored rather than clearing the picture. The Int overload below handles
        // resource ids.
        if (drawable != null) {
            view.setDrawable(drawable)
        }
    }

    @BindingAdapter("imageView_srcDrawable")
    @JvmStatic
    fun setDrawable(
        view: ImageView,
        @DrawableRes drawableRes: Int
    ) {
        // Id 0 is skipped, so only a nonzero drawable id is handed to setDrawableRes.
        if (drawableRes != 0) {
            view.setDrawableRes(drawableRes)
        }
    }

    @BindingAdapter("imageView_aspectRatio")
    @JvmStatic
    fun setAspectRatio(
        view: ImageView,
        aspectRatio: String?
    ) {
        // The ratio stays a string here, and parsing it is left to ImageView.setAspectRatio.
        if (aspectRatio != null) {
            view.setAspectRatio(aspectRatio)
        }
    }

    @BindingAdapter("imageView_state")
    @JvmStatic
    fun setState(
        view: ImageView,
        state: ImageView.State?
    ) {
        if (state != null) {
            view.state = state
        }
    }

    @BindingAdapter("imageView_scaleType")
    @JvmStatic
    fun setImageScaleType(view: ImageView, scaleType: ScaleType?) {
        if (scaleType != null) {
            view.scaleType = scaleType
        }
    }

    @BindingAdapter("imageView_imageUrl")
    @JvmStatic
    fun setImageURL(view: ImageView, url: String?) {
        if (url != null) {
            // Each non-null URL, even one equal to the last, creates a new loader. Assigning it
            // replaces whatever loader was set, including one bound through imageView_imageLoader.
            view.imageLoader = GlideUrlImageLoader(view.context, url)
        }
    }

    @BindingAdapter("imageView_imageUrl")
    @JvmStatic
    fun setImageURL(view: ImageView, @StringRes urlRes: Int) {
        // The id is turned into a string first. If the helper yields null nothing is set,
        // otherwise the String overload does the work.
        view.context.getStringDataBindingCompat(urlRes)
            ?.let { url -> setImageURL(view, url) }
    }

}
