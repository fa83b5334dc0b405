/*
 * A Compose painter that draws whichever inner painter the latest image state carries, holding
 * that state, the inner painter, alpha and color filter in snapshot state so any change redraws or
 * recomposes readers. Callers push new states through updateState, which swaps the inner painter;
 * intrinsic size and drawing are then delegated to it.
 */
package com.quarolor.android.safex.base.loading

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

import com.quarolor.android.safex.base.state.SafeImageState

open class SafeImagePainter : Painter() {

    private val stateHolder = mutableStateOf<SafeImageState>(SafeImageState.Empty)
    
    var state: SafeImageState
        get() = stateHolder.value
        private set(value) {
            stateHolder.value = value
        }


    private val painterHolder = mutableStateOf<Painter?>(null)
    protected var painter: Painter?
        get() = painterHolder.value
        set(value) {
            painterHolder.value = value
        }

    private val alphaHolder = mutableFloatStateOf(1.0f)
    protected var alpha: Float
        get() = alphaHolder.floatValue
        set(value) {
            alphaHolder.floatValue = value
        }

    private val colorFilterHolder = mutableStateOf<ColorFilter?>(null)
    protected var colorFilter: ColorFilter?
        get() = colorFilterHolder.value
        set(value) {
            colorFilterHolder.value = value
        }

    /**
     * Sets the inner painter before publishing the state, and subclasses may override to react to
     * each new state.
     */
    open fun updateState(state: SafeImageState) {
        painter = state.painter
        this.state = state
    }


    /**
     * Size.Unspecified signals no preferred size while no inner painter is present.
     */
    override val intrinsicSize: Size
        get() = painter?.intrinsicSize ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        painter?.apply {
            // Nothing is drawn while painter is null; size here is the DrawScope's area, so the
            // inner painter fills these bounds.
            draw(
                size = size,
                alpha = this@SafeImagePainter.alpha,
                colorFilter = this@SafeImagePainter.colorFilter
            )
        }
    }

    /**
     * Returning true tells Painter this class applies alpha itself; the stored value is passed to
     * the inner painter on every draw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    /**
     * Same as alpha: the filter is stored and handed to the inner painter at draw time.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }
}
