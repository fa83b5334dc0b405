/*
 * Binds the shared submit screen to DSAR requests with its own screenName.
 */
package com.talnonex.blink.settings.account.managedata.request

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubmitDsarRequestFragment : Hilt_SubmitDsarRequestFragment() {
    override val screenName = "manage_data_dsar"
    override val type = DataRequestType.DSAR
}
