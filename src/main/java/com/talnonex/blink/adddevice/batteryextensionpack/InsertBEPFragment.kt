/*
 * Shows the step that asks the user to insert the battery extension pack, as an image and text
 * built into a TutorialTemplateConfig in onViewCreated. Its Continue button moves on to the secure
 * back cover step through a generated Directions action. Unlike the failure screen, this screen
 * allows back navigation.
 */
package com.talnonex.blink.adddevice.batteryextensionpack

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentTutorialTemplateBinding
import com.quarolor.android.safe.template.dsl.Button
import com.quarolor.android.safe.template.dsl.TutorialTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

private const val SCREEN_NAME = "insert_bep_into_io4"

@AndroidEntryPoint
class InsertBEPFragment : Hilt_InsertBEPFragment(FragmentTutorialTemplateBinding::inflate) {

    override val screenName: String = SCREEN_NAME
    override val title get() = getString(R.string.add_device)
    override fun hasCancelButton() = true
    override fun canNavigateBack() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tutorialTemplate.config = TutorialTemplateConfig.Builder().apply {
            image(R.drawable.bep_insert_bep)
            descriptionArea {
                text(R.string.bep_insert_bep_text)
                subText(R.string.bep_insert_bep_subtext)
            }
            buttonModule {
                primaryButton(Button.Builder().apply {
                    text(R.string.continue_)
                    onClickListener {
                        val fragment: Fragment = this@InsertBEPFragment
                        val navController = fragment.findNavController()
                        // A fragment or a dialog destination gives its class name here. Any other
                        // destination type gives null, and the tap is ignored.
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        // Only navigate while this fragment is still the current destination
                        if (fragment.javaClass.name == currentClassName) {
                            // The action is looked up from the current destination, so it only
                            // works while this fragment is current. The class check above stops a
                            // repeated tap from running it from the next screen.
                            fragment.findNavController().navigate(InsertBEPFragmentDirections.navigateToSecureBackCover())
                        }
                    }
                }.build()
                )
            }
        }.build()
    }
}
