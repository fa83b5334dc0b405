package com.talnonex.blink.settings.account.managedata.request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.core.view.BaseComposeFragment
import com.talnonex.blink.settings.account.managedata.ManageDataViewModel

abstract class SubmitDataRequestFragment : BaseComposeFragment() {

    abstract val type: DataRequestType

    /**
     * Scoped to the manage-data nav graph, so every destination in that graph shares one view
     * model and its state; the graph must be on the back stack here.
     */
    private val viewModel: ManageDataViewModel by hiltNavGraphViewModels(R.id.manage_data_nav_graph)

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        Screen(
            type = type,
            uiState = uiState,
            onClose = {
                // Navigate up only while this fragment is still the current
                // (fragment or dialog) destination.
                val currentDestination = findNavController().currentDestination

                val currentDestinationClassName = if (currentDestination is FragmentNavigator.Destination) {
                    currentDestination.className
                } else if (currentDestination is DialogFragmentNavigator.Destination) {
                    currentDestination.className
                } else {
                    // Other destination kinds give null, which never matches, so close does
                    // nothing.
                    null
                }

                if (this@SubmitDataRequestFragment::class.java.name == currentDestinationClassName) {
                    // Without the class-name check, a repeated close callback would pop whatever
                    // destination is now on top. The runtime subclass name is compared, so each
                    // subclass must be its own destination.
                    findNavController().navigateUp()
                }
            },
            onErrorDialogButtonClick = {
                eventTracker.trackButtonPress(SUBMIT_FAILURE_OK_BUTTON_PRESS.asEventName(type))
                viewModel.hideError()
            },
            onSubmitComplete = viewModel::resetSubmitSuccessful,
            onCancelSubmitClick = {
                eventTracker.trackButtonPress(SUBMIT_CANCEL_BUTTON_PRESS.asEventName(type))
                viewModel.hideSubmitConfirmation()
            },
            onSubmitClick = {
                eventTracker.trackButtonPress(SUBMIT_BUTTON_PRESS.asEventName(type))
                viewModel.showSubmitConfirmation()
            },
            onConfirmSubmitClick = { requestType ->
                eventTracker.trackButtonPress(SUBMIT_CONFIRM_BUTTON_PRESS.asEventName(type))
                viewModel.submitRequest(requestType)
            }
        )
    }

    companion object {
        const val SUBMIT_BUTTON_PRESS = "manage_data_{type}_submit"
        const val SUBMIT_CANCEL_BUTTON_PRESS = "manage_data_{type}_submit_cancel"
        const val SUBMIT_CONFIRM_BUTTON_PRESS = "manage_data_{type}_submit_confirmation"
        const val SUBMIT_FAILURE_OK_BUTTON_PRESS = "manage_data_{type}_submit_failure_ok"

        /**
         * Replaces every "{type}" with type.id; an id of "abc" turns SUBMIT_BUTTON_PRESS into
         * "manage_data_abc_submit".
         */
        private fun String.asEventName(type: DataRequestType) = replace("{type}", type.id)
    }
}
