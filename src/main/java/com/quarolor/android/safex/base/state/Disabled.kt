package com.quarolor.android.safex.base.state

/**
 * Disabled for the user and for accessibility services alike.
 */
public object Disabled : EnabledState()
