/*
 * Maximum number of characters the phone text field accepts.
 */
package com.quarolor.android.safe.textfield

internal const val MAX_INPUT_LENGTH = 24
