/*
 * Binds the shared submit screen to EUDA requests with its own screenName.
 */
package com.talnonex.blink.settings.account.managedata.request

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubmitEudaRequestFragment : Hilt_SubmitEudaRequestFragment() {
    override val screenName = "manage_data_euda"
    override val type = DataRequestType.EUDA
}
