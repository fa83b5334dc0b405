/*
 * A SafeToolbar whose getBehavior returns a new, empty CoordinatorLayout.Behavior on each call,
 * which overrides no callbacks, in place of whatever behavior SafeToolbar supplies.
 */
package com.quarolor.android.safe.template

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.quarolor.android.safe.toolbar.SafeToolbar

class TemplateToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0

) : SafeToolbar(context, attrs, defStyle) {

    override fun getBehavior(): CoordinatorLayout.Behavior<SafeToolbar> {
        return object : CoordinatorLayout.Behavior<SafeToolbar>() {}
    }
}
