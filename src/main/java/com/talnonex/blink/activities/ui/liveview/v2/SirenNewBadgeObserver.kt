/*
 * Sets the target to true when the siren badge's current value or the passed ELV flag is true,
 * treating null as false.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class SirenNewBadgeObserver(
    private val target: MediatorLiveData<Boolean>,
    private val sirenBadge: LiveData<Boolean>
) : (Boolean?) -> Unit {
    override fun invoke(isELVNew: Boolean?) {
        target.value =
            (sirenBadge.value == true || isELVNew == true)
    }
}
