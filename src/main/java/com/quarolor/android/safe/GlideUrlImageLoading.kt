/*
 * Loads an image URL into a custom ImageView through Glide and mirrors each request outcome onto
 * the view's state and an optional listener. load() sets the view to LOADING, builds request
 * options from the two flags, and starts a request whose callbacks set the view's state and
 * drawable. The target of the latest request is kept so cancel() can clear it, which means
 * cancel() acts on whatever load() last started. Parceling writes the URL and both flags, and the
 * Creator reads them back in the same order.
 */
package com.quarolor.android.safe

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.quarolor.android.safe.image.ImageLoading
import com.quarolor.android.safe.image.ImageURLDebugInfoProvidable
import com.quarolor.android.safe.image.ImageView

class GlideUrlImageLoading @JvmOverloads constructor(
    override val imageUrl: String,
    private val animate: Boolean = true,
    private val cacheEnabled: Boolean = true
) : ImageLoading, ImageURLDebugInfoProvidable, Parcelable {

    /**
     * Replaced on each load(), so only the most recent request can be cancelled.
     */
    private var glideTarget: Target<Drawable>? = null

    override fun load(target: ImageView) {
        load(target, null)
    }

    override fun load(target: ImageView, onStateChange: ((ImageLoading.State) -> Unit)?) {
        target.state = ImageView.State.LOADING
        // The Loading state is reported before the request starts, so the listener always sees
        // Loading before Success or Error.
        onStateChange?.invoke(ImageLoading.State.Loading)

        var options = RequestOptions()

        if (!animate) {
            options = options.dontAnimate()
        }

        // Turning off both the disk and the memory cache makes every load fetch the URL again.
        if (!cacheEnabled) {
            options = options
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
        }

        glideTarget = Glide.with(target.context)
            .load(imageUrl)
            .apply(options)
            .into(object : CustomViewTarget<ImageView, Drawable>(target) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    target.state = ImageView.State.ERROR
                    onStateChange?.invoke(ImageLoading.State.Error)
                }

                // Shows the placeholder when Glide clears the image, for example after cancel().
                override fun onResourceCleared(placeholder: Drawable?) {
                    target.setDrawable(placeholder)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The state is set before the drawable, and the listener is told last.
                    target.state = ImageView.State.SUCCESS
                    target.setDrawable(resource)
                    onStateChange?.invoke(ImageLoading.State.Success)
                }
            })
    }

    override fun cancel(target: ImageView) {
        Glide.with(target.context).clear(glideTarget)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Creator's reads: URL first, then animate, then cacheEnabled,
     * with each flag stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(if (animate) 1 else 0)
        parcel.writeInt(if (cacheEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<GlideUrlImageLoading> {
        override fun createFromParcel(parcel: Parcel): GlideUrlImageLoading {
            return GlideUrlImageLoading(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GlideUrlImageLoading?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static field by name when unparceling, so it must stay even though
         * nothing in the code refers to it.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GlideUrlImageLoading> = Creator()
    }
}
