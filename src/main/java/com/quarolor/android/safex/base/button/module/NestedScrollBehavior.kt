/*
 * Contract for scroll-driven button modules: a nested scroll connection, the current offset,
 * height bounds and a growth predicate.
 */
package com.quarolor.android.safex.base.button.module

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

interface NestedScrollBehavior {

    val nestedScrollConnection: NestedScrollConnection

    val buttonModuleOffsetPx: Float

    var isButtonModuleAllowedToIncrease: () -> Boolean
    var buttonModuleHeightMaxPx: Int
    var buttonModuleHeightMinPx: Int
}
