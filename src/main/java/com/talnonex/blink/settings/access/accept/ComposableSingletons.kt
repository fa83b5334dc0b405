/*
 * Holds reusable composable lambdas, each built once by composableLambdaInstance with a fixed key
 * and tracking off, so callers share one object instead of allocating a lambda per composition.
 */
package com.talnonex.blink.settings.access.accept

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$NameAccessFragmentKt` {
    // Screen with an empty name and no-op callbacks
    internal val `lambda$394185961`: @Composable () -> Unit =
        composableLambdaInstance(394185961, false, @Composable {
            // The four empty lambdas fill Screen's callback parameters, so nothing happens on
            // interaction.
            NameAccessFragment.Screen(
                NameAccessUiState(""), {}, {}, {}, {},
            )
        }) as @Composable () -> Unit

    /**
     * Wraps an existing singleton INSTANCE rather than an inline block; the cast narrows the
     * result to a zero-argument composable.
     */
    internal val `lambda$-814723339`: @Composable () -> Unit =
        composableLambdaInstance(-814723339, false, `ComposableSingletons$NameAccessFragmentKt$1`.INSTANCE) as @Composable () -> Unit

    internal val `lambda$-968496394`: @Composable () -> Unit =
        composableLambdaInstance(-968496394, false, `ComposableSingletons$NameAccessFragmentKt$2`.INSTANCE) as @Composable () -> Unit

    internal val `lambda$1202940755`: @Composable () -> Unit =
        composableLambdaInstance(1202940755, false, `ComposableSingletons$NameAccessFragmentKt$lambda$1202940755$1`.INSTANCE) as @Composable () -> Unit
}
