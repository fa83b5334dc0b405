/*
 * Contract for scroll-aware button modules: it reports scrollable and collapsed state, updates
 * height from an Int dy, and receives primary and secondary text-change callbacks.
 */
package com.quarolor.android.safe.button.module

interface ButtonModuleScrollExtension {

    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    fun isScrollable(): Boolean

    fun isCollapsed(): Boolean

    fun updateHeight(dy: Int)

    fun primaryTextUpdated()

    fun secondaryTextUpdated()
}
