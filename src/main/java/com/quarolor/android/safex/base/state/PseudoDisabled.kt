package com.quarolor.android.safex.base.state

/**
 * Looks like disabled for the user, but still can be accessible for TalkBack that accessibility services can be informed.
 * It's proceeds to be displayed like disabled and workable for the TalkBack
 */
public object PseudoDisabled : EnabledState()
