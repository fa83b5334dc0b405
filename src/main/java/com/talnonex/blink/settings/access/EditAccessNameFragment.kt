package com.talnonex.blink.settings.access

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.common.log.event.ItemClickEvent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditAccessNameFragment : Hilt_EditAccessNameFragment() {

    override val screenName: String = "edit_name_shared_access_screen"

    private val viewModel: EditAccessNameViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on the validity result, so this reruns only when that value changes. Null or false
        // never navigates.
        LaunchedEffect(key1 = uiState.isValid()) {
            if (uiState.isValid() == true) {
                // Pops only while this fragment is still the current destination, so a late result
                // cannot pop a screen opened after it.
                if (findNavController().currentDestination.isCurrentDestinationFragment(this@EditAccessNameFragment)) {
                    findNavController().navigateUp()
                }
            }
        }

        Screen(
            uiState = uiState,
            onCloseClick = { handleClose() },
            onSaveClick = {
                eventTracker(
                    ItemClickEvent(
                        item = "save",
                        screen = screenName
                    )
                )
                viewModel.updateFriendlyName()
            },
            onNameChange = {
                viewModel.updateName(it)
            },
            onErrorDialogConfirm = {
                eventTracker(
                    ItemClickEvent(
                        item = "ok",
                        screen = "edit_name_error_dialog",
                    )
                )
                viewModel.dismissError()
            }
        )
    }

    private fun handleClose() {
        eventTracker(
            ItemClickEvent(
                item = "close",
                screen = screenName
            )
        )
        // Same guard as the save path, so a repeated close tap does not pop the screen below.
        if (findNavController().currentDestination.isCurrentDestinationFragment(this)) {
            findNavController().navigateUp()
        }
    }

    companion object
}

/**
 * True when this destination (a fragment or dialog destination) is backed by the class of [fragment].
 */
private fun NavDestination?.isCurrentDestinationFragment(fragment: Fragment): Boolean {
    // Null or any other destination type yields a null class name, so the check is false.
    val className = (this as? FragmentNavigator.Destination)?.className
        ?: (this as? DialogFragmentNavigator.Destination)?.className
    // Matches by class name, so any instance of the same fragment class counts.
    return fragment.javaClass.name == className
}
