package com.talnonex.blink.device.group

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReorderCamerasFragment : Hilt_ReorderCamerasFragment() {

    private val viewModel: ReorderCamerasViewModel by viewModels()

    override val screenName = "reorder_cameras"

    @Composable
    override fun ComposeContent() {
        // Swallows the system back press.
        BackHandler {}
        // Collection pauses while the lifecycle is below STARTED, so a save finishing in the
        // background is acted on once the screen returns.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on groupSaved, so this runs again only when the flag changes, and exits once after
        // a successful save.
        LaunchedEffect(uiState.groupSaved) {
            if (uiState.groupSaved) {
                val fragment = this@ReorderCamerasFragment
                val controller = fragment.findNavController()
                // The current destination may be a plain fragment or a dialog destination, so both
                // class names are checked.
                val currentClassName =
                    (controller.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Only navigate while this fragment is still the current destination.
                if (fragment.javaClass.name == currentClassName) {
                    fragment.findNavController().navigate(ReorderCamerasFragmentDirections.exit())
                }
            }
        }

        // With system back swallowed, this onBack callback is the only way to leave without
        // saving.
        Screen(
            screenName = screenName,
            onBack = {
                val fragment = this@ReorderCamerasFragment
                val controller = fragment.findNavController()
                val currentClassName =
                    (controller.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Only navigate while this fragment is still the current destination.
                if (fragment.javaClass.name == currentClassName) {
                    fragment.findNavController().navigate(ReorderCamerasFragmentDirections.exit())
                }
            },
            onSave = { cameras -> viewModel.saveGroup(cameras) },
            onClearError = { viewModel.clearError() },
            uiState = uiState
        )
    }

    companion object
}
