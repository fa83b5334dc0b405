/*
 * Single-method callback interface; implementers react through onCancelActivityHud.
 */
package com.quarolor.android.safe.feedback.activityhud

interface OnCancelListener {
    fun onCancelActivityHud()
}
