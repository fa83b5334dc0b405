package unnamed

import androidx.compose.runtime.Composable

import com.quarolor.android.safex.base.color.Colors
import com.quarolor.android.safex.base.color.LocalColors
import com.quarolor.android.safex.base.shape.Shapes
import com.quarolor.android.safex.base.shape.LocalShapes
import com.quarolor.android.safex.base.typography.Typography
import com.quarolor.android.safex.base.typography.LocalTypography

/**
 * Safe Theme.
 * Theme object allows access from within the theme context to other theme attributes.
 */
object SafeTheme {

    /**
     * Retrieve current [Colors] colors palette at the call site's position in the hierarchy.
     */
    val colors: Colors
        /**
         * This reads a CompositionLocal, so it must be called from composition. It returns
         * whatever the nearest provider above the call site supplies.
         */
        @Composable
        get() = LocalColors.current

    /**
     * Retrieve current [Typography] typography system at the call site's position in the hierarchy.
     */
    val typography: Typography
        /**
         * Same lookup rule as colors.
         */
        @Composable
        get() = LocalTypography.current

    /**
     * Retrieve current [Shapes] shapes system at the call site's position in the hierarchy.
     */
    val shapes: Shapes
        @Composable
        get() = LocalShapes.current
}
