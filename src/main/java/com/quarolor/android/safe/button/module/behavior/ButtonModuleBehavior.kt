package com.quarolor.android.safe.button.module.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.quarolor.android.safe.button.module.ButtonModule

/**
 * Base behavior of a button module in a [CoordinatorLayout]: the module depends on the content
 * beside it (any sibling other than an app bar or another button module).
 */
internal abstract class ButtonModuleBehavior<T : View> : CoordinatorLayout.Behavior<T> {
    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: T, dependency: View): Boolean =
        dependency !is AppBarLayout && dependency !is ButtonModule
}
