/*
 * Used as a semantics block: invoking it on a semantics receiver attaches the held measurer as
 * that node's design info provider.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DesignInfoProviderSetter(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.setDesignInfoProvider(measurer)
    }
}
