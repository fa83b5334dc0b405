@file:JvmName("CalloutCardKt")

package com.quarolor.android.safex.base.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.box.CardStart
import com.quarolor.android.safex.base.internal.box.CardSubtext
import com.quarolor.android.safex.base.internal.box.CardTitle
import com.quarolor.android.safex.base.internal.layout.MainLayout
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme

/**
 * Composable [CalloutCard] Card. Recommend a content CalloutCard.
 *
 * A CalloutCard is a card that can be used to banner mobile app content.
 * It can display an optional icon, title and subtext.
 *
 * @param testTag A test tag of the [CalloutCard].
 * @param modifier Modifier.
 * @param title Elements to be displayed in vertical "CalloutCard" header.
 * @param subText Elements to be displayed in vertical "CalloutCard" subtext.
 * @param icon Elements to be displayed in horizontal "CalloutCard" header.
 * @param color The Color of the CalloutCard
 *
 */
@Composable
fun CalloutCard(
    testTag: String,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    subText: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    color: Color = SafeTheme.colors.primaryMuted,
) {
    // widthIn comes before fillMaxWidth, so the card fills its parent only up to 464dp.
    // semantics(true) merges the children, so the title and subtext are read as one node. The clip
    // shapes the children to match the rounded background.
    Box(
        modifier = modifier
            .testTagsAsResourceId(testTag)
            .background(color, SafeTheme.shapes.medium)
            .clip(SafeTheme.shapes.medium)
            .widthIn(max = 464.dp)
            .fillMaxWidth()
            .semantics(true) {},
        contentAlignment = Alignment.TopStart,
    ) {
        // The end slot is always empty, and the layout adds 10dp above and below the content.
        MainLayout(
            leading = { CardStart(icon) },
            topLeft = {
                title?.let {
                    // When title is null, no title row is composed.
                    CardTitle(style = SafeTheme.typography.bodySmallMedium) {
                        it()
                    }
                }
                subText?.let {
                    // When subText is null, it is skipped. If both are null, the center slot is
                    // empty.
                    CardSubtext(style = SafeTheme.typography.bodyFootageLight) {
                        it()
                    }
                }
            },
            boxContent = {},
            contentPadding = PaddingValues(vertical = 10.dp),
        )
    }
}
