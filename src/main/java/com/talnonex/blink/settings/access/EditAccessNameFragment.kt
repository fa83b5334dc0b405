/*
 * Edits the name of a shared access entry on a Compose screen hosted in a fragment. The fragment
 * collects the view model's state with lifecycle awareness and passes it to the stateless Screen
 * composable. User actions (typing, clearing, saving, closing, dismissing an error) go back to the
 * view model, and the save, close and error-dismiss clicks are also logged. When the state reports
 * a completed update, the fragment navigates up once, but only if its own class still backs the
 * current navigation destination. Screen derives the loading overlay, the error dialog, the save
 * button state and the field's supporting text from that single state object.
 */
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
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.talnonex.blink.R
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.talnonex.blink.settings.access.accept.NameAccessUiState
import com.talnonex.blink.settings.access.accept.isSaveEnabled
import com.talnonex.blink.settings.access.accept.showTextFieldError
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.textfield.TextField
import com.quarolor.android.safex.base.topappbar.TopAppBar

@AndroidEntryPoint
class EditAccessNameFragment : Hilt_EditAccessNameFragment() {

    /**
     * Passed as the source of the save and close click events. The error dialog's click uses its
     * own source string instead.
     */
    override val screenName: String = "edit_name_shared_access_screen"

    /**
     * viewModels() scopes the view model to this fragment, so the state collected below and the
     * callbacks passed to Screen all talk to the same instance.
     */
    private val viewModel: EditAccessNameViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on nameUpdated, so the effect restarts only when that flag changes. Because the
        // flag is nullable, only an explicit true navigates; null and false do nothing.
        LaunchedEffect(key1 = uiState.nameUpdated) {
            if (uiState.nameUpdated == true) {
                // Navigating up only while this fragment is still the current destination keeps a
                // late update from popping a screen that has since replaced it.
                if (findNavController().currentDestination.isCurrentDestinationFragment(this@EditAccessNameFragment)) {
                    findNavController().navigateUp()
                }
            }
        }

        Screen(
            uiState = uiState,
            onCancelPress = { handleClose() },
            onSavePress = {
                eventTracker(
                    ItemClickEvent(
                        itemName = "save",
                        source = screenName
                    )
                )
                viewModel.updateFriendlyName()
            },
            onNameChange = {
                viewModel.updateName(it)
            },
            onErrorDismiss = {
                eventTracker(
                    ItemClickEvent(
                        itemName = "ok",
                        source = "edit_name_error_dialog",
                    )
                )
                viewModel.dismissError()
            }
        )
    }

    /**
     * Logs the close click and then leaves the screen under the same destination guard as a
     * successful save.
     */
    private fun handleClose() {
        eventTracker(
            ItemClickEvent(
                itemName = "close",
                source = screenName
            )
        )
        if (findNavController().currentDestination.isCurrentDestinationFragment(this)) {
            findNavController().navigateUp()
        }
    }

    /**
     * Empty on purpose: it is the receiver for the Screen extension, so the composable is called
     * as EditAccessNameFragment.Screen.
     */
    companion object
}

/**
 * True when this destination (a fragment or dialog destination) is backed by the class of [fragment].
 */
private fun NavDestination?.isCurrentDestinationFragment(fragment: Fragment): Boolean {
    // Reads the class name from a fragment destination, or failing that from a dialog destination.
    // A null receiver or any other destination type gives null, which never equals a class name,
    // so the result is false. For example, a destination whose className is "a.B" matches only a
    // fragment whose runtime class is a.B.
    val className = (this as? FragmentNavigator.Destination)?.className
        ?: (this as? DialogFragmentNavigator.Destination)?.className
    return fragment.javaClass.name == className
}

/**
 * Draws only from uiState and calls back through the lambdas. The no-op defaults let the preview
 * pass just a state.
 */
@Composable
fun EditAccessNameFragment.Companion.Screen(
    uiState: NameAccessUiState,
    modifier: Modifier = Modifier,
    onCancelPress: () -> Unit = {},
    onSavePress: () -> Unit = {},
    onNameChange: (String) -> Unit = {},
    onErrorDismiss: () -> Unit = {},
) {
    // Shown for as long as isLoading is true. It is emitted next to the scaffold rather than
    // inside it.
    if (uiState.isLoading) {
        ActivityHud(testTag = "ActivityHud:edit-access-name")
    }
    // The dialog stays up while error is non-null. Its action only calls onErrorDismiss, so
    // closing it depends on the caller changing the state.
    uiState.error?.let { error ->
        BlinkCloudErrorDialog(
            error = error,
            modifier = Modifier.testTag("BlinkCloudErrorDialog:manage-access"),
            action = { onErrorDismiss() },
            true
        )
    }
    SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(id = R.string.shared_access),
                actions = {
                    TopAppBar.ActionButton(
                        testTag = "TopAppBar.ActionButton:close",
                        icon = painterResource(id = R.drawable.close),
                        contentDescription = stringResource(R.string.close_button_content_description),
                        onClick = { onCancelPress() }
                    )
                },
            )
        },
        buttonModule = {
            StickyButtonModule {
                // Enablement comes from the state's isSaveEnabled check, which asEnabled turns
                // into the button's state value.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonBackgroundPrimary:name_access-continue",
                    onClick = { onSavePress() },
                    text = stringResource(id = R.string.save),
                    state = uiState.isSaveEnabled().asEnabled
                )
            }
        }
    ) {
        // Vertical scrolling keeps the description and the text field reachable when they are
        // taller than the space left by the sticky button.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and sub-text are inflated from XML layouts through AndroidView. Each
            // factory runs when its view is first created.
            DescriptionArea(
                testTag = "DescriptionArea:name_access",
                title = {
                    AndroidView(
                        factory = { context ->
                            View.inflate(context, R.layout.title_name_access, null)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                },
                subText = {
                    AndroidView(
                        factory = { context ->
                            View.inflate(context, R.layout.description_name_access, null)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            )
            // Supporting text is picked in order. A duplicate-name message wins when
            // showTextFieldError is true. Otherwise, while isValid is null, a character counter
            // appears: for name "Home" it reads "4/20". Any other validity shows nothing. The 20
            // is only displayed here, not enforced. The trailing clear icon sends an empty string
            // through onNameChange, the same path typing uses.
            TextField(
                testTag = "TextField:edit_name_access-access-name",
                text = uiState.name,
                onValueChange = { name -> onNameChange(name) },
                placeholder = stringResource(R.string.name_access_text_entry_description),
                supportingText = if (uiState.showTextFieldError()) {
                    stringResource(R.string.name_access_duplicate)
                } else if (uiState.isValid == null) {
                    "${uiState.name.length}/20"
                } else {
                    null
                },
                trailingIcon = {
                    Icon(
                        modifier = Modifier.clickable { onNameChange("") },
                        imageVector = Icons.Default.Clear,
                        contentDescription = stringResource(R.string.clear_text)
                    )
                }
            )
        }
    }
}

/**
 * Renders Screen with a default NameAccessUiState and no-op callbacks inside the app theme.
 */
@SafeXPreview
@Composable
private fun EditAccessNameFragmentPreview() {
    BlinkTheme {
        EditAccessNameFragment.Screen(NameAccessUiState())
    }
}

private const val OK = "ok"

private const val CLOSE = "close"

private const val SAVE = "save"

private const val EDIT_NAME_ERROR_DIALOG = "edit_name_error_dialog"
