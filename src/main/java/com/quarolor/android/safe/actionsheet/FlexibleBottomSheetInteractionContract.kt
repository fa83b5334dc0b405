/*
 * Declares what a flexible bottom sheet interactor exposes: a fit-to-parent flag, last progress
 * annotated to 0..1, header and footer status, state, animation and footer hooks, content height,
 * and a state callback overrides must chain to super.
 */
package com.quarolor.android.safe.actionsheet

import androidx.annotation.CallSuper
import androidx.annotation.FloatRange
import com.google.android.material.bottomsheet.BottomSheetBehavior

interface FlexibleBottomSheetInteractionContract {

    var isFitToParent: Boolean

    var lastProgress: Float
        @FloatRange(from = 0.0, to = 1.0)
        get
        @FloatRange(from = 0.0, to = 1.0)
        set

    val isHeaderExpanded: Boolean

    val hasFooter: Boolean

    @BottomSheetBehavior.State
    val state: Int

    fun animate(progress: Float)

    fun translateFooter(translation: Float)

    fun getContentMeasuredHeight(): Int

    @CallSuper
    fun onStateChanged(@BottomSheetBehavior.State state: Int)

}
