/*
 * Shows the screen where a signed-in user adds a phone number and picks whether the code comes by
 * text or by voice call. The fragment collects the view model's UI state and reacts to two flags,
 * phoneChanged and loggedOut, by navigating. It also shows an error dialog and passes the state to
 * the stateless Screen composable. Screen sends every user action back through callbacks, and in
 * the fragment those callbacks lead to view-model methods or to opening a URL. Screen is an
 * extension on the companion object, so the preview can render it with a fixed state and no
 * fragment or view model.
 */
package com.talnonex.blink.account.phone

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.MainNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.common.navigation.disableBackButton
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.country.CountryActionSheet
import com.talnonex.blink.common.view.asEnabled
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.cell.IconValueCellRadioItem
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.header.SectionHeader
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import com.quarolor.android.safex.base.textfield.PhoneTextField
import com.quarolor.android.safex.base.topappbar.TopAppBar

@AndroidEntryPoint
class AddPhoneNumberFragment : Hilt_AddPhoneNumberFragment() {

    /**
     * Passed into Screen, where it becomes part of the test tags on the Next button, the
     * description area and the phone field.
     */
    override val screenName = "add_phone_number"
    /**
     * Scoped to the add_phone_number_nav_graph back stack entry, so the instance outlives this
     * fragment and any destination in that graph asking the same way gets the same view model.
     */
    private val viewModel: AddPhoneNumberViewModel by hiltNavGraphViewModels(R.id.add_phone_number_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back disabled, the shown ways off this screen are Next, which leads to verification
        // once phoneChanged is set, and the top-bar sign-out action.
        disableBackButton()
    }

    @Composable
    override fun ComposeContent() {
        // Reading .value during composition means each new state emission recomposes this function
        // and re-runs the effect key checks below.
        val state = viewModel.uiState.collectAsStateWithLifecycle().value

        // Keyed on the flag, so the effect restarts only when phoneChanged flips. The flag is
        // reset before any navigation, so a later recomposition does not navigate twice, and it is
        // cleared even when the destination check below skips navigation.
        LaunchedEffect(state.phoneChanged) {
            if (state.phoneChanged) {
                viewModel.resetPhoneChanged()
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                // Reads the class name whether the current destination is a plain fragment or a
                // dialog fragment. For any other destination type the name is null, so the
                // comparison fails and nothing navigates.
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Navigating with an action from a destination that does not define it throws,
                // which makes this check the guard against a stale or repeated effect.
                if (this@AddPhoneNumberFragment.javaClass.name == currentClassName) {
                    findNavController().navigate(AddPhoneNumberFragmentDirections.navigateToVerifyPhoneNumberFragment())
                }
            }
        }

        // Unlike phoneChanged, this flag is not reset here, so the effect navigates only on the
        // change to true.
        LaunchedEffect(state.loggedOut) {
            if (state.loggedOut) {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this@AddPhoneNumberFragment.javaClass.name == currentClassName) {
                    // The login destination takes a nullable argument, and null is passed.
                    findNavController().navigate(MainNavGraphDirections.navigateToLoginFragment(null))
                }
            }
        }

        // The dialog stays composed while error is non-null. Its action calls clearError, which is
        // expected to null the error and remove the dialog.
        state.error?.let {
            BlinkCloudErrorDialog(
                error = it,
                action = viewModel::clearError
            )
        }

        // Text and Voice both go through updateVerificationChannel with a fixed channel, and
        // closing the country sheet goes through onShowCountrySelector(false).
        Screen(
            uiState = state,
            screenName = screenName,
            onInput = viewModel::updatePhoneNumber,
            onChooseCountry = { viewModel.onShowCountrySelector(true) },
            onChooseText = { viewModel.updateVerificationChannel(PhoneVerificationChannel.SMS) },
            onChooseVoice = { viewModel.updateVerificationChannel(PhoneVerificationChannel.CALL) },
            onLearnMore = { openUrl(UrlKey.DONT_HAVE_A_PHONE) },
            onNext = viewModel::addPhoneNumber,
            onLogout = viewModel::onLogout,
            onCountrySelected = viewModel::updateCountry,
            onCountryDismiss = { viewModel.onShowCountrySelector(false) }
        )
    }

    /**
     * Empty on purpose in its use: it only gives the top-level Screen function a receiver to
     * extend.
     */
    companion object

}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        // Preview state with an empty country list, so opening the selector here would show no
        // entries. The country has calling code 1, so the code button reads the flag followed by
        // "+1".
        AddPhoneNumberFragment.Screen(uiState = AddPhoneNumberUiState(countries = emptyList(), country = Country("US", "United States", "\uD83C\uDDFA\uD83C\uDDF8", 1)), screenName = "Test")
    }
}

@Composable
fun AddPhoneNumberFragment.Companion.Screen(
    uiState: AddPhoneNumberUiState,
    screenName: String,
    modifier: Modifier = Modifier,
    onInput: (String) -> Unit = {},
    onChooseCountry: () -> Unit = {},
    onChooseText: () -> Unit = {},
    onChooseVoice: () -> Unit = {},
    onLearnMore: () -> Unit = {},
    onNext: () -> Unit = {},
    onLogout: () -> Unit = {},
    onCountrySelected: (Country) -> Unit = {},
    onCountryDismiss: () -> Unit = {},
) {
    // The sheet is composed alongside the scaffold while the flag is true. Choosing a country only
    // calls onCountrySelected, and whether the sheet then closes depends on what that handler does
    // to the flag.
    if (uiState.showingCountrySelector) {
        CountryActionSheet(
            countries = uiState.countries,
            onSelectCountry = onCountrySelected,
            onDismiss = onCountryDismiss
        )
    }

    SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.protect_your_account),
                actions = {
                    TopAppBar.TextButton(
                        testTag = "TopAppBar.TextButton:sign-out",
                        onClick = onLogout,
                        text = stringResource(R.string.sign_out)
                    )
                }
            )

        },
        buttonModule = {
            StickyButtonModule {
                // Enabled only when not processing and valid. For example, valid=true with
                // processing=true gives disabled, which blocks a second submit while a request is
                // in flight.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonModule.ButtonBackgroundPrimary:$screenName",
                    onClick = onNext,
                    text = stringResource(R.string.next),
                    state = (!uiState.processing && uiState.valid).asEnabled
                )
            }
        }
    ) {
        // Scrolls vertically so every field and option stays reachable on short screens or when
        // the keyboard takes space.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DescriptionArea(
                testTag = "DescriptionArea:$screenName",
                title = { Text(text = stringResource(R.string.add_your_phone_number)) },
                subText = {
                    Text(text = stringResource(R.string.phone_description))
                },
                actionText = stringResource(R.string.phone_dont_have),
                onActionTextClick = onLearnMore
            )

            // A controlled field: it shows uiState.phoneNumber and sends each edit to onInput, so
            // typed text appears only after the state is updated.
            PhoneTextField(
                testTag = "PhoneTextField:$screenName",
                text = uiState.phoneNumber,
                onValueChange = onInput,
                countryCodeButton = {
                    PhoneTextField.CountryCodeButton(
                        text = "${uiState.country.flagEmoji} +${uiState.country.callingCode}",
                        onClick = onChooseCountry
                    )
                },
                label = stringResource(R.string.phone_number)
            )

            HintCell(
                testTag = "HintCell:request-new-code",
                text = {
                    Text(text = stringResource(R.string.phone_next_send_code))
                },
                modifier = Modifier.widthIn(max = safeXContentMaxWidth)
            )

            SectionHeader(
                testTag = "SectionHeader:receive-code",
                text = stringResource(R.string.receive_code_by_colon)
            )

            // Both radio items derive their selection from the single verificationChannel, so at
            // most one shows as selected. For a value other than SMS or CALL, neither does.
            val smsSelected = uiState.verificationChannel == PhoneVerificationChannel.SMS
            IconValueCellRadioItem(
                testTag = "IconValueCellRadioItem:text",
                onSelect = onChooseText,
                title = { Text(text = stringResource(id = R.string.text)) },
                trailing = { Icon(imageVector = ImageVector.vectorResource(id = R.drawable.phone_sms), contentDescription = null) },
                selected = smsSelected,
                showDivider = true
            )

            val callSelected = uiState.verificationChannel == PhoneVerificationChannel.CALL
            // The last item in the list, so it omits showDivider, unlike the text option above.
            IconValueCellRadioItem(
                testTag = "IconValueCellRadioItem:voice-call",
                onSelect = onChooseVoice,
                title = { Text(text = stringResource(id = R.string.voice_call)) },
                trailing = { Icon(imageVector = ImageVector.vectorResource(id = R.drawable.phone_call), contentDescription = null) },
                selected = callSelected
            )
        }
    }
}
