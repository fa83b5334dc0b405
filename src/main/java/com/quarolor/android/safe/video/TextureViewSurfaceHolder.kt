/*
 * Wraps a TextureView by creating a Surface from its SurfaceTexture when one becomes available and
 * forwarding that Surface to onSurfaceAvailable. The holder owns this Surface and releases it when
 * the texture is destroyed or when release is called. The listener is installed during
 * construction, so the TextureView reports to this holder from the start.
 */
package com.quarolor.android.safe.video

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View

internal class TextureViewSurfaceHolder(private val textureView: TextureView): SurfaceHolder {

    override val view: View get() = textureView
    override var surface: Surface? = null
        private set
    override var onSurfaceAvailable: ((Surface) -> Unit)? = null
    override var onSurfaceDestroyed: (() -> Unit)? = null

    init {
        textureView.surfaceTextureListener = createSurfaceListener()
    }

    override fun isSurfaceInitialized() = surface != null

    override fun release() {
        surface?.release()
        textureView.surfaceTextureListener = null
        onSurfaceAvailable = null
    }

    private fun createSurfaceListener() = object :
        TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // The Surface was created by this holder, so it is released here before the reference
            // is cleared.
            this@TextureViewSurfaceHolder.surface?.release()
            this@TextureViewSurfaceHolder.surface = null
            this@TextureViewSurfaceHolder.onSurfaceDestroyed?.invoke()
            // Returning true tells TextureView it may release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            val newSurface = Surface(surface)
            // The callback runs before the field is set, so inside it isSurfaceInitialized still
            // returns false.
            this@TextureViewSurfaceHolder.onSurfaceAvailable?.invoke(newSurface)
            this@TextureViewSurfaceHolder.surface = newSurface
        }
    }
}
