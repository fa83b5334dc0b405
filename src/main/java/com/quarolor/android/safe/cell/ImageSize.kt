/*
 * Defines a source-only IntDef annotation that limits annotated Int values, parameters and
 * accessors to the two companion constants, SMALL and MEDIUM, so lint flags other values.
 */
package com.quarolor.android.safe.cell

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@IntDef(ImageSize.SMALL, ImageSize.MEDIUM)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE
)
annotation class ImageSize {

    companion object {
        const val SMALL: Int = -1
        const val MEDIUM: Int = 3
    }
}
