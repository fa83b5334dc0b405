/*
 * Tracks a button module's growth as an offset from zero up to the gap between its maximum and
 * minimum heights, fed by nested scroll pre-events. Positive vertical deltas shrink the offset,
 * and negative ones grow it only while the supplied predicate holds. The scroll is always passed
 * on unconsumed.
 */
package com.quarolor.android.safex.base.button.module

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class GrowAtScrollEndBehavior : NestedScrollBehavior {
    /**
     * Growth is never allowed until a caller replaces this lambda.
     */
    override var isButtonModuleAllowedToIncrease = { false }

    private val _buttonModuleOffsetPx = mutableFloatStateOf(0f)
    override var buttonModuleHeightMaxPx by mutableIntStateOf(0)
    override var buttonModuleHeightMinPx by mutableIntStateOf(0)
    override val buttonModuleOffsetPx get() = _buttonModuleOffsetPx.floatValue

    // Shrinks the module on upward scroll and grows it on downward scroll when allowed; never consumes scroll.
    override val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            val consumed = available.y
            val maxOffsetPx = buttonModuleMaxOffset.toFloat()
            // With offset 40, delta 15 and max 100, the offset becomes 25; a delta of 60 instead
            // clamps it to 0.
            if ((consumed > 0f) && (buttonModuleOffsetPx > 0f)) {
                val previousOffset = buttonModuleOffsetPx
                val newOffset = (buttonModuleOffsetPx - consumed).coerceIn(0f, maxOffsetPx)
                if (previousOffset != newOffset) _buttonModuleOffsetPx.floatValue = newOffset
            }
            if (consumed < 0f) {
                // The predicate is asked on every growing event; with offset 90, delta -30 and max
                // 100, the offset stops at 100.
                if ((buttonModuleOffsetPx <= maxOffsetPx) && isButtonModuleAllowedToIncrease()) {
                    val previousOffset = buttonModuleOffsetPx
                    val newOffset = (buttonModuleOffsetPx + (-consumed)).coerceIn(0f, maxOffsetPx)
                    if (previousOffset != newOffset) _buttonModuleOffsetPx.floatValue = newOffset
                }
            }
            return Offset.Zero
        }
    }

    /**
     * Recomputed whenever either height state changes, so the clamp follows new measurements.
     */
    private val buttonModuleMaxOffset: Int by derivedStateOf {
        buttonModuleHeightMaxPx - buttonModuleHeightMinPx
    }
}
