/*
 * Supplies the Android resource IDs for an onboarding screen that asks the user to give a device a
 * short name, exposed as a stateless singleton implementing OnboardingScreenResources.
 */
package unnamed

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object SelectNameSundance : OnboardingScreenResources {
    override val toolbarTitle: Int = R.string.add_device
    override val titleText: Int = R.string.give_a_short_name
    override val bodyText: Int = R.string.naming_a_device
    override val image: Int = R.drawable.image_1_1_placeholder
    /**
     * Each cell sets only its text, leaving other CellResources parameters at their defaults; the
     * suggestions appear in list order.
     */
    override val items: List<CellResources> = listOf(
        CellResources(text = R.string.living_room),
        CellResources(text = R.string.garage),
        CellResources(text = R.string.kitchen),
        CellResources(text = R.string.garden)
    )
}
