/*
 * Builds a LotusOnboardingViewModel for a ViewModelProvider from the values given here; lotusId
 * defaults to null and revision to CameraRevision.UNKNOWN.
 */
package com.talnonex.blink.adddevice.lotus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talnonex.blink.db.CameraRevision

@Suppress("UNCHECKED_CAST")
class LotusOnboardingViewModelFactory(
    private val flow: LotusScreenFlow,
    private val serialNumber: String,
    private val networkId: Long,
    private val lotusId: Long? = null,
    private val revision: CameraRevision = CameraRevision.UNKNOWN
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that LotusOnboardingViewModel cannot be assigned to fails here, so the cast
        // below only meets that type or a supertype.
        if (!modelClass.isAssignableFrom(LotusOnboardingViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return LotusOnboardingViewModel(flow, serialNumber, networkId, lotusId, revision) as T
    }
}
