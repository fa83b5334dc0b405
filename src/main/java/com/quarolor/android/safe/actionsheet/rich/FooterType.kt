/*
 * Declares three int constants, 0 to 2, as a source-retained IntDef, so lint flags any other int
 * used where a FooterType value is annotated; nothing of it remains at runtime.
 */
package com.quarolor.android.safe.actionsheet.rich

import androidx.annotation.IntDef

@IntDef(
    FooterType.NONE,
    FooterType.STICKY_BTN_MODULE,
    FooterType.VERTICAL_BTN_MODULE
)
@Target(
    AnnotationTarget.EXPRESSION,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE,
)
@Retention(AnnotationRetention.SOURCE)
annotation class FooterType {
    companion object {
        const val NONE = 0
        const val STICKY_BTN_MODULE = 1
        const val VERTICAL_BTN_MODULE = 2
    }
}
