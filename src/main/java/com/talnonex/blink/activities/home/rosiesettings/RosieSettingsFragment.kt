/*
 * Shows the Rosie settings screen for one camera. Navigation arguments are copied into the view
 * model in onCreate, and the layout is inflated with a no-action-bar theme and bound to that view
 * model. A button opens calibration with the current ids and flag, and each new view triggers a
 * refresh of the flag.
 */
package com.talnonex.blink.activities.home.rosiesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentRosieSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RosieSettingsFragment : Hilt_RosieSettingsFragment(R.layout.fragment_rosie_settings) {
    private val binding: FragmentRosieSettingsBinding by viewBinding()
    private val viewModel by viewModels<RosieSettingsViewModel>()
    private val args: RosieSettingsFragmentArgs by navArgs()

    companion object {
        const val FIRMWARE_VERSION = "firmware_version"
        const val NETWORK_ID = "network_id"
        const val CAMERA_ID = "camera_id"
        const val CALIBRATED = "calibrated"
        const val SUPPORTS_CALIBRATION = "supports_calibration"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before any view exists, so the ids are already set when
        // onViewCreated starts the status refresh that reads them.
        viewModel.firmwareVersion = args.firmwareVersion
        viewModel.networkId = args.networkId
        viewModel.cameraId = args.cameraId
        // The flag goes through setCalibrated because it is LiveData that the bound layout
        // observes.
        viewModel.setCalibrated(args.calibrated)
        viewModel.supportsCalibration = args.supportsCalibration
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate with the no-action-bar theme regardless of the host activity's theme
        val nightModeInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar))
        return nightModeInflater.inflate(R.layout.fragment_rosie_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.findViewById<TextView>(R.id.hack_title)?.text = getString(R.string.rosie_settings)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without a lifecycle owner, the binding would not observe calibrated, so the layout would
        // not update when it changes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.rosieShowCalibrate.setOnClickListener {
            // calibrated.value is still null if no posted value has reached the main thread yet,
            // which is why false is used as the fallback.
            val action = RosieSettingsFragmentDirections.navigateToRosieCalibrate(
                viewModel.networkId,
                viewModel.cameraId,
                viewModel.calibrated.value ?: false,
                false
            )
            findNavController().navigate(action)
        }

        // This runs every time the view is created, so returning to this screen re-reads the flag.
        viewModel.getUpdatedCalibrationStatus()
    }
}
