/*
 * Holds two reusable composable lambdas that take a RowScope receiver and emit nothing. Each is
 * built once through composableLambdaInstance with a fixed integer key and kept as a val in a
 * nested object, so every reader gets the same instance rather than a new lambda on each
 * recomposition. When invoked, a lambda either skips its group or, while tracing is on, records an
 * empty start and end trace event.
 */
package com.quarolor.android.safex.base.topappbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Silences the class-naming inspection for these objects.
 */
@Suppress("ClassName")
internal object ComposableSingletons {
    internal object TopAppBarKt {
        // Empty row content; it only skips or traces its (empty) group.
        internal val `lambda$_1675396844`: @Composable() (RowScope.() -> Unit) =
            composableLambdaInstance(-1675396844, false) { _: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // The group is skipped only when changed masked with 0x11 equals 16 and the
                    // composer is skipping: changed = 0x10 gives 16 and may skip, while changed =
                    // 0x11 gives 17 and runs the body.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1675396844,
                            changed,
                            -1,
                            "com.quarolor.android.safex.base.topappbar.ComposableSingletons\$TopAppBarKt.lambda\$-1675396844.<anonymous> (TopAppBar.kt:70)"
                        )
                    }
                    if (isTraceInProgress()) {
                        // Closes the trace event opened above; both calls sit under the same
                        // tracing check.
                        traceEventEnd()
                    }
                }
            } as @Composable() (RowScope.() -> Unit)

        // Empty row content; it only skips or traces its (empty) group.
        internal val `lambda$1776916165`: @Composable() (RowScope.() -> Unit) =
            composableLambdaInstance(1776916165, false) { _: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1776916165,
                            changed,
                            -1,
                            "com.quarolor.android.safex.base.topappbar.ComposableSingletons\$TopAppBarKt.lambda\$1776916165.<anonymous> (TopAppBar.kt:38)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            } as @Composable() (RowScope.() -> Unit)
    }
}
