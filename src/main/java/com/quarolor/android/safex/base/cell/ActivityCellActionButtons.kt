/*
 * Draws up to three optional action button slots in a fixed order: the third one first, then the
 * additional one, then the main action button. Each slot runs with ActivityCell as its receiver,
 * and a null slot is skipped.
 */
package com.quarolor.android.safex.base.cell

import androidx.compose.runtime.Composable

private class ActivityCellActionButtons(
    private val thirdActionButton: (@Composable ActivityCell.() -> Unit)?,
    private val additionalActionButton: (@Composable ActivityCell.() -> Unit)?,
    private val actionButton: (@Composable ActivityCell.() -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(ActivityCell) {
            thirdActionButton?.invoke(this@with)
            additionalActionButton?.invoke(this@with)
            actionButton?.invoke(this@with)
        }
    }
}
