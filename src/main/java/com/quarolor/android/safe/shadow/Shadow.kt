/*
 * Sets the alpha that both shadow decorations give their black shadow colour.
 */
package com.quarolor.android.safe.shadow

const val SHADOW_ALPHA = 38
