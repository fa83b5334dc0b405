/*
 * Shows one step of the add-device tutorial, which tells the user to remove the batteries, with a
 * warning callout and a Continue button that moves on to the insert step. The fragment's
 * `screenName`, title and back/cancel flags are read by the generated Hilt base class it extends,
 * which also takes the binding inflater. The tutorial config is built fresh in each
 * `onViewCreated`, so a recreated view gets its own click listener.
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

/**
 * Passed to `screenName` below, so this string is the screen name this fragment reports.
 */
private const val SCREEN_NAME = "remove_batteries_from_io4"

@AndroidEntryPoint
class RemoveOutdoorBatteriesFragment : Hilt_RemoveOutdoorBatteriesFragment(
    FragmentTutorialTemplateBinding::inflate
) {
    override val screenName = SCREEN_NAME

    override val title: String
        get() = getString(R.string.add_device)

    override fun canNavigateBack() = true

    override fun hasCancelButton() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tutorialTemplate.config = TutorialTemplateConfig.Builder().apply {
            image(R.drawable.bep_remove_batteries)

            descriptionArea {
                text(R.string.bep_remove_batteries_text)
                subText(R.string.bep_remove_batteries_subtext)
            }

            calloutCard {
                // Kotlin's `uppercase()` uses the invariant locale, so the warning heading is
                // uppercased the same way whatever the device language.
                text(getString(R.string.warning_exclamation).uppercase())
                subText(R.string.bep_remove_batteries_callout_subtext)
                icon(iconRes = R.drawable.warning, tintRes = R.color.blink_negative_base)
                // `background` is given a theme attribute, not a color resource, so the muted
                // colour comes from the active theme.
                background(resId = R.attr.colorNegativeMuted)
            }

            buttonModule {
                primaryButton(
                    Button.Builder().apply {
                        text(R.string.continue_)
                        onClickListener {
                            // Only navigate while this fragment is still the current destination
                            val navController = findNavController()
                            // Only fragment and dialog destinations carry a class name; for any
                            // other destination type this is null, the comparison below fails and
                            // the tap does nothing.
                            val currentClassName =
                                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                            // The `this@` label is needed because plain `this` here is the
                            // `Button.Builder`. A second quick tap can arrive after navigation has
                            // started, and `NavController` throws if asked for an action that the
                            // new destination does not define.
                            if (this@RemoveOutdoorBatteriesFragment.javaClass.name == currentClassName) {
                                findNavController().navigate(
                                    RemoveOutdoorBatteriesFragmentDirections.navigateToInsertBEP()
                                )
                            }
                        }
                    }.build()
                )
            }
        }.build()
    }
}
