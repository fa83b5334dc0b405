/*
 * Holds fixed resource IDs for a wireless connection timeout, with a single try-again button since
 * no altButtonText is overridden; every value is set once when the object loads.
 */
package com.talnonex.blink.common.device.module.camera.viceroy

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object WirelessConnectionTimedOutViceroy : OnboardingScreenResources {

    override val toolbarTitle: Int = R.string.doorbell_setup

    override val titleText: Int = R.string.viceroy_wireless_connection_timed_out

    override val bodyText: Int = R.string.viceroy_wireless_connection_timed_out_body

    override val image: Int = R.drawable.viceroy_not_finding_doorbell

    override val buttonText: Int = R.string.try_again
}
