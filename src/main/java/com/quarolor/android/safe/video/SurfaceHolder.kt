/*
 * Gives a common shape to views that supply a drawing Surface: the view itself, its current
 * Surface, and callbacks for when the Surface appears or goes away.
 */
package com.quarolor.android.safe.video

import android.view.Surface
import android.view.View

internal interface SurfaceHolder {

    val view: View

    val surface: Surface?

    var onSurfaceAvailable: ((Surface) -> Unit)?

    var onSurfaceDestroyed: (() -> Unit)?

    fun isSurfaceInitialized(): Boolean

    fun release()
}
