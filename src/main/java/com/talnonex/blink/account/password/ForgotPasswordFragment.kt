/*
 * Runs the first step of the password reset: the user enters an email, requests a reset PIN,
 * confirms a warning dialog and is sent on to account verification. Email and PIN state live in a
 * ResetPasswordViewModel that is shared across the change-password navigation graph. Screen draws
 * from that state and sends edits and button presses back to the view model. The result of
 * generating the PIN comes back through uiState.pinGenerated and is handled once in an effect. The
 * warning dialog's primary button reaches onPrimaryButtonClick, which performs the navigation. A
 * long press on the description area runs a separate tier switch that takes the email text as its
 * input.
 */
package com.talnonex.blink.account.password

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.common.view.TextField
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.common.view.showErrorDialog
import com.talnonex.blink.core.network.tier.ProductionTier
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import java.io.Serializable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

const val PASSWORD_WARNING_DIALOG_ID = 1

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), OnPrimaryButtonClickListener {
    @Inject
    lateinit var tierRepository: TierRepository

    /**
     * The view model is scoped to change_password_nav_graph, not to this fragment, so
     * ForgotPasswordVerifyAccountFragment gets the same instance and sees the email and PIN
     * results set here.
     */
    private val resetPasswordViewModel by hiltNavGraphViewModels<ResetPasswordViewModel>(R.id.change_password_nav_graph)

    override val screenName = "forgot_password"

    @Composable
    override fun ComposeContent() {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so
        // state changes made in the background are picked up on return.
        Screen(uiState = resetPasswordViewModel.uiState.collectAsStateWithLifecycle().value)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview builds a fixed state instead of reading the view model, so it shows the
            // screen with a filled email and default values for everything else.
            Screen(uiState = ResetPasswordUiState(email = "email@email.email"))
        }
    }

    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    private fun Screen(uiState: ResetPasswordUiState) {
        val pinGenerated = uiState.pinGenerated
        // The effect restarts only when the pinGenerated value changes. After handling, the result
        // goes back to the view model through resetPinGenerated so the dialog is not shown again
        // for the same result.
        LaunchedEffect(pinGenerated) {
            uiState.pinGenerated?.run {
                // pinGenerated is a Kotlin Result. Success opens the warning, whose OK button
                // continues the flow. Failure shows the error dialog, and a failure with no
                // exception shows nothing.
                if (isSuccess) {
                    showWarning()
                } else {
                    exceptionOrNull()?.let { showErrorDialog(it) }
                }
                resetPasswordViewModel.resetPinGenerated()
            }
        }

        SafeScaffold(
            buttonModule = {
                StickyButtonModule {
                    // The button is enabled only while uiState.canReset is true. The click lambda
                    // is remembered per fragment so recomposition does not create a new callback.
                    ButtonModule.ButtonBackgroundPrimary(
                        testTag = "ButtonModule.ButtonBackgroundPrimary:${screenName}",
                        onClick = remember(this@ForgotPasswordFragment) { { resetPasswordViewModel.generatePin() } },
                        text = stringResource(R.string.reset_password),
                        state = uiState.canReset.asEnabled
                    )
                }
            },
            topBar = {
                TopAppBarSimple(
                    title = stringResource(R.string.forgot_password),
                    onNavigateUp = {
                        // Only navigate up while this fragment is still the current destination
                        val navController = findNavController()
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        if (this@ForgotPasswordFragment.javaClass.name == currentClassName) {
                            // A second tap after the first navigateUp finds a different current
                            // destination, so the back stack is not popped twice.
                            findNavController().navigateUp()
                        }
                    },
                )
            },
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DescriptionArea(
                    testTag = "DescriptionArea:${screenName}",
                    image = {
                        Logo()
                    },
                    title = {
                        Text(
                            text = stringResource(R.string.forgot_your_password),
                            textAlign = TextAlign.Center,
                        )
                    },
                    subText = {
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = stringResource(R.string.enter_email_address),
                            textAlign = TextAlign.Center,
                        )
                    },
                    modifier = Modifier.combinedClickable(
                        onClick = { /* Only long clicks are handled */ },
                        // A long press treats the entered email as a tier code
                        onLongClick = remember(this@ForgotPasswordFragment, uiState) {
                            {
                                // The lambda is remembered with uiState as a key so it is rebuilt
                                // on each state change. Without that key it would keep passing the
                                // email from its first composition.
                                processTierCode(uiState.email)
                            }
                        }
                    ),
                )

                TextField(
                    testTag = "TextField:email",
                    value = uiState.email,
                    label = {
                        Text(text = stringResource(R.string.email_address))
                    },
                    onValueChange = remember(this@ForgotPasswordFragment) {
                        {
                            // The field shows uiState.email, so typed text appears only after the
                            // view model publishes it back.
                            resetPasswordViewModel.updateEmail(it)
                        }
                    },
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = stringResource(R.string.clear_text),
                            modifier = Modifier.clickable(onClick = remember(this@ForgotPasswordFragment) {
                                {
                                    // Clearing sends an empty string through the same update path
                                    // as typing.
                                    resetPasswordViewModel.updateEmail("")
                                }
                            }),
                        )
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                )
            }
        }
    }

    /**
     * The dialog id is what onPrimaryButtonClick matches on, and this fragment is the
     * OnPrimaryButtonClickListener. The dialog is shown in childFragmentManager, which ties it to
     * this fragment.
     */
    private fun showWarning() {
        val dialog = DialogFragment.newBuilder().apply {
            dialogId(DIALOG_ID_FORGOT_PASSWORD)
            description(R.string.forgot_password_consequences)
            addPrimaryButton(Button.Builder().apply {
                textRes = R.string.ok
            }.build())
        }.build()
        dialog.show(childFragmentManager)
    }

    private fun processTierCode(code: String) {
        // lifecycleScope cancels the work if the fragment's lifecycle ends before the stream read
        // or setDefaultTier completes.
        lifecycleScope.launch {
            // Unknown codes switch back to production unless it is already the default tier
            val newTier = TierRepository.tierCodes[code] ?: if (tierRepository.getDefaultTierStream().first() != ProductionTier.PROD.tierName) {
                ProductionTier.PROD
            } else {
                null
            }
            // null means there is nothing to change, so no tier is written and no toast is shown.
            if (newTier == null) return@launch

            tierRepository.setDefaultTier(newTier)
            // The toast confirms the tier using its string form, so the user sees which tier was
            // set.
            Toast.makeText(context, "Tier changed to $newTier", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dialog ids other than DIALOG_ID_FORGOT_PASSWORD are ignored. The class-name check stops a
     * repeated button press from navigating again once verification is already on top.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        if (dialogId == DIALOG_ID_FORGOT_PASSWORD) {
            val navController = findNavController()
            val currentClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (javaClass.name == currentClassName) {
                findNavController().navigate(ForgotPasswordFragmentDirections.navigateToVerifyAccount())
            }
        }
    }

    companion object {
        /**
         * This id is used both when building the warning dialog and when matching its button
         * press, so both places stay in step.
         */
        private const val DIALOG_ID_FORGOT_PASSWORD = 1
    }
}
