/*
 * Renders the manage-data screen from a ManageDataUiState and sends every user action back through
 * callback parameters. The only state it holds is a remembered snackbar state. A launched effect
 * keyed on the revoke flag shows a success snackbar, waits 1.5 seconds and then calls
 * onRevokeSuccess, or dismisses the snackbar when the flag is false. The scaffold hosts a top bar
 * whose back button calls navigateUp, a loading overlay while isLoading is set, and a scrolling
 * list. In that list, the device-data cell appears only for EU customers and the third-party cell
 * only when third-party access can be managed.
 */
package com.talnonex.blink.settings.account.managedata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.snackbar.rememberSnackbarState
import com.quarolor.android.safex.base.feedback.snackbar.SnackbarDuration
import com.quarolor.android.safex.base.feedback.snackbar.Snackbar
import com.quarolor.android.safex.base.topappbar.TopAppBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Declared on ManageDataFragment's companion so that callers and the preview reach it as
 * ManageDataFragment.Screen; every callback defaults to a no-op.
 */
@Composable
fun ManageDataFragment.Companion.Screen(
    uiState: ManageDataUiState,
    modifier: Modifier = Modifier,
    navigateUp: () -> Unit = {},
    onDownloadPersonalDataClick: () -> Unit = {},
    onDownloadDeviceDataClick: () -> Unit = {},
    onManage3PClick: () -> Unit = {},
    onRevokeSuccess: () -> Unit = {},
) {

    // Remembered across recompositions so the effect below and the Snackbar slot in the scaffold
    // share one state object.
    val snackbarState = rememberSnackbarState()

    // Show the success snackbar briefly before notifying the caller
    LaunchedEffect(uiState.revokeSuccess, onRevokeSuccess) {
        // Because onRevokeSuccess is also a key, passing a new lambda instance restarts the
        // effect, which cancels a pending delay and starts the 1500 ms wait again.
        if (uiState.revokeSuccess) {
            // Run as a child coroutine so the delay starts at once instead of waiting on
            // showSnackbar. It belongs to the effect's scope, so it is cancelled whenever the keys
            // change.
            launch {
                snackbarState.showSnackbar(SnackbarDuration.Indefinite)
            }
            delay(1500L)
            onRevokeSuccess()
        } else {
            // Covers the flag going back to false, for example after the caller handles the
            // success, so the indefinite snackbar does not stay on screen.
            snackbarState.dismiss()
        }
    }

    SafeScaffold(
        modifier = modifier.testTag("SafeScaffold:manage-data"),
        topBar = {
            TopAppBar(
                title = stringResource(R.string.manage_your_data),
                navigationButton = {
                    NavigateUpButton(
                        onClick = navigateUp,
                        contentDescription = stringResource(R.string.back)
                    )
                }
            )
        },
        snackbar = {
            // The library snackbar has one text slot, so the check icon goes into it beside the
            // message.
            Snackbar(
                state = snackbarState,
                text = {
                    Row {
                        Icon(painterResource(R.drawable.ic_check_circle), contentDescription = null)
                        Text(stringResource(R.string.revoke_access_success))
                    }
                },
                modifier = Modifier.testTag("Snackbar:revoke-success"),
            )
        }
    ) {

        // Composed alongside the list, not instead of it; the cells below are composed whatever
        // the loading state.
        if (uiState.isLoading) {
            ActivityHud(
                modifier = Modifier.testTag("ActivityHud:manage-data")
            )
        }
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The divider depends on whether the third-party access cell follows this one.
            IconValueCell(
                testTag = "IconValueCell:download-personal-data",
                icon = { Icon(painterResource(R.drawable.ic_download), contentDescription = null) },
                title = { Text(stringResource(R.string.download_personal_data)) },
                description = stringResource(R.string.download_personal_data_description),
                showDivider = uiState.canManage3PAccess,
                onClick = onDownloadPersonalDataClick,
            )
            // Divider example: for an EU customer without third-party access, the personal-data
            // cell above draws no divider while this cell still draws one.
            if (uiState.isEuCustomer) {
                IconValueCell(
                    testTag = "IconValueCell:download-device-data",
                    icon = { Icon(painterResource(R.drawable.ic_download), contentDescription = null) },
                    title = { Text(stringResource(R.string.download_device_data)) },
                    description = stringResource(R.string.download_device_data_description),
                    showDivider = true,
                    onClick = onDownloadDeviceDataClick,
                )
            }
            if (uiState.canManage3PAccess) {
                IconValueCell(
                    testTag = "IconValueCell:manage-third-party-access",
                    icon = { Icon(painterResource(R.drawable.ic_third_party_access), contentDescription = null) },
                    title = { Text(stringResource(R.string.manage_third_party_access)) },
                    description = stringResource(R.string.manage_third_party_access_description),
                    onClick = onManage3PClick,
                )
            }
        }
    }
}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        // Relies on ManageDataUiState's default values, and passes no callbacks, so every action
        // here is a no-op.
        ManageDataFragment.Screen(uiState = ManageDataUiState())
    }
}
