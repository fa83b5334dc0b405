/*
 * Supplies the fixed resource ids for one doorbell setup screen that asks the user to remove the
 * current doorbell: toolbar title, header, body, illustration and continue button.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WiringRemoveOldDoorbellViceroy : OnboardingScreenResources {
    override val toolbarTitle: Int = R.string.doorbell_setup
    override val titleText: Int = R.string.remove_current_doorbell_header
    override val bodyText: Int = R.string.remove_current_doorbell_body
    override val image: Int = R.drawable.viceroy_wiring_remove_old_doorbell
    override val buttonText: Int = R.string.continue_
}
