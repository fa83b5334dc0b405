/*
 * Draws a full-width checkbox row with an icon and a localized label, holding no checked state of
 * its own and reporting taps through onValueChanged. The whole row is toggleable, but its ripple
 * is drawn only on the icon. The label's text layout writes an offset into remembered state, and
 * the icon reads it during layout to center itself on the label's first line.
 */
package com.quarolor.android.safex.base.feedback.dialog

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R

import unnamed.SafeTheme

@Composable
fun DoNotShowAgain(checked: Boolean, onValueChanged: (Boolean) -> Unit) {
    // Shared by the row's toggleable and the icon's indication, so a press anywhere on the row
    // ripples only the icon.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Checkbox,
                onValueChange = onValueChanged,
            )
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Offset from the text's first baseline to the middle of its first line, used to center the icon on it
        var bottomToText by remember { mutableFloatStateOf(0f) }
        // The icon's alignment line is half its height plus bottomToText, and the row matches it
        // to the text's first baseline. Example: a 72px icon and a first line spanning 0 to 60
        // with its baseline at 45 give bottomToText = 45 - 30 = 15 and a line at 72 - (36 - 15) =
        // 51. The icon's center then sits 15px above the baseline, at the middle of the line.
        // Before the first text layout the offset is 0, so the icon's center sits on the baseline.
        Icon(
            painter = painterResource(if (checked) R.drawable.checkmark_selected else R.drawable.checkmark_unselected),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .alignBy { (it.measuredHeight - (it.measuredHeight / 2f - bottomToText)).toInt() }
                .indication(
                    interactionSource = interactionSource,
                    indication = ripple(false, radius = 20.dp, color = SafeTheme.colors.contentMuted)
                ),
            tint = if (checked) SafeTheme.colors.primaryBase else SafeTheme.colors.contentBackup
        )
        Spacer(modifier = Modifier.size(16.dp))
        val title = stringResource(id = R.string.safex_dialog_dont_show_again)
        // FirstBaseline is read before the vertical padding is applied, and the padding shifts it
        // by 18dp, so the row's height grows without moving the icon's alignment.
        Text(
            text = title,
            modifier = Modifier
                .alignBy(alignmentLine = FirstBaseline)
                .padding(vertical = 18.dp),
            style = SafeTheme.typography.bodyNormalMedium,
            color = SafeTheme.colors.contentBase,
            textAlign = TextAlign.Center,
            onTextLayout = { with(it) { bottomToText = firstBaseline - (getLineBottom(0) - getLineTop(0)) / 2 } },
        )
    }
}
