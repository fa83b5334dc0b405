/*
 * Reports a node's content type, which may be null, by casting the current
 * ModifierLocalTypeProvider to TypeProvider and calling sendType on it.
 */
@file:JvmName("MainLayoutScopeKt")

@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.quarolor.android.safex.base.internal.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.modifierLocalConsumer

internal const val TextCluster = "text_cluster"

internal fun Modifier.contentType(contentType: ContentType?): Modifier {
    return modifierLocalConsumer {
        with(ModifierLocalTypeProvider.current as TypeProvider) {
            sendType(contentType)
        }
    }
}
