/*
 * Shows a blocking butterbar as an ActionSheet. Its body is a scrollable DescriptionArea, and its
 * button area holds the optional actions. The column and the sheet share one scroll state: the
 * sheet counts the content as scrolled whenever it can scroll back, that is, once it has moved off
 * the top.
 */
package com.quarolor.android.safex.base.feedback.butterbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

/**
 * Blocking butterbar: a modal sheet holding a description area (icon, title, text) with optional
 * actions below it. Dismissing the sheet (scrim, back or close button) calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Butterbar(
    onDismiss: () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    containerTag: String = "Butterbar",
) {
    // Remembered so the offset survives recomposition, and so the column and the
    // hasContentScrolled lambda read the same state.
    val scrollState = rememberScrollState()
    ActionSheet(
        hasContentScrolled = { scrollState.canScrollBackward },
        onDismissRequest = onDismiss,
        modifier = modifier.testTagsAsResourceId(containerTag),
        buttonModule = actions,
    ) {
        Column(Modifier.verticalScroll(scrollState)) {
            // The description's test tag extends containerTag; with the default tag it is
            // Butterbar:description.
            DescriptionArea(
                testTag = "$containerTag:description",
                title = title,
                subText = text,
                image = icon,
            )
        }
    }
}
