/*
 * A mutable flag box that a non-cancellable sheet checks before hiding.
 */
package com.quarolor.android.safex.base.feedback.butterbar

data class AllowHidingHolder(var allowHiding: Boolean = false)
