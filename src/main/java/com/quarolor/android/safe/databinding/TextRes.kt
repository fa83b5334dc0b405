/*
 * Text variant holding a string resource ID, read so that styled spans are kept.
 */
package com.quarolor.android.safe.databinding

data class TextRes(val textId: Int) : Text()
