/*
 * An empty square spacer with the same sizing as ButterbarSpacer, kept for the non-blocking
 * butterbar.
 */
package com.quarolor.android.safex.base.feedback.butterbar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun NonBlockingButterbarSpacer() {
    // Because the padding comes before the size, the spacer takes a 48 by 48 dp area: 24 dp of top
    // and end padding around a 24 dp square.
    Spacer(
        modifier = Modifier
            .padding(top = 24.dp, end = 24.dp)
            .size(24.dp)
    )
}
