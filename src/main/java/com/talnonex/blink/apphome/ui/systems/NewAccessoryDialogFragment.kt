/*
 * Shows a dialog announcing that an accessory is now connected to a camera, choosing its text,
 * image and button visibility from the accessory type passed in the navigation arguments. The
 * default-settings button and the cancel path both tell the activity-scoped popup view model that
 * the home screen can show another popup. The custom-settings button instead navigates through the
 * primary navigation fragment's controller, first to device settings and then to that type's
 * settings screen. Both buttons notify this fragment's own view model before dismissing.
 */
package com.talnonex.blink.apphome.ui.systems

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupFragment
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel
import com.talnonex.blink.databinding.FragmentNewAccessoryDialogBinding
import com.talnonex.blink.db.accessories.AccessoryType.LIGHT_ACCESSORY
import com.talnonex.blink.db.accessories.AccessoryType.PAN_TILT_ACCESSORY
import com.talnonex.blink.db.accessories.AccessoryType.ROSIE
import com.talnonex.blink.db.accessories.AccessoryType.STORM
import com.talnonex.blink.db.accessories.NewAccessory
import com.talnonex.blink.device.setting.DeviceSettingsMainFragmentDirections
import com.talnonex.blink.utils.setImageDrawableCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewAccessoryDialogFragment :
    Hilt_NewAccessoryDialogFragment<FragmentNewAccessoryDialogBinding>(FragmentNewAccessoryDialogBinding::inflate),
    HomescreenPopupFragment {

    private val args by navArgs<NewAccessoryDialogFragmentArgs>()
    private val viewModel: NewAccessoryViewModel by viewModels()
    /**
     * Scoped to the activity, so the availability signal reaches whatever else in the activity
     * uses this view model, not just this dialog.
     */
    private val popupViewModel: HomescreenPopupViewModel by activityViewModels()
    /**
     * Lazy, so the navigation arguments are read on first use in onViewCreated, when the
     * fragment's arguments are already attached.
     */
    private val accessory: NewAccessory by lazy { args.newAccessory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prevent dialog from being dismissed on touch outside the bounds
        dialog?.setCanceledOnTouchOutside(false)
        // Also blocks back-press cancelling, so the user normally leaves through one of the two
        // buttons.
        dialog?.setCancelable(false)

        // Reused for the description, the custom button label and the image content description. A
        // type outside the four listed gets the empty-string resource here, the camera drawable
        // and a hidden custom button.
        val descriptionDeviceType = when (accessory.type) {
            LIGHT_ACCESSORY, STORM -> getString(R.string.floodlight)
            PAN_TILT_ACCESSORY, ROSIE -> getString(R.string.pan_tilt_mount)
            else -> getString(R.string.empty_string)
        }

        binding.accessoryImage.setImageDrawableCompat(
            when (accessory.type) {
                LIGHT_ACCESSORY, STORM -> R.drawable.storm
                PAN_TILT_ACCESSORY, ROSIE -> R.drawable.rosie
                else -> R.drawable.camera
            }
        )
        binding.customSettingsButton.visibility = when (accessory.type) {
            LIGHT_ACCESSORY, STORM -> View.VISIBLE
            else -> View.GONE
        }

        // For example, a STORM accessory on a camera named "Porch" fills the format with the
        // floodlight string and "Porch".
        binding.accessoryDescription.text = getString(
            R.string.x_connected_to_your_y,
            descriptionDeviceType,
            accessory.cameraName
        )
        binding.customSettingsButton.text = getString(
            R.string.customize_x_settings,
            descriptionDeviceType
        )
        binding.accessoryImage.contentDescription = descriptionDeviceType

        // dismiss() does not trigger onCancel, so the popup view model is told explicitly here
        // that the home screen is free.
        binding.defaultSettingsButton.setOnClickListener {
            viewModel.dialogDismissed()
            popupViewModel.onHomescreenAvailableForPopup()
            dismiss()
        }

        binding.customSettingsButton.setOnClickListener {
            viewModel.dialogDismissed()

            when (accessory.type) {
                LIGHT_ACCESSORY, STORM -> {
                    // Only navigate while this dialog is the current destination
                    val navController = findNavController()
                    // A dialog destination is a DialogFragmentNavigator.Destination, so the first
                    // cast yields null and the elvis falls back to the dialog form. Once the
                    // destination has changed, a repeated tap no longer matches and does not
                    // navigate again.
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (this::class.java.name == currentClassName) {
                        val secondaryFragment =
                            requireActivity().supportFragmentManager.primaryNavigationFragment
                        secondaryFragment?.findNavController()?.let { nc ->
                            nc.navigate(
                                SecondaryMainNavGraphDirections.navigateToDeviceSettings(
                                    accessory.targetId, accessory.networkId
                                )
                            )
                            // Pushed on top of device settings, so going back from the floodlight
                            // mount screen lands on the main device settings for the same target.
                            nc.navigate(
                                DeviceSettingsMainFragmentDirections
                                    .navigateToDeviceSettingsFloodlightMountFragment(
                                        accessory.networkId,
                                        accessory.targetId
                                    )
                            )
                        }
                    }
                }

                PAN_TILT_ACCESSORY, ROSIE -> {
                    // Only navigate while this dialog is the current destination
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // Same destination guard as the floodlight branch, ending at the pan-tilt
                    // settings screen instead.
                    if (this::class.java.name == currentClassName) {
                        val secondaryFragment =
                            requireActivity().supportFragmentManager.primaryNavigationFragment
                        secondaryFragment?.findNavController()?.let { nc ->
                            nc.navigate(
                                SecondaryMainNavGraphDirections.navigateToDeviceSettings(
                                    accessory.targetId, accessory.networkId
                                )
                            )
                            nc.navigate(
                                DeviceSettingsMainFragmentDirections.navigateToRosieSettingsFragment(
                                    accessory.networkId,
                                    accessory.targetId
                                )
                            )
                        }
                    }
                }

                else -> {}
            }

            // Runs for every type, including when the guard skipped navigation. This path does not
            // call onHomescreenAvailableForPopup.
            dismiss()
        }
    }

    /**
     * Reached only through cancellation, not through the buttons' dismiss(), and frees the home
     * screen for the next popup the same way the default button does.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        popupViewModel.onHomescreenAvailableForPopup()
    }
}
