/*
 * Sealed state type whose helpers compare against the Enabled and PseudoDisabled singletons.
 */
package com.quarolor.android.safex.base.state

public sealed class EnabledState {
    internal fun enabled(): Boolean = this == Enabled
    internal fun pseudoDisabled(): Boolean = this == PseudoDisabled

    override fun toString(): String = this::class.java.simpleName
}
