package com.talnonex.blink.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.talnonex.blink.R
import unnamed.SafeTheme

/**
 * The icons of the account switcher sheet, as drawable resources.
 */
internal object BlinkIcons {
    @DrawableRes
    val CircleCheckmark = R.drawable.ic_check_circle

    @DrawableRes
    val AccountsMyBlink = R.drawable.ic_av_person
}

/**
 * An icon of the account switcher sheet; the tint defaults to the surrounding content colour.
 */
@Composable
internal fun Icon(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = androidx.compose.material3.Icon(
    painter = painterResource(icon),
    contentDescription = null,
    modifier = modifier,
    tint = tint,
)

/**
 * A cell's text: the line itself, with an optional muted subtitle under it.
 */
@Composable
internal fun Content(
    text: String,
    subtitle: String? = null,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = SafeTheme.typography.bodyNormalLight,
    textWeight: FontWeight? = null,
) = Column {
    Text(text = text, color = textColor, style = textStyle, fontWeight = textWeight)
    if (subtitle != null) {
        Text(text = subtitle, color = SafeTheme.colors.contentMuted, style = SafeTheme.typography.bodySmallLight)
    }
}
