package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.quarolor.android.safex.base.color.Colors
import com.quarolor.android.safex.base.color.LocalColors
import com.quarolor.android.safex.base.color.updateColorsFrom
import com.quarolor.android.safex.base.shape.Shapes
import com.quarolor.android.safex.base.shape.LocalShapes
import com.quarolor.android.safex.base.typography.Typography
import com.quarolor.android.safex.base.typography.LocalTypography

/**
 * Safe UI Theme implementation. Provides the given colors, typography and shapes to [content]
 * and sets the status bar color to the background surface color.
 *
 * @param colors theme colors.
 * @param typography theme typography.
 * @param shapes theme shapes.
 * @param content Composable parent UI at root.
 */
@Composable
internal fun SafeTheme(
    colors: Colors,
    typography: Typography,
    shapes: Shapes,
    content: @Composable () -> Unit
) {
    // The copy is made once, then refreshed from colors on every recomposition. Readers of
    // localColors keep one instance while its values track the latest colors.
    val rememberedColors = remember {
        // Explicitly creating a new object here so we don't mutate the initial [colors]
        // provided, and overwrite the values set in it.
        colors.copy()
    }.apply { updateColorsFrom(colors) }

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after each successful composition, so the status bar follows changes to the
    // background surface color.
    SideEffect {
        systemUiController.setStatusBarColor(colors.backgroundSurface)
    }

    CompositionLocalProvider(
        LocalColors provides rememberedColors,
        LocalTypography provides typography,
        LocalShapes provides shapes,
        content = content
    )
}
