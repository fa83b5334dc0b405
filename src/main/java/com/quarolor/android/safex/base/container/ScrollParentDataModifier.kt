package com.quarolor.android.safex.base.container

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Hands [data] to the parent layout ([SafeScaffold]) as the parent data of the child it is set on.
 */
internal class ScrollParentDataModifier(
    private val data: ScrollableParentData,
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = data

    override fun equals(other: Any?): Boolean =
        other is ScrollParentDataModifier && other.data == data

    override fun hashCode(): Int = data.hashCode()
}
