package com.quarolor.android.safex.base.feedback.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import unnamed.SafeTheme

/**
 * The title and the subtext of a [Dialog], centred, in the title and light body styles, 8dp apart.
 * The title is marked as a heading once it has reported a text ([titleText]); [subtitleText] holds
 * what the subtext reported.
 */
@Composable
internal fun DialogTitleContent(
    titleText: State<String?>,
    title: @Composable (() -> Unit)?,
    subtitleText: State<String?>,
    subText: @Composable (() -> Unit)?,
) {
    if (title != null) {
        Box(
            modifier = Modifier.semantics {
                if (!titleText.value.isNullOrEmpty()) heading()
            }
        ) {
            ProvideTextStyle(SafeTheme.typography.title.copy(textAlign = TextAlign.Center)) {
                title()
            }
        }
    }
    if (subText != null) {
        if (title != null && !subtitleText.value.isNullOrEmpty()) {
            Spacer(Modifier.size(8.dp))
        }
        ProvideTextStyle(SafeTheme.typography.bodyNormalLight.copy(textAlign = TextAlign.Center)) {
            subText()
        }
    }
}
