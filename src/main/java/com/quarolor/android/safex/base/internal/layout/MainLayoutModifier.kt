/*
 * Carries a child's content type and cluster as parent data, which the main layout reads back from
 * each measurable. Equality and hash use both fields, so instances with equal values count as the
 * same modifier.
 */
package com.quarolor.android.safex.base.internal.layout

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal class MainLayoutModifier(
    val contentType: ContentType,
    val contentCluster: String,
) : ParentDataModifier {

    /**
     * Ignores any incoming parent data and returns this instance instead of merging with it.
     */
    override fun Density.modifyParentData(parentData: Any?): MainLayoutModifier = this@MainLayoutModifier

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MainLayoutModifier

        if (contentType != other.contentType) return false
        if (contentCluster != other.contentCluster) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentType.hashCode()
        result = 31 * result + contentCluster.hashCode()
        return result
    }

    override fun toString(): String {
        return "MainLayoutModifier(contentType=$contentType, contentCluster='$contentCluster')"
    }

    companion object {
        const val DefaultCluster = "Default"
    }
}
