/*
 * Holds a shared composable lambda that renders only CellEnd.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable
import com.quarolor.android.safex.base.internal.box.CellEnd

internal val `lambda-1262795885`: @Composable () -> Unit = {
    CellEnd()
}
