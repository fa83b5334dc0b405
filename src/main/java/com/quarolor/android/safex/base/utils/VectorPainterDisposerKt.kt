package com.quarolor.android.safex.base.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.vector.VectorPainter
import kotlin.reflect.typeOf

@Composable
fun VectorPainterDisposer(painter: VectorPainter) {
    // Disposes the painter's internal composition, looked up via reflection, when the painter leaves the composition
    DisposableEffect(painter) {
        // Looks up the first member typed Composition?; if reflection fails this is null and
        // disposal does nothing.
        val composition = runCatching {
            painter::class.members.find {
                it.returnType == typeOf<Composition?>()
            }
        }.getOrNull()
        onDispose {
            // Failures in the reflective call are swallowed so leaving composition never crashes.
            runCatching { (composition?.call(painter) as Composition?)?.dispose() }
        }
    }
}
