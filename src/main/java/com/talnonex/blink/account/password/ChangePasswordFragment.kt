/*
 * Shows a form where the user types a new password twice and submits it together with an email and
 * token from a view model shared across the change-password navigation graph. The fragment
 * collects two state flows and passes their current values to Screen, which renders the fields and
 * reacts to the reset outcome. Each keystroke goes to updatePassword1 or updatePassword2, and the
 * button calls resetPassword. When a passwordReset result appears, an effect navigates out on
 * success or shows an error dialog on failure, then clears the result with resetPasswordReset.
 */
package com.talnonex.blink.account.password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.view.TextField
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.common.view.showErrorDialog
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * Scoped to this fragment, so the typed passwords and the reset result live only as long as
     * this screen does.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Scoped to the change_password_nav_graph back stack entry, so every destination in that graph
     * gets the same instance; this screen reads its email and token.
     */
    private val resetPasswordViewModel: ResetPasswordViewModel by hiltNavGraphViewModels(R.id.change_password_nav_graph)

    /**
     * Reused below to build the button's and description area's test tags.
     */
    override val screenName: String = "change_password"

    @Composable
    override fun ComposeContent() {
        // Collection runs only while the lifecycle is at least STARTED, and each new emission
        // recomposes with a fresh snapshot.
        val resetPasswordUiState = resetPasswordViewModel.uiState.collectAsStateWithLifecycle().value
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

        Screen(resetPasswordUiState, uiState)
    }

    @SafeXPreview
    @Composable
    private fun Preview() = BlinkTheme {
        // Default states give the preview empty fields.
        Screen(ResetPasswordUiState(), ChangePasswordUiState())
    }

    @Composable
    private fun Screen(resetPasswordUiState: ResetPasswordUiState, uiState: ChangePasswordUiState) {
        // Keyed on passwordReset, so the effect restarts whenever the result changes; a null
        // result means nothing is pending and the block is skipped.
        LaunchedEffect(uiState.passwordReset) {
            uiState.passwordReset?.let {
                if (it.isSuccess) {
                    // The current destination may be a fragment or a dialog, so both destination
                    // types are tried; if it is neither, className is null and the comparison
                    // below fails.
                    val navController = this@ChangePasswordFragment.findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // Only navigate while this fragment is still the current destination
                    if (this@ChangePasswordFragment.javaClass.name == currentClassName) {
                        findNavController().navigate(ChangePasswordFragmentDirections.navigateOut())
                    }
                } else {
                    // A failed Result carries its exception, which is shown in an error dialog and
                    // leaves the user on this screen to retry.
                    it.exceptionOrNull()?.run {
                        showErrorDialog(this)
                    }
                }

                // Clearing the result moves the effect key back to null, so a later recomposition
                // does not replay the navigation or the dialog.
                viewModel.resetPasswordReset()
            }
        }

        SafeScaffold(
            topBar = {
                val title = stringResource(R.string.change_password)
                TopAppBarSimple(title, {
                    // The back arrow uses the same current-destination check as the success path
                    // before calling navigateUp.
                    val navController = this@ChangePasswordFragment.findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // Only navigate while this fragment is still the current destination
                    if (this@ChangePasswordFragment.javaClass.name == currentClassName) {
                        findNavController().navigateUp()
                    }
                })
            },
            buttonModule = {
                StickyButtonModule {
                    // The button stays disabled until changeEnabled is true. The token is asserted
                    // non-null, so the shared state must hold one before the user can submit.
                    ButtonModule.ButtonBackgroundPrimary(
                        testTag = "ButtonModule.ButtonBackgroundPrimary:$screenName",
                        text = stringResource(R.string.change_password),
                        onClick = {
                            viewModel.resetPassword(
                                resetPasswordUiState.email,
                                token = resetPasswordUiState.token!!
                            )
                        },
                        state = uiState.changeEnabled.asEnabled
                    )
                }
            }
        ) {
            // The column scrolls vertically, so fields below the screen's height can still be
            // reached.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DescriptionArea(
                    "DescriptionArea:$screenName",
                    image = {

                    },
                    title = {

                    },
                    subText = {

                    }
                )

                // A true value applies PasswordVisualTransformation, so true means the text is
                // masked. The state object itself is handed to passwordVisibilityToggle, and each
                // field keeps its own flag across recompositions.
                var password1Visible = remember { mutableStateOf(true) }
                TextField(
                    "TextField:password1",
                    uiState.password1,
                    { viewModel.updatePassword1(it) },
                    label = { Text(stringResource(R.string.password)) },
                    trailingIcon = { passwordVisibilityToggle(password1Visible) },
                    visualTransformation = if (password1Visible.value) PasswordVisualTransformation() else VisualTransformation.None,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password
                    )
                )

                // The retyped value goes to updatePassword2; any comparison with the first field
                // happens in the view model, not here.
                var password2Visible = remember { mutableStateOf(true) }
                TextField(
                    "TextField:password2",
                    uiState.password2,
                    { viewModel.updatePassword2(it) },
                    label = { Text(stringResource(R.string.retype_password)) },
                    trailingIcon = { passwordVisibilityToggle(password2Visible) },
                    visualTransformation = if (password2Visible.value) PasswordVisualTransformation() else VisualTransformation.None,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password
                    )
                )

                // The width is capped at safeXContentMaxWidth so the requirements hint does not
                // stretch across wide screens.
                HintCell(
                    "HintCell:password-requirements",
                    text = { Text(stringResource(R.string.password_requirements)) },
                    modifier = Modifier.widthIn(max = safeXContentMaxWidth)
                )
            }
        }
    }
}
