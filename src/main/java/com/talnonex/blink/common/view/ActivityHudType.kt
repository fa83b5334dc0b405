/*
 * Sealed hierarchy of HUD states: success or loading, each with an optional title resource id and
 * arguments, plus a hide state with neither.
 */
package com.talnonex.blink.common.view

sealed class ActivityHudType(val title: Int? = null, vararg val args: Any? = arrayOf()) {
    /**
     * Open subclasses spread their own title and args into the base, so both sets of properties
     * hold the same values.
     */
    open class Success(val targetTitle: Int? = null, private vararg val targetArgs: Any? = arrayOf()) :
        ActivityHudType(targetTitle, *targetArgs)

    object BasicSuccess : Success()

    object SaveSuccess : Success(com.talnonex.blink.R.string.saved)

    open class Loading(val targetTitle: Int? = null, private vararg val targetArgs: Any? = arrayOf()) :
        ActivityHudType(targetTitle, *targetArgs)

    object BasicLoading : Loading()

    object SaveLoading : Loading(com.talnonex.blink.R.string.saving)

    object Hide : ActivityHudType()
}
