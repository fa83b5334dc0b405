/*
 * Hosts the PIN screen that confirms an email change, rendering the view model's state through
 * Compose and passing PIN entry and resend requests back to it. An error in the state is shown
 * once in a dialog, then cleared in the view model. Leaving by system back or by the screen's back
 * button first shows a warning dialog. Only that dialog's OK button navigates up.
 */
package com.talnonex.blink.settings.email

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.account.verification.VerifyAccountScreen
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.showErrorDialog
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safe.feedback.dialog.Button
import com.quarolor.android.safe.feedback.dialog.DialogFragment
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

private const val WARNING_DIALOG_ID = 1

@AndroidEntryPoint
class ChangeEmailVerifyAccountFragment : Hilt_ChangeEmailVerifyAccountFragment(), OnPrimaryButtonClickListener {

    val viewModel: ChangeEmailVerifyAccountViewModel by viewModels()

    override val screenName = "change_email_verify_account"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to the view lifecycle, so it goes away with the view. While it is
        // registered it handles back presses, so back alone never pops this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            showWarning()
        }
    }

    @Composable
    override fun ComposeContent() {
        // collectAsStateWithLifecycle stops collecting while the view is below started and picks
        // up the latest state when it returns.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        Screen(state)
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen(state = ChangeEmailVerifyAccountUiState(email = "email@email.email"))
        }
    }

    @Composable
    private fun Screen(state: ChangeEmailVerifyAccountUiState) {
        // The effect is keyed on the error. Resetting it to null restarts the effect, but let
        // skips the null, so each error is shown only once.
        LaunchedEffect(state.error) {
            state.error?.let { error ->
                showErrorDialog(error)
                viewModel.resetError()
            }
        }

        // onAction requests a new PIN, which also replaces the resend countdown in the view model.
        VerifyAccountScreen(
            value = state.resendTimer,
            processing = state.processing,
            onVerifyPin = viewModel::verifyPin,
            onAction = viewModel::generatePin,
            onBackClick = ::showWarning,
            onSecondaryAction = { openUrl(UrlKey.MULTIPLE_FACTOR_SECURITY) },
            flag = true,
            message = state.email
        )
    }

    /**
     * Called from both the back dispatcher and the screen's back click. The dialog id set here is
     * matched in onPrimaryButtonClick.
     */
    fun showWarning() {
        DialogFragment.newBuilder().apply {
            dialogId(DialogId.LEAVE_SCREEN)
            title(R.string.account_email_not_changed_message)
            addPrimaryButton(Button.Builder().apply { textRes = R.string.ok }.build())
        }.build().show(childFragmentManager)
    }

    /**
     * The current destination's class name is read first as a fragment destination, then as a
     * dialog destination. If neither matches this class, nothing happens, so a repeated OK after
     * navigating away does not pop another screen.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            DialogId.LEAVE_SCREEN -> {
                // Navigate up only while this fragment is still the current destination
                if (javaClass.name
                    == findNavController().currentDestination.let { it as? FragmentNavigator.Destination }?.className
                    ?: findNavController().currentDestination.let { it as? DialogFragmentNavigator.Destination }?.className
                ) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Ids for this fragment's dialogs; onPrimaryButtonClick ignores any other id.
     */
    private object DialogId {
        const val LEAVE_SCREEN = 1
    }
}
