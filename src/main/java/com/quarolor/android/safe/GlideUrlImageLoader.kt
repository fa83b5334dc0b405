/*
 * A URL ImageLoader built on Glide. load builds RequestOptions from the constructor flags and
 * drawables and starts a request into a target not bound to any view. Each Glide callback becomes
 * an ImageLoader.State for the caller. The target from the latest load is kept so cancel can clear
 * it, as replacing does before a newer loader takes over.
 */
package com.quarolor.android.safe

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.image.ImageURLDebugInfoProvidable

/**
 * Glide default implementation for ImageLoader
 */
class GlideUrlImageLoader @JvmOverloads constructor(
  context: Context,
  override val imageUrl: String,
  private val placeholderDrawable: Drawable? = null,
  private val errorDrawable: Drawable? = null,
  private val animate: Boolean = true,
  private val cacheEnabled: Boolean = true
) : ImageLoader, ImageURLDebugInfoProvidable {

  /**
   * Created once from the constructor's context; load and cancel both use it.
   */
  private val requestManager: RequestManager = Glide.with(context)
  private var target: Target<Drawable>? = null


  override fun load(onStateChange: (state: ImageLoader.State) -> Unit) {
    var options = RequestOptions()

    if (!animate) {
      options = options.dontAnimate()
    }

    // With caching off, both disk and memory caches are skipped, so every load fetches the URL
    // again.
    if (!cacheEnabled) {
      options = options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
    }

    // Error and placeholder drawables are added only when given; without them the Error and
    // Loading states may carry null.
    errorDrawable?.let {
      options = options.error(it)
    }

    placeholderDrawable?.let {
      options = options.placeholder(it)
    }

    target = requestManager
      .load(imageUrl)
      .apply(options)
      .into(object : CustomTarget<Drawable>() {
        override fun onLoadStarted(placeholder: Drawable?) {
          onStateChange(ImageLoader.State.Loading(placeholder))
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
          onStateChange(ImageLoader.State.Error(errorDrawable))
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
          onStateChange(ImageLoader.State.Success(resource))
        }

        // A cleared request, as after cancel, is reported as Success with the placeholder,
        // replacing the earlier resource.
        override fun onLoadCleared(placeholder: Drawable?) {
          onStateChange(ImageLoader.State.Success(placeholder))
        }
      })
  }

  /**
   * Clears only the target from the latest load.
   */
  override fun cancel() {
    requestManager.clear(target)
  }

}
