/*
 * Supplies resource IDs for an onboarding screen about adding a sync module, as a stateless
 * OnboardingScreenResources object that sets both button labels and a callout card rather than a
 * list of items.
 */
package unnamed

import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.CellResources
import com.talnonex.blink.common.device.module.OnboardingScreenResources

object SetUpSyncModuleSundance: OnboardingScreenResources {
    override val toolbarTitle: Int = R.string.select_a_system
    override val titleText: Int = R.string.set_up_sync_module_header
    override val bodyText: Int = R.string.set_up_sync_module_body
    override val image: Int = R.drawable.calamari_set_up
    override val buttonText: Int = R.string.add_sync_module
    override val altButtonText: Int = R.string.sm_learn_more_link
    /**
     * The callout shows an info icon tinted in the primary base color on a muted primary
     * background.
     */
    override val calloutCard: CellResources = CellResources(
        icon = R.drawable.info_outline,
        iconTint = R.color.blink_primary_base,
        text = R.string.did_you_know,
        subText = R.string.set_up_sync_module_callout_body,
        backgroundColor = R.color.blink_primary_muted
    )
}
