/*
 * Composable wrapper whose invocation simply composes the given title content.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable

private class MainContentTitle(private val title: @Composable () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        title()
    }
}
