/*
 * Builds the device and system settings screen: it binds the view model to the layout and lists
 * networks, and tapping a network passes its id to the system settings destination. Tapping the
 * temperature-units or auto-delete cell opens an action sheet. The chosen row comes back through
 * onItemSelected, which uses the sheet id from the companion object to send the position to the
 * matching view model method. View model LiveData drives the error dialog and the auto-delete
 * cell's text, and onStart calls the view model's start hook.
 */
package com.talnonex.blink.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.activities.onboarding.FirmwareUpdateActivity
import com.talnonex.blink.common.view.makeAutoDeleteDaysActionSheet
import com.talnonex.blink.databinding.FragmentDeviceAndSystemSettingsBinding
import com.talnonex.blink.db.Network
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safe.actionsheet.ActionSheetBuilder
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment
import com.quarolor.android.safe.actionsheet.OnItemSelectedListener
import com.quarolor.android.safe.recycler.decoration.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import me.tatarka.bindingcollectionadapter2.ItemBinding

@AndroidEntryPoint
class DeviceAndSystemSettingsFragment :
    Hilt_DeviceAndSystemSettingsFragment(FragmentDeviceAndSystemSettingsBinding::inflate),
    OnItemSelectedListener {

    override val screenName = "device_and_system_settings"

    /**
     * Scoped to this fragment, so every listener and observer below shares one instance, and it
     * outlives the view across configuration changes.
     */
    private val viewModel: DeviceAndSystemSettingsViewModel by viewModels()

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.systemsList.addItemDecoration(
            DividerItemDecoration(
                ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar),
                true
            )
        )
        // 16 and 10 are the data binding variable ids of the list item and its click callback
        binding.networksBinding = ItemBinding.of<Network>(16, R.layout.list_item_network)
            .bindExtra(10) { networkId: Long ->
                findNavController().navigate(
                    DeviceAndSystemSettingsFragmentDirections.navigateToSystemSettings(
                        networkId
                    )
                )
            }
        binding.temperatureUnits.setOnClickListener {
            // The sheet id is what lets onItemSelected tell this sheet's result apart from the
            // auto-delete sheet's result.
            ActionSheetBuilder().apply {
                id(TEMPERATURE_UNITS_SHEET_ID)
                title(R.string.temperature_units)
                // Item order is the contract with the view model: position 0 is Fahrenheit and 1
                // is Celsius, and that index is passed on unchanged.
                items {
                    item { title(R.string.fahrenheit) }
                    item { title(R.string.celsius) }
                }
            }.build().show(childFragmentManager)
        }
        binding.deviceFirmwareUpdateCell.setOnClickListener { view ->
            startActivity(Intent(view.context, FirmwareUpdateActivity::class.java))
        }

        binding.autoDeleteAfterCell.setOnClickListener {
            // The sheet opens only once both the options and the current selection have values;
            // while either is still null, the tap does nothing.
            viewModel.autoDeleteDayOptions.value?.let { options ->
                viewModel.selectedAutoDeleteDayOption.value?.let { selectedOption ->
                    requireContext().makeAutoDeleteDaysActionSheet(
                        AUTO_DELETE_DAYS_SHEET_ID,
                        options,
                        selectedOption
                    ).show(childFragmentManager)
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            BlinkCloudErrorDialog.create(requireContext(), it).show()
        }

        // getQuantityString picks the plural form from days and also formats days into it, so 1
        // gets the singular form and 30 the plural.
        viewModel.selectedAutoDeleteDayOption.observe(viewLifecycleOwner) { days ->
            binding.autoDeleteAfterCell.valueText = (
                resources.getQuantityString(R.plurals.x_days, days, days)
            )
        }

    }

    /**
     * Runs each time the fragment starts again, for example after returning from the firmware
     * update activity or a network's settings, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStartDeviceAndSystemSettings()
    }

    /**
     * position is the index of the tapped row in the sheet identified by id; ids other than the
     * two constants are ignored.
     */
    override fun onItemSelected(actionSheet: BaseActionSheetFragment, id: Int, position: Int, payload: Serializable?) {
        when (id) {
            TEMPERATURE_UNITS_SHEET_ID ->
                viewModel.onTemperatureUnitSelected(position)
            AUTO_DELETE_DAYS_SHEET_ID ->
                viewModel.onAutoDeleteDaysOptionSelected(position)
        }
    }

    /**
     * The two values must stay distinct, or one sheet's choice would reach the other sheet's
     * handler.
     */
    companion object {
        const val TEMPERATURE_UNITS_SHEET_ID = 1
        const val AUTO_DELETE_DAYS_SHEET_ID = 2
    }
}
