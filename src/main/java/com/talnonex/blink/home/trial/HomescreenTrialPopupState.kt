/*
 * Either no popup state, or Show carrying the popup type to present.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.api.retrofit.HomescreenTrialPopupType

sealed class HomescreenTrialPopupState {
    object None : HomescreenTrialPopupState()
    class Show(val type: HomescreenTrialPopupType): HomescreenTrialPopupState()
}
