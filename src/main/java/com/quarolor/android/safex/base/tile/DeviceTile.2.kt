package com.quarolor.android.safex.base.tile

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.R
import unnamed.SafeTheme

@Composable
public fun DeviceTile(
    testTag: String,
    title: @Composable DeviceTile.() -> Unit,
    subText: @Composable DeviceTile.() -> Unit,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    onTopRightClick: (() -> Unit)? = null,
    description: String? = null
) {
    // Arguments are positional, so their order must match DeviceTileInternal's parameter list. The
    // second one is null for a normal tile.
    DeviceTileInternal(
        testTag,
        null,
        onClick,
        onTopRightClick,
        description,
        { DeviceTile.title() },
        { DeviceTile.subText() },
        {
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = SafeTheme.colors.contentBase
            )
        },
        content,
        modifier,
        backgroundColor
    )
}

/**
 * onTopRightButtonClick only chooses between a plain warning icon and a tappable warning button.
 * onTopRightClick is forwarded separately.
 */
@Composable
public fun DeviceTileError(
    testTag: String,
    title: @Composable DeviceTile.() -> Unit,
    subText: @Composable DeviceTile.() -> Unit,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onTopRightButtonClick: (() -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    onTopRightClick: (() -> Unit)? = null,
    description: String? = null
) {
    val warningDescription = stringResource(R.string.safex_a11y_warning_description)
    // Passed where DeviceTile passes null, so only the error tile supplies this color to
    // DeviceTileInternal.
    val color = SafeTheme.colors.negativeBackup
    // Keyed on the localized string, so the semantics modifier is rebuilt only when that text
    // changes. It is appended after the caller's modifier, so the warning description applies to
    // the whole tile.
    val semantics = remember(warningDescription) {
        Modifier.semantics { contentDescription = warningDescription }
    }
    DeviceTileInternal(
        testTag,
        color,
        onClick,
        onTopRightClick,
        description,
        { DeviceTile.title() },
        { DeviceTile.subText() },
        {
            // A null contentDescription makes the icon decorative. The warning is announced
            // through the tile's semantics instead.
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = SafeTheme.colors.negativeBase
            )
        },
        {
            // Without a top-right action, only a warning icon is shown
            if (onTopRightButtonClick == null) {
                Icon(
                    painter = painterResource(id = R.drawable.warning_filled),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = SafeTheme.colors.negativeBase
                )
            } else {
                // Uses the same warning drawable and tint as the plain icon, so both branches look
                // alike.
                DeviceTile.TopRightButton(
                    onClick = onTopRightButtonClick,
                    painter = painterResource(id = R.drawable.warning_filled),
                    tint = SafeTheme.colors.negativeBase
                )
            }
        },
        modifier.then(semantics),
        backgroundColor
    )
}

@Composable
@Deprecated("Use DeviceTile with title/subText lambdas instead")
public fun DeviceTile(
    testTag: String,
    title: String,
    subText: String,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    onTopRightClick: (() -> Unit)? = null,
    description: String? = null
) {
    // Wraps the plain strings in Title and SubText, so deprecated callers get the same layout as
    // the lambda overload.
    DeviceTile(
        testTag,
        { Title(title) },
        { SubText(subText) },
        iconPainter,
        onClick,
        modifier,
        content,
        backgroundColor,
        onTopRightClick,
        description
    )
}

@Composable
@Deprecated("Use DeviceTileError with title/subText lambdas instead")
public fun DeviceTileError(
    testTag: String,
    title: String,
    subText: String,
    iconPainter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onTopRightButtonClick: (() -> Unit)? = null,
    backgroundColor: Color = SafeTheme.colors.surface,
    onTopRightClick: (() -> Unit)? = null,
    description: String? = null
) {
    DeviceTileError(
        testTag,
        { Title(title) },
        { SubText(subText) },
        iconPainter,
        onClick,
        modifier,
        onTopRightButtonClick,
        backgroundColor,
        onTopRightClick,
        description
    )
}
