/*
 * Shows the insert-batteries step of an add-device flow by filling a tutorial template view with
 * an image, a description, a warning callout and one continue button. The fragment reports a
 * screen name and title and overrides the cancel-button and back-navigation flags. Its continue
 * button navigates to the next destination only while the navigation controller still shows this
 * fragment.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentTutorialTemplateBinding
import com.quarolor.android.safe.template.dsl.Button
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsertBatteriesFragment :
    Hilt_InsertBatteriesFragment(FragmentTutorialTemplateBinding::inflate) {

    override val screenName: String = INSERT_BATTERIES_SCREEN_NAME

    /**
     * A getter, so the string is looked up again on each read and needs the fragment to be
     * attached.
     */
    override val title: String
        get() = getString(R.string.add_device)

    override fun hasCancelButton(): Boolean = true

    override fun canNavigateBack(): Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The whole screen is described by one builder, applied inside apply and turned into an
        // immutable config by build before setConfig.
        binding.tutorialTemplate.setConfig(
            TutorialTemplateConfig.Builder().apply {
                image(R.drawable.bep_insert_batteries)

                descriptionArea {
                    text(R.string.insert_batteries)
                    subText(R.string.bep_insert_batteries_subtext)
                }

                calloutCard {
                    // Kotlin's uppercase() ignores the device locale, so the warning label is
                    // upper-cased the same way everywhere.
                    text(getString(R.string.warning_exclamation).uppercase())
                    subText(R.string.bep_insert_batteries_callout_subtext)
                    icon(R.drawable.warning, R.color.blink_negative_base)
                    background(R.attr.colorNegativeMuted)
                }

                buttonModule {
                    primaryButton(
                        Button.Builder().apply {
                            text(R.string.continue_)
                            onClickListener {
                                // Navigate only while this fragment is still the current destination
                                val navController = findNavController()
                                // The destination may be a fragment or a dialog, and the class
                                // name comes from whichever cast succeeds; if neither does, it is
                                // null and never matches.
                                val currentClassName =
                                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                                // After a first tap navigates, the current destination is the next
                                // screen, so a second quick tap fails this check and does nothing.
                                if (this@InsertBatteriesFragment.javaClass.name == currentClassName) {
                                    findNavController().navigate(
                                        InsertBatteriesFragmentDirections.navigateToOutdoorOnAccountFragment(),
                                    )
                                }
                            }
                        }.build(),
                    )
                }
            }.build(),
        )
    }
}
