/*
 * Sealed image-load states that share a painter; only Success guarantees it non-null, and only
 * Error can carry a throwable.
 */
package com.quarolor.android.safex.base.state

import androidx.compose.ui.graphics.painter.Painter

sealed class SafeImageState {
    abstract val painter: Painter?

    data class Error(
        override val painter: Painter?,
        val throwable: Throwable? = null
    ) : SafeImageState()

    data class Loading(override val painter: Painter?) : SafeImageState()

    data class Success(override val painter: Painter) : SafeImageState()

    /**
     * Stateless singleton whose painter is always null.
     */
    object Empty : SafeImageState() {
        override val painter: Painter? = null
    }
}
