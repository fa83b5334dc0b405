/*
 * Single callback with no arguments and no result, so a lambda can implement it.
 */
package com.quarolor.android.safe.textfield;

public interface OnEndIconClickListener {
    void onEndIconClick();
}
