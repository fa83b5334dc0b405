/*
 * Singleton EnabledState marking full enablement; enabled() is true only for it.
 */
package com.quarolor.android.safex.base.state

public object Enabled : EnabledState()
