package com.talnonex.blink.device.camera.zone

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView that intercepts touch events only on a hover enter event,
 * leaving all other touch events to its children.
 */
class ActivityZonesScrollView : ScrollView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Claims the gesture only for ACTION_HOVER_ENTER; down, move and up events stay with the
     * children, so dragging inside does not scroll.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return ev.action == MotionEvent.ACTION_HOVER_ENTER
    }
}
