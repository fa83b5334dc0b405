/*
 * Holds activity-scoped state that the live view fragment writes for its host: title and subtitle
 * text, their View visibility constants, whether the action bar shows, and whether microphone
 * permission was granted.
 */
package com.talnonex.blink.activities.ui.liveview

import androidx.lifecycle.MutableLiveData
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.flag.ResolveFlagUseCase
import javax.inject.Inject

class LiveViewActivityViewModel @Inject constructor(
    val resolveFlagUseCase: ResolveFlagUseCase
) : BaseViewModel() {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val titleVisibility = MutableLiveData<Int>()
    val subtitleVisibility = MutableLiveData<Int>()
    val showActionBar = MutableLiveData<Boolean>()

    var hasMicrophonePermission: Boolean = false

    /**
     * Asks resolveFlagUseCase on every call; nothing is cached in this view model.
     */
    fun useLiveViewV2(): Boolean {
        return resolveFlagUseCase(Feature.LIVE_VIEW_V2)
    }
}
