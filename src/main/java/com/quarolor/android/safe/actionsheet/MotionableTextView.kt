package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A subclass of [AppCompatTextView] whose visibility can be driven through [motionVisibility];
 * the view stays [GONE] while its text is empty. The initial visibility can be set with
 * [R.styleable.MotionableTextView_motion_visibility].
 */
class MotionableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var motionVisibility = VISIBLE
        set(value) {
            field = value
            // Null or empty text forces GONE whatever value is given, but the requested value is
            // still stored; visibility is recomputed only when this is set, not when the text
            // changes.
            visibility = if (text.isNullOrEmpty()) {
                GONE
            } else {
                value
            }
        }

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MotionableTextView, defStyleAttr, 0)
            if (a.hasValue(R.styleable.MotionableTextView_motion_visibility)) {
                // This sets visibility directly, bypassing motionVisibility, so empty text is not
                // forced to GONE here.
                visibility = a.getInt(R.styleable.MotionableTextView_motion_visibility, VISIBLE)
            }
            a.recycle()
        }
    }

}
