/*
 * Keeps three composable lambdas as singletons, grouped by the card file that uses them: a 16 dp
 * spacer and the start and end cell slots. Each is built once with composableLambdaInstance and
 * cast to (Composer, Int) -> Unit so it can be invoked directly with a composer.
 */
package com.quarolor.android.safex.base.card

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.internal.box.CellEnd
import com.quarolor.android.safex.base.internal.box.CellStart

// Nested objects compile to the ComposableSingletons$<File>Kt classes holding the shared composable lambdas.
@Suppress("ClassName", "ktlint:standard:class-naming", "UNCHECKED_CAST")
private object ComposableSingletons {
    object CalloutCardKt {
        /**
         * Built once when the object initializes, so every call site reuses the same lambda
         * instance instead of allocating a new one on each composition.
         */
        internal val `lambda$2077627873`: (Composer, Int) -> Unit =
            composableLambdaInstance(2077627873, false, @Composable {
                Spacer(modifier = Modifier.width(16.dp))
            }) as (Composer, Int) -> Unit
    }

    object ImageCardInternalKt {
        internal val `lambda$174085274`: (Composer, Int) -> Unit =
            composableLambdaInstance(174085274, false, @Composable {
                CellStart()
            }) as (Composer, Int) -> Unit

        internal val `lambda$976719965`: (Composer, Int) -> Unit =
            composableLambdaInstance(976719965, false, @Composable {
                CellEnd()
            }) as (Composer, Int) -> Unit
    }
}
