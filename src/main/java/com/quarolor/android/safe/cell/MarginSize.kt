/*
 * Defines a source-only IntDef annotation that limits annotated Int values to DP0 or DP16, the two
 * companion constants. Lint warns on any other value, and the annotation may also mark properties.
 */
package com.quarolor.android.safe.cell

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@IntDef(MarginSize.DP0, MarginSize.DP16)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.PROPERTY
)
annotation class MarginSize {

    companion object {
        const val DP0: Int = 0
        const val DP16: Int = 16
    }
}
