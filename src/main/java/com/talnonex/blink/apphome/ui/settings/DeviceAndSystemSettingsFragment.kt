/*
 * Shows the device and system settings screen: it inflates under a fixed theme, gives the view
 * model to the data-bound layout, and wires back navigation, a network list and a temperature-unit
 * picker. A network tap opens system settings for that network's id; the picker's choice returns
 * through onItemSelected to the view model by position. The screen view is tracked on every view
 * creation.
 */
package com.talnonex.blink.apphome.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentDeviceAndSystemSettingsBinding
import com.talnonex.blink.db.Network
import com.quarolor.android.safe.actionsheet.ActionSheetBuilder
import com.quarolor.android.safe.actionsheet.BaseActionSheetFragment
import com.quarolor.android.safe.actionsheet.OnItemSelectedListener
import com.quarolor.android.safe.recycler.decoration.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.io.Serializable

@AndroidEntryPoint
class DeviceAndSystemSettingsFragment : Hilt_DeviceAndSystemSettingsFragment(R.layout.fragment_device_and_system_settings), OnItemSelectedListener {

    /**
     * Bound from onCreateView's view, so usable only from onViewCreated on.
     */
    private val binding: FragmentDeviceAndSystemSettingsBinding by viewBinding(FragmentDeviceAndSystemSettingsBinding::bind)

    private val viewModel: DeviceAndSystemSettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A themed clone of the inflater makes the layout resolve attributes from this theme, not
        // the activity's.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.fragment_device_and_system_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mutate() keeps this tint from reaching other users of the same drawable.
        binding.toolbar.navigationIcon?.apply { mutate()?.apply { setTint(requireContext().getColor(R.color.blink_content_constant_base)) } }
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Set before the view model so the layout's LiveData bindings follow the view lifecycle
        // and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.systemsList.addItemDecoration(DividerItemDecoration(ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar), true))

        // Binding variable ids: 2 is the network item, 1 the click handler taking the network id
        binding.networksBinding = ItemBinding.of<Network>(2, R.layout.list_item_network).bindExtra(1) { network: Long ->
            startActivity(SystemSettingsActivity.newIntent(requireContext(), network))
        }

        binding.temperatureUnits.setOnClickListener {
            ActionSheetBuilder().apply {
                title(R.string.temperature_units_label)
                items {
                    item { title(R.string.fahrenheit) }
                    item { title(R.string.celsius) }
                }
            }.build().show(childFragmentManager)
        }
        viewModel.trackScreenView()
    }

    /**
     * Only position is used: 0, the first item, selects Fahrenheit and any other position Celsius.
     */
    override fun onItemSelected(actionSheet: BaseActionSheetFragment, id: Int, position: Int, payload: Serializable?) {
        viewModel.onTemperatureUnitSelected(position)
    }
}
