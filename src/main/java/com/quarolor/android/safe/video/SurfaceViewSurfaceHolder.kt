/*
 * Wraps a SurfaceView by registering a callback on its holder that tracks the current Surface and
 * forwards creation and destruction to the assignable callbacks. surface is non-null from creation
 * until destruction, which is what isSurfaceInitialized reports. The SurfaceView owns the Surface,
 * so this class never releases it.
 */
package com.quarolor.android.safe.video

import android.view.Surface
import android.view.SurfaceView
import android.view.View

internal class SurfaceViewSurfaceHolder(private val surfaceView: SurfaceView): SurfaceHolder {

    override val view: View get() = surfaceView
    override var surface: Surface? = null
        private set
    override var onSurfaceAvailable: ((Surface) -> Unit)? = null
    override var onSurfaceDestroyed: (() -> Unit)? = null

    private val surfaceListener = createSurfaceListener()

    init { surfaceView.holder.addCallback(surfaceListener) }

    override fun isSurfaceInitialized() = surface != null

    override fun release() {
        surfaceView.holder.removeCallback(surfaceListener)
        // Unregistering the callback stops all further updates, and clearing onSurfaceAvailable
        // drops that listener reference.
        onSurfaceAvailable = null
    }

    private fun createSurfaceListener() = object :
        android.view.SurfaceHolder.Callback {
        // A resize or format change can hand over a new Surface, so the stored reference is
        // refreshed here without firing onSurfaceAvailable.
        override fun surfaceChanged(holder: android.view.SurfaceHolder, format: Int, width: Int, height: Int) { surface = holder.surface }

        override fun surfaceDestroyed(holder: android.view.SurfaceHolder) {
            surface = null
            onSurfaceDestroyed?.invoke()
        }

        override fun surfaceCreated(holder: android.view.SurfaceHolder) {
            surface = holder.surface
            onSurfaceAvailable?.invoke(holder.surface)
        }
    }
}
