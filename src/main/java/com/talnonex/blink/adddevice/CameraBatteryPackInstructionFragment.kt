/*
 * Shows one step of adding a camera battery pack, picked by the BatteryPackInstructionState passed
 * in the navigation arguments. That state supplies the screen name, back and cancel behaviour, and
 * which config the shared description-area template gets. Each state builds a config with text and
 * one primary button. INSERT_BEP leads to a new instance of this fragment in SECURE_BEP, which
 * leads to system selection. SUCCESS restarts the home activity in a cleared task, and FAIL offers
 * a support link and a retry that pops back to the add-device options. Before navigating, most
 * button handlers check that the controller's current destination is still this fragment's class.
 */
package com.talnonex.blink.adddevice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.AddDeviceNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.databinding.FragmentDescriptionAreaTemplateBinding
import com.quarolor.android.safe.template.dsl.DescriptionAreaTemplateConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CameraBatteryPackInstructionFragment :
    Hilt_CameraBatteryPackInstructionFragment<FragmentDescriptionAreaTemplateBinding>
        (FragmentDescriptionAreaTemplateBinding::inflate) {
    /**
     * navArgs reads the arguments lazily, so the state is resolved on first access, which here
     * happens in canNavigateBack, hasCancelButton or onViewCreated.
     */
    private val args: CameraBatteryPackInstructionFragmentArgs by navArgs()

    override val title: String get() = getString(R.string.add_device)

    /**
     * Back navigation and the cancel button are decided per state, so the same fragment class can
     * allow or forbid them depending on the step it shows.
     */
    override fun canNavigateBack(): Boolean = args.state.navigateBack

    override fun hasCancelButton(): Boolean = args.state.hasCancelButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each state is reported as its own screen view, once through the tracking event and once
        // through the log event, both keyed by the state's screenName.
        eventTracker.invoke(TrackingEvent.ScreenView(args.state.screenName))
        eventTracker.invoke(ScreenViewEvent(args.state.screenName))

        when (args.state) {
            BatteryPackInstructionState.INSERT_BEP -> binding.descriptionAreaTemplate.apply {
                config = DescriptionAreaTemplateConfig.Builder()
                    .image(R.drawable.bep_insert_bep)
                    .descriptionArea {
                        text(R.string.bep_insert_bep_text)
                        subText(R.string.bep_insert_bep_subtext)
                    }
                    .buttonModule {
                        primaryButton(R.string.continue_)
                        onPrimaryButtonClickListener {
                            // The class name of the current destination is taken for fragment and
                            // dialog destinations and is null for any other kind, so the
                            // comparison fails and nothing navigates unless the controller still
                            // points at a destination of this fragment's class.
                            if (this@CameraBatteryPackInstructionFragment.javaClass.name == findNavController().currentDestination?.let { navDestination ->
                                    when (navDestination) {
                                        is FragmentNavigator.Destination -> {
                                            navDestination.className
                                        }

                                        is DialogFragmentNavigator.Destination -> {
                                            navDestination.className
                                        }

                                        else -> null
                                    }
                                }) {
                                // The global action is used to open this same fragment again, now
                                // with SECURE_BEP, so the insert and secure steps sit on the back
                                // stack as separate entries.
                                findNavController().navigate(
                                    AddDeviceNavGraphDirections.navigateToCameraBatteryPackInstruction(
                                        BatteryPackInstructionState.SECURE_BEP
                                    )
                                )
                            }
                        }
                    }
                    .build()
            }

            BatteryPackInstructionState.SECURE_BEP -> binding.descriptionAreaTemplate.apply {
                config = DescriptionAreaTemplateConfig.Builder()
                    .image(R.drawable.bep_secure_back_cover)
                    .descriptionArea {
                        text(R.string.bep_secure_back_cover_text)
                        subText(R.string.bep_secure_back_cover_subtext)
                    }
                    .buttonModule {
                        primaryButton(R.string.continue_)
                        onPrimaryButtonClickListener {
                            if (this@CameraBatteryPackInstructionFragment.javaClass.name == findNavController().currentDestination?.let { navDestination ->
                                    when (navDestination) {
                                        is FragmentNavigator.Destination -> {
                                            navDestination.className
                                        }

                                        is DialogFragmentNavigator.Destination -> {
                                            navDestination.className
                                        }

                                        else -> null
                                    }
                                }) {
                                // This action belongs to this fragment's own directions, so it is
                                // only valid while this fragment is the current destination, which
                                // the check above enforces.
                                findNavController().navigate(
                                    CameraBatteryPackInstructionFragmentDirections.navigateToSystemSelection()
                                )
                            }
                        }
                    }
                    .build()
            }

            BatteryPackInstructionState.SUCCESS -> binding.descriptionAreaTemplate.apply {
                // Here the builder is configured inside apply and then built, rather than by
                // chaining; the resulting config is assigned the same way as in the other
                // branches.
                config = DescriptionAreaTemplateConfig.Builder().apply {
                    image(R.drawable.outdoor_4_with_bep)
                    descriptionArea {
                        text(R.string.bep_added_success_text)
                        subText(R.string.bep_added_success_subtext)

                        // The cells belong to the template builder, not to the description area
                        cells {
                            // The three cells share the same primary tint and differ only in icon
                            // and text.
                            iconValueCell {
                                icon(R.drawable.motion_sensor, R.color.blink_primary_base)
                                text(R.string.bep_added_success_clip_length)
                            }

                            iconValueCell {
                                icon(R.drawable.created_clip, R.color.blink_primary_base)
                                text(R.string.bep_added_success_video_quality)
                            }

                            iconValueCell {
                                icon(R.drawable.camera, R.color.blink_primary_base)
                                text(R.string.bep_added_success_live_view)
                            }
                        }
                    }
                    buttonModule {
                        primaryButton(R.string.ok)
                        onPrimaryButtonClickListener {
                            // The two flags together clear the whole task before HomeAppActivity
                            // starts, so none of the add-device screens remain to return to with
                            // back.
                            startActivity(Intent(requireContext(), HomeAppActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            })
                        }
                    }
                }.build()
            }

            BatteryPackInstructionState.FAIL -> binding.descriptionAreaTemplate.apply {
                // Unlike the other states, no image is set here; the warning icon inside the
                // description area, tinted with the negative colour, takes its place.
                config = DescriptionAreaTemplateConfig.Builder()
                    .descriptionArea {
                        icon(R.drawable.warning, R.color.blink_negative_base)
                        text(R.string.bep_failed_to_add_text)
                        subText(R.string.bep_failed_to_add_subtext)
                        buttonText(R.string.blink_support)
                        // The content button is separate from the primary button and opens the
                        // support URL registered under this key instead of navigating.
                        onContentButtonClickListener {
                            this@CameraBatteryPackInstructionFragment.openUrl(UrlKey.BLINK_SUPPORT_BEP)
                        }
                    }
                    .buttonModule {
                        primaryButton(R.string.try_again)
                        onPrimaryButtonClickListener {
                            if (this@CameraBatteryPackInstructionFragment.javaClass.name == findNavController().currentDestination?.let { navDestination ->
                                    when (navDestination) {
                                        is FragmentNavigator.Destination -> {
                                            navDestination.className
                                        }

                                        is DialogFragmentNavigator.Destination -> {
                                            navDestination.className
                                        }

                                        else -> null
                                    }
                                }) {
                                // With inclusive set to false, every entry above
                                // addDeviceOptionsFragment is removed and that screen stays on top
                                // for a new attempt; if it is not on the back stack, popBackStack
                                // returns false and nothing is popped.
                                findNavController().popBackStack(R.id.addDeviceOptionsFragment, false)
                            }
                        }
                    }
                    .build()
            }
        }
    }
}
