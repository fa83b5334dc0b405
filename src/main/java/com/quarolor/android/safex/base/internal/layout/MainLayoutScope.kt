/*
 * Scope that content runs in. Its Modifier extension attaches MainLayoutModifier parent data, and
 * the companion object is the scope instance itself.
 */
package com.quarolor.android.safex.base.internal.layout

import androidx.compose.ui.Modifier

internal sealed interface MainLayoutScope {

    fun Modifier.mainLayoutContent(
        contentType: ContentType,
        contentCluster: String = MainLayoutModifier.DefaultCluster
    ): Modifier = this.then(
        MainLayoutModifier(
            contentType = contentType,
            contentCluster = contentCluster
        )
    )

    companion object : MainLayoutScope
}
