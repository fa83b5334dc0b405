/*
 * Publishes the theme's Typography through a static composition local that throws if read without
 * a provider.
 */
package com.quarolor.android.safex.base.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalTypography: ProvidableCompositionLocal<Typography> =
    staticCompositionLocalOf {
        error("No typography provided in theme.")
    }
