/*
 * Shows a scrollable form with one name field and a sticky Continue button, and moves to the
 * access-notices destination with the invitation id and trimmed name once the view model's state
 * reports the name as valid. The fragment collects NameAccessViewModel's uiState, and three
 * LaunchedEffects turn its loading flag into a progress indicator, its isValid flag into
 * navigation and its error into a dialog. Data flows one way: the stateless Screen gets the state
 * plus lambdas, and the fragment's lambdas forward text edits and Continue presses to the view
 * model. Back, cancel and forward navigation run only while the current destination is this
 * fragment's class.
 */
package com.talnonex.blink.settings.access.accept

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.view.TextField
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.topappbar.TopAppBar

/**
 * Hilt generates the Hilt_NameAccessFragment superclass, which is why the class extends it instead
 * of a plain fragment class.
 */
@AndroidEntryPoint
class NameAccessFragment : Hilt_NameAccessFragment() {

    override val screenName: String = "accept_invitation_name_access"

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes.
     */
    private val viewModel: NameAccessViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, and each new state triggers
        // recomposition.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on isLoading, so the progress is set again only when the flag flips: true shows
        // Progress.Loading, false shows Progress.None.
        LaunchedEffect(state.isLoading) {
            childFragmentManager.setProgress(if (state.isLoading) Progress.Loading else Progress.None)
        }

        // Restarts whenever isValid changes, but only the value true acts; null and false do
        // nothing here.
        LaunchedEffect(state.isValid) {
            if (state.isValid == true) {
                viewModel.resetIsValid()
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                // Any other destination type gives null here, so the comparison below fails and
                // nothing happens; a dialog destination opened on top also gives its own class
                // name and blocks navigation.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this@NameAccessFragment.javaClass.name == currentClassName) {
                    // Surrounding spaces are dropped before the name is passed on, so "  Team "
                    // arrives as "Team".
                    val action =
                        NameAccessFragmentDirections.navigateToAccessNoticesFragment(
                            state.invitationId,
                            state.name.trim().toString()
                        )
                    findNavController().navigate(action)
                }
            }
        }

        // Keyed on the error object, so a new non-null error opens one dialog, and clearing it to
        // null shows nothing.
        LaunchedEffect(state.error) {
            state.error?.let { showError(it) }
        }

        Screen(
            uiState = state,
            onCancelPress = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Goes up two destinations, leaving both this screen and the one below it,
                    // unlike back, which goes up once.
                    repeat(2) {
                        findNavController().navigateUp()
                    }
                }
            },
            onBackPress = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            },
            onContinuePress = {
                eventTracker.invoke(ItemClickEvent("name_access_continue"))
                viewModel.isNameValid()
            },
            onNameChange = { name -> viewModel.updateName(name) }
        )
    }

    /**
     * Preview with a default state and no-op callbacks, so the layout renders without a view
     * model.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen(
                uiState = NameAccessUiState(),
                onCancelPress = {},
                onBackPress = {},
                onContinuePress = {},
                onNameChange = {}
            )
        }
    }

    /**
     * context is null once the fragment is detached, and then the error is dropped without a
     * dialog.
     */
    private fun showError(error: Throwable) {
        context?.let { ctx ->
            BlinkCloudErrorDialog.create(ctx, error).show()
        }
    }

    /**
     * Empty companion that exists so Screen can be declared as its extension and called
     * unqualified inside the fragment.
     */
    companion object
}

private const val NAME_ACCESS_CONTINUE_BUTTON_NAME = "name_access_continue"

/**
 * Stateless screen: it only reads uiState and reports user actions through the lambdas.
 */
@Composable
fun NameAccessFragment.Companion.Screen(
    uiState: NameAccessUiState,
    onCancelPress: () -> Unit,
    onBackPress: () -> Unit,
    onContinuePress: () -> Unit,
    onNameChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.shared_access),
                navigationButton = {
                    NavigateUpButton(
                        onClick = { onBackPress() },
                        contentDescription = stringResource(R.string.back)
                    )
                },
                actions = {
                    TopAppBar.ActionButton(
                        "TopAppBar.ActionButton:exit",
                        icon = painterResource(id = R.drawable.close),
                        contentDescription = stringResource(R.string.cancel),
                        onClick = { onCancelPress() }
                    )
                }
            )
        },
        buttonModule = {
            StickyButtonModule {
                // Continue is only enabled for names of 1 to 20 characters that are not marked invalid
                val buttonState = when {
                    // "" (0 characters) and a 21-character name are both disabled, and a
                    // 5-character name is enabled unless isValid is false.
                    uiState.name.length !in 1..20 -> Disabled
                    uiState.isValid == false -> Disabled
                    else -> Enabled
                }
                ButtonModule.ButtonBackgroundPrimary(
                    "ButtonBackgroundPrimary:name_access-continue",
                    onClick = { onContinuePress() },
                    text = stringResource(id = R.string.continue_),
                    state = buttonState
                )
            }
        }
    ) {
        // Makes the header and field scroll when they are taller than the space the scaffold
        // leaves.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            DescriptionArea(
                "DescriptionArea:name_access",
                title = {
                    Text(
                        stringResource(R.string.name_for_new_access_header),
                    )
                },
                subText = {
                    Text(stringResource(R.string.name_for_new_access_infotext))
                }
            )
            // The field shows an error when the state holds an error or isValid is false; the
            // trailing button clears the text by sending an empty string through onNameChange.
            TextField(
                "TextField:name_access-access-name",
                value = uiState.name,
                onValueChange = { name -> onNameChange(name) },
                label = {
                    Text(stringResource(R.string.name))
                },
                isError = uiState.error != null || uiState.isValid == false,
                trailingIcon = {
                    IconButton(onClick = { onNameChange("") }) {
                        Icon(painterResource(R.drawable.close), contentDescription = null)
                    }
                }
            )
            // The hint content comes from errorMsg below.
            HintCell(
                "HintCell:name_access-access-name",
                text = {
                    uiState.errorMsg()
                }
            )
        }
    }
}

/**
 * The hint under the name field: the duplicate-name message while the field shows an error, the
 * length counter (of the 20 allowed) otherwise.
 */
@Composable
private fun NameAccessUiState.errorMsg() {
    // For example, "Team" gives the counter "4/20".
    Text(
        if (showTextFieldError()) stringResource(R.string.name_access_duplicate)
        else "${name.length}/20"
    )
}
