/*
 * Slot composables for a card's main layout: an optional leading slot, plus title and subtext
 * slots that live in a MainLayoutScope. Title and subtext each wrap their content in a Box that
 * carries a test tag. That Box is registered through mainLayoutContent as Compact under the same
 * "text_cluster" key. Each then provides a text style and the theme's contentBase color to its
 * content.
 */
package com.quarolor.android.safex.base.internal.box

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.testTagSubtext
import com.quarolor.android.safex.base.internal.testTagTitle
import com.quarolor.android.safex.base.internal.layout.ContentType
import com.quarolor.android.safex.base.internal.layout.MainLayoutScope
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle

import unnamed.SafeTheme

/**
 * Content displayed at the start of the main content; a 16dp spacer when no content is given
 */
@Composable
internal fun CardStart(content: @Composable (() -> Unit)? = null) {
    // A supplied leading slot replaces the spacer entirely, so no 16dp gap is added around it.
    if (content != null) {
        content()
    } else {
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Strong supporting info displayed above the [CardSubtext]
 */
@Composable
internal fun MainLayoutScope.CardTitle(
    style: TextStyle = SafeTheme.typography.bodyNormalMedium,
    content: @Composable () -> Unit,
) {
    Box(
        Modifier.testTagTitle().mainLayoutContent(
            ContentType.Compact,
            "text_cluster",
        ),
    ) {
        // The style is provided outside the color, so the content picks up both. Only the default
        // style differs between title and subtext.
        ProvideTextStyle(style) {
            ProvideContentColor(value = SafeTheme.colors.contentBase) {
                content()
            }
        }
    }
}

/**
 * Info displayed below the [CardTitle]
 */
@Composable
internal fun MainLayoutScope.CardSubtext(
    style: TextStyle = SafeTheme.typography.bodySmallLight,
    content: @Composable () -> Unit,
) {
    // Same as CardTitle apart from the subtext test tag and the smaller, lighter default style.
    Box(
        Modifier.testTagSubtext().mainLayoutContent(
            ContentType.Compact,
            "text_cluster",
        ),
    ) {
        ProvideTextStyle(style) {
            ProvideContentColor(value = SafeTheme.colors.contentBase) {
                content()
            }
        }
    }
}
