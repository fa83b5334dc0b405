/*
 * Supplies the string and drawable resources for the onboarding screen shown once a camera has
 * been added, with a single continue button.
 */
package unnamed

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object CameraAddedSundance : OnboardingScreenResources {
    override val toolbarTitle: Int
        get() = R.string.camera_setup

    override val titleText: Int
        get() = R.string.camera_has_been_added

    override val bodyText: Int
        get() = R.string.viceroy_added_body

    override val image: Int
        get() = R.drawable.viceroy_doorbell_added

    override val buttonText: Int
        get() = R.string.continue_
}
