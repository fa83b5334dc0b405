/*
 * Shows the serial instructions screen inside a scaffold with a cancel top bar, passing the serial
 * resources from its navigation arguments to the screen builder.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows where the QR code and serial number are printed on the device category it is given.
 */
@AndroidEntryPoint
class SerialInstructionsFragment : Hilt_SerialInstructionsFragment() {

    @Inject
    lateinit var deviceModules: DeviceModules

    /**
     * The arguments are parsed from the fragment's arguments on first access, and reading them
     * before the arguments are set throws.
     */
    private val args: SerialInstructionsFragmentArgs by navArgs()

    public override val screenName: String = "serial_instructions"

    @Composable
    override fun ComposeContent() {
        SafeScaffold(
            topBar = {
                TopAppBarWithCancel(
                    tag = screenName,
                    title = stringResource(R.string.qr_code_location),
                    onNavigateUp = {
                        if (javaClass.name == findNavController().getCurrentDestinationClassName()) {
                            findNavController().navigateUp()
                        }
                    },
                )
            },
        ) {
            // The call returns a composable lambda, and the trailing () invokes it at once.
            SerialInstructionsFragmentScreen3(args.serialResources, this)()
        }
    }
}
