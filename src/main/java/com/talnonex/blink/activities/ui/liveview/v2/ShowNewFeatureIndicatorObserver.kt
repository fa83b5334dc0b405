/*
 * Sets the target to true when either the view model's ELV new badge or the passed siren flag is
 * true; a null counts as false.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import androidx.lifecycle.MediatorLiveData

internal class ShowNewFeatureIndicatorObserver(
    private val target: MediatorLiveData<Boolean>,
    private val viewModel: LiveViewV2ViewModel
) : (Boolean?) -> Unit {
    override fun invoke(isSirenNew: Boolean?) {
        target.value =
            (viewModel.showELVIsNewBadge.value == true || isSirenNew == true)
    }
}
