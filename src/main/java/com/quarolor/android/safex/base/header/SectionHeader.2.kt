package com.quarolor.android.safex.base.header

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quarolor.android.safex.base.header.SectionHeader.TextType
import com.quarolor.android.safex.base.internal.getFittedFontSize
import com.quarolor.android.safex.base.internal.testTagTitle
import unnamed.SafeTheme

/**
 * Plain-text variant of the AnnotatedString overload below. The width passed to content comes from
 * SectionHeaderInternal, and content is shown as its startAction.
 */
@Composable
fun SectionHeader(
    testTag: String,
    text: String,
    modifier: Modifier = Modifier,
    type: TextType = TextType.Default,
    content: @Composable () -> Unit = {}
) = SectionHeaderInternal(
    testTag = testTag,
    modifier = modifier,
    content = { maxWidth ->
        val style = when (type) {
            // This style is used both to draw the text and to measure it in getFittedFontSize, so
            // the fitted size matches what is drawn. Text still too long for three lines at the
            // fitted size is cut with an ellipsis.
            TextType.Default -> SafeTheme.typography.captionNormal
            TextType.Strong -> SafeTheme.typography.bodyNormalMedium
        }
        Text(
            text = text,
            modifier = Modifier
                .testTagTitle()
                .padding(top = 20.dp, bottom = 8.dp),
            color = when (type) {
                // Adding a TextType needs a branch in both the style and color choices of both
                // overloads.
                TextType.Default -> SafeTheme.colors.contentBackup
                TextType.Strong -> SafeTheme.colors.contentBase
            },
            fontSize = getFittedFontSize(
                contentText = text,
                maxWidth = maxWidth,
                style = style,
                minFontSize = 12.sp,
                maxLines = 3
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = style
        )
    },
    startAction = content
)

/**
 * @param testTag Test tag passed to the header.
 * @param text Header text as an annotated string.
 * @param modifier Modifier applied to the header.
 * @param type Text type selecting the style and color of the text.
 * @param content Action [Composable] shown with the header.
 * */
@Composable
fun SectionHeader(
    testTag: String,
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    type: TextType = TextType.Default,
    content: @Composable () -> Unit = {}
) = SectionHeaderInternal(
    testTag = testTag,
    modifier = modifier,
    content = { maxWidth ->
        val style = when (type) {
            // Same type-to-style and type-to-color mapping as the String overload; keep the two in
            // step so plain and annotated headers look alike.
            TextType.Default -> SafeTheme.typography.captionNormal
            TextType.Strong -> SafeTheme.typography.bodyNormalMedium
        }
        Text(
            text = text,
            modifier = Modifier
                .testTagTitle()
                .padding(top = 20.dp, bottom = 8.dp),
            color = when (type) {
                TextType.Default -> SafeTheme.colors.contentBackup
                TextType.Strong -> SafeTheme.colors.contentBase
            },
            fontSize = getFittedFontSize(
                contentText = text,
                maxWidth = maxWidth,
                style = style,
                minFontSize = 12.sp,
                maxLines = 3
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = style
        )
    },
    startAction = content
)
