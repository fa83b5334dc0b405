/*
 * Shows the screen for a battery extension pack that failed to add, built from a
 * TutorialTemplateConfig that is set on the tutorial template view in onViewCreated. The
 * description area links to support, and the one primary button returns the user to the add-device
 * options screen rather than going one step back.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentTutorialTemplateBinding
import com.quarolor.android.safe.template.dsl.Button
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

private const val SCREEN_NAME = "bep_failed_to_add_to_io4"

@AndroidEntryPoint
class AddedFailureFragment : Hilt_AddedFailureFragment(FragmentTutorialTemplateBinding::inflate) {

    override val screenName: String = SCREEN_NAME
    override val title get() = getString(R.string.add_device)
    override fun hasCancelButton() = true
    override fun canNavigateBack() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The config is rebuilt each time the view is created, so a recreated view binds its
        // listeners to this fragment again.
        binding.tutorialTemplate.config = TutorialTemplateConfig.Builder().apply {
            descriptionArea {
                icon(R.drawable.warning, R.color.blink_negative_base)
                text(R.string.bep_failed_to_add_text)
                subText(R.string.bep_failed_to_add_subtext)
                buttonText(R.string.blink_support)
                // The qualified this is needed because plain this inside the builder lambdas is
                // the DSL receiver, not the fragment.
                onContentButtonClickListener { this@AddedFailureFragment.openUrl(UrlKey.BLINK_SUPPORT_BEP) }
            }
            buttonModule {
                primaryButton(Button.Builder().apply {
                    text(R.string.try_again)
                    onClickListener {
                        val fragment: Fragment = this@AddedFailureFragment
                        val navController = fragment.findNavController()
                        // This reads the class name from either a fragment or a dialog
                        // destination. Any other destination type gives null, which never matches,
                        // so nothing happens.
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        // Only navigate while this fragment is still the current destination
                        if (fragment.javaClass.name == currentClassName) {
                            // With inclusive set to false, this pops every entry above
                            // addDeviceOptionsFragment and keeps that screen. If that screen is
                            // not on the back stack, nothing is popped.
                            fragment.findNavController().popBackStack(R.id.addDeviceOptionsFragment, false)
                        }
                    }
                }.build()
                )
            }
        }.build()
    }
}
