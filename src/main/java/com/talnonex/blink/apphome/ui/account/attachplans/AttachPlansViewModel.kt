/*
 * Holds one screen flag, autoSelectSinglePlan, which is true by default.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject

class AttachPlansViewModel @Inject constructor() : BaseViewModel() {

    var autoSelectSinglePlan = true
}
