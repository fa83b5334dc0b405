package com.talnonex.blink.device.group

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupCamerasFragment : Hilt_GroupCamerasFragment() {

    private val viewModel: GroupCamerasViewModel by viewModels()

    private val args: GroupCamerasFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        // Back navigation is disabled on this screen
        BackHandler(enabled = true) {}
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val cameraId = args.cameraId

        val onExit = {
            if (javaClass.name == findNavController().currentDestinationClassName) {
                findNavController().navigate(GroupCamerasFragmentDirections.exit())
            }
        }
        // Receives the selected camera ids and passes them, with the network id, to the reorder
        // screen.
        val onReorder: (LongArray) -> Unit = { selectedIds ->
            if (javaClass.name == findNavController().currentDestinationClassName) {
                findNavController().navigate(
                    GroupCamerasFragmentDirections.navigateToReorderCameras(selectedIds, args.networkId)
                )
            }
        }
        Screen(
            uiState = uiState,
            cameraId = cameraId,
            screenName = screenName,
            onExit = onExit,
            onReorder = onReorder,
        )
    }

    override val screenName: String
        get() = "select_camera"

    companion object
}

// Class name of the current destination, if it is a fragment or dialog fragment destination
private val NavController.currentDestinationClassName: String?
    get() = (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
