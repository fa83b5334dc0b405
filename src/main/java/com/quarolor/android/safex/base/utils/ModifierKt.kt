/*
 * Tags a node for tests and turns on testTagsAsResourceId, so the tag can be found as a view
 * resource ID.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.quarolor.android.safex.base.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

fun Modifier.testTagsAsResourceId(tag: String): Modifier {
    return this
        .testTag(tag)
        .semantics {
            // Also applies to descendants' test tags.
            testTagsAsResourceId = true
        }
}
