/*
 * Groups the integer options for card image sizes in a source-retained annotation, which marks Int
 * declarations meant to hold one of these values and leaves nothing in class files.
 */
package com.quarolor.android.safe.card

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Image size options for images in cards.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE)
annotation class ImageSize {
    companion object {
        const val S32x32 = 1
        const val InnerPadding80x80 = 3
        const val FullBleed72x72 = 2
    }
}
