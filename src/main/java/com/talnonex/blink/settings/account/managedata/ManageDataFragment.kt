package com.talnonex.blink.settings.account.managedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The manage-your-data screen: downloads of personal and device data, and third-party access.
 * Its view model is scoped to the manage-data nav graph, so the request and third-party screens
 * share it.
 */
@AndroidEntryPoint
class ManageDataFragment : Hilt_ManageDataFragment() {

    private val viewModel: ManageDataViewModel by hiltNavGraphViewModels(R.id.manage_data_nav_graph)

    override val screenName: String = "manage_user_data"

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Screen(
            uiState = uiState,
            navigateUp = { if (isCurrentDestination()) findNavController().navigateUp() },
            onDownloadPersonalDataClick = { navigate(ManageDataFragmentDirections.navigateToSubmitDsarRequest()) },
            onDownloadDeviceDataClick = { navigate(ManageDataFragmentDirections.navigateToSubmitEudaRequest()) },
            onManage3PClick = { navigate(ManageDataFragmentDirections.navigateToManage3PAccessFragment()) },
            onRevokeSuccess = viewModel::resetRevokeSuccessful,
        )
    }

    // Navigates only while this fragment is the current destination, so a repeated tap does not
    // run an action that the next destination does not own.
    private fun navigate(directions: NavDirections) {
        if (isCurrentDestination()) findNavController().navigate(directions)
    }

    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }

    companion object
}
