/*
 * Holds the about screen's state: a legal-click event that the activity observes and a debug flag
 * that the layout can read.
 */
package com.talnonex.blink.activities.hamburgermenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import com.talnonex.blink.BuildConfig
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.prefs.SharedPrefsWrapper
import javax.inject.Inject

class AboutBlinkViewModel @Inject constructor() : BaseViewModel() {

    private val _legalClicked = SingleLiveEvent<Unit>()
    val legalClicked: LiveData<Unit> = _legalClicked

    /**
     * This is true only on non-dev builds with debug mode set in preferences, and it is read once
     * when the view model is created.
     */
    val fullDebug = !BuildConfig.DEV_BUILD && SharedPrefsWrapper.isDebugMode

    fun onLegalClick() {
        _legalClicked.value = Unit
    }
}
