/*
 * Tag string identifying the section header's action button.
 */
package com.quarolor.android.safex.base.header

object SectionHeaderDefaults {
    object Tags {
        const val ActionButton = "SectionHeader:action-button"
    }
}
