/*
 * Collects a message, a display state and a cancelable flag through chained setters that each
 * return this builder, then build() packs all three into a Bundle under fixed string keys.
 */
package com.quarolor.android.safe.feedback.activityhud

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.quarolor.safe.core.common.TextSetter

@ActivityHudDsl
class ActivityHudArgumentsBuilder {

    /**
     * Stays null until one of the title overloads runs, so the bundle then carries a null message.
     */
    private var messageTextSetter: TextSetter? = null
    private var state = ActivityHud.State.LOADING
    private var isCancelable = false

    @JvmOverloads
    fun title(@StringRes resId: Int, vararg args: Any = emptyArray()) =
        apply { messageTextSetter = TextSetter.ResTextSetter(resId, *args) }

    fun title(title: String) =
        apply { messageTextSetter = TextSetter.StringTextSetter(title) }

    fun state(state: ActivityHud.State) =
        apply { this.state = state }

    fun setCancelable(isCancelable: Boolean) =
        apply { this.isCancelable = isCancelable }

    // Keys match the private argument constants declared in ActivityHud.kt
    internal fun build() = bundleOf(
        "ARG_IS_CANCELABLE" to isCancelable,
        "ARG_MESSAGE" to messageTextSetter,
        "ARG_STATE" to state
    )
}
