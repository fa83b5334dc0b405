/*
 * Loads a drawable resource into the library's ImageView through Glide. Each load sets the view's
 * state to LOADING, then SUCCESS or ERROR, and passes each step to an optional callback. The Glide
 * target from the latest load is kept so cancel can clear it. Parcelling keeps only resId and the
 * animate flag.
 */
package com.quarolor.android.safe

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.quarolor.android.safe.image.ImageLoading
import com.quarolor.android.safe.image.ImageView

internal class GlideResourceImageLoading(
  @DrawableRes private val resId: Int,
  private val animate: Boolean = true
) : ImageLoading {

  /**
   * Only the target from the most recent load is kept, so cancel clears that request alone.
   */
  private var glideTarget: Target<Drawable>? = null

  override fun load(target: ImageView) {
    load(target, null)
  }

  override fun load(
    target: ImageView,
    onStateChange: ((ImageLoading.State) -> Unit)?
  ) {
    // State and callback are set before Glide starts, so Loading always comes before Success or
    // Error.
    target.state = ImageView.State.LOADING
    onStateChange?.invoke(ImageLoading.State.Loading)

    var options = RequestOptions()
    if (!animate) {
      options = options.dontAnimate()
    }

    glideTarget = Glide.with(target.context)
      .load(resId)
      .apply(options)
      .into(object : CustomViewTarget<ImageView, Drawable>(target) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
          target.state = ImageView.State.ERROR
          onStateChange?.invoke(ImageLoading.State.Error)
        }

        // A cleared request, as after cancel, is reported as SUCCESS with the placeholder
        // drawable, which may be null.
        override fun onResourceCleared(placeholder: Drawable?) {
          target.state = ImageView.State.SUCCESS
          target.setDrawable(placeholder)
          onStateChange?.invoke(ImageLoading.State.Success)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
          target.state = ImageView.State.SUCCESS
          target.setDrawable(resource)
          onStateChange?.invoke(ImageLoading.State.Success)
        }
      })
  }

  /**
   * The request manager is looked up from the target's context each time; clearing the stored
   * target leads to onResourceCleared.
   */
  override fun cancel(target: ImageView) {
    val requestManager = Glide.with(target.context)
    requestManager.clear(glideTarget)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(resId)
    // The Boolean is stored as 1 or 0 after resId; createFromParcel reads both in the same order
    // and treats any nonzero value as true.
    out.writeInt(if (animate) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<GlideResourceImageLoading> {
    override fun createFromParcel(parcel: Parcel) = GlideResourceImageLoading(
      resId = parcel.readInt(),
      animate = parcel.readInt() != 0
    )

    override fun newArray(size: Int) = arrayOfNulls<GlideResourceImageLoading>(size)
  }
}
