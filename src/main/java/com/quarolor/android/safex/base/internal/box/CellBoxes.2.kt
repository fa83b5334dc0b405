package com.quarolor.android.safex.base.internal.box

import androidx.compose.runtime.Composable

/**
 * Emits no UI; one shared instance serves every reference.
 */
internal val CellBoxesLambda: @Composable () -> Unit = {}
