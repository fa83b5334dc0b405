/*
 * Shows the third-party companies that have access to the user's data, reading from a view model
 * shared across the manage-data navigation graph. The fragment collects the view model's UI state
 * and passes it to a stateless Screen composable, along with navigation and reset callbacks. The
 * preview can call Screen without a fragment. Screen shows either an empty-state message or a
 * clickable list whose rows open the chosen authorization. When the state flags a successful
 * revoke, Screen shows a snackbar and calls the reset callback after a delay, and both navigation
 * callbacks first check that this fragment is still the current destination.
 */
package com.talnonex.blink.settings.account.managedata.thirdparty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.settings.account.managedata.ManageDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.talnonex.blink.common.view.BlinkPreview
import com.talnonex.blink.settings.account.managedata.ManageDataUiState
import com.talnonex.blink.settings.account.managedata.ThirdPartyAuthorization
import com.talnonex.blink.settings.account.managedata.thirdPartyAuthorizations
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.color.LocalColors
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.feedback.snackbar.Snackbar
import com.quarolor.android.safex.base.feedback.snackbar.SnackbarDuration
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.feedback.snackbar.rememberSnackbarState
import com.quarolor.android.safex.base.header.SectionHeader
import com.quarolor.android.safex.base.shadow.LazyColumnWithShadow
import com.quarolor.android.safex.base.topappbar.TopAppBar
import com.quarolor.android.safex.base.typography.LocalTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SafeTheme

@AndroidEntryPoint
class Manage3PAccessFragment : Hilt_Manage3PAccessFragment() {

    /**
     * The view model is scoped to the manage-data navigation graph, so this screen shares one
     * instance and its state with any other destination in that graph that requests it the same
     * way. The instance lives as long as that graph stays on the back stack.
     */
    private val viewModel: ManageDataViewModel by hiltNavGraphViewModels(R.id.manage_data_nav_graph)

    override val screenName: String = "manage_user_data_third_party_list"

    @Composable
    override fun ComposeContent() {
        // Collection runs only while the lifecycle is at least started, and each new state
        // recomposes Screen with the latest value.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Screen(
            uiState = uiState,
            onRevokeSuccess = viewModel::resetRevokeSuccessful,
            navigateUp = {
                if (isCurrentDestination()) {
                    findNavController().navigateUp()
                }
            },
            navigateTo3PAuthorization = {
                eventTracker.trackButtonPress(BUTTON_PRESS_MANAGE_3P_ACCESS)
                if (isCurrentDestination()) {
                    findNavController().navigate(
                        Manage3PAccessFragmentDirections.navigateTo3PAuthorizationFragment(it)
                    )
                }
            }
        )
    }

    // Only navigate while this fragment is still the nav controller's current destination.
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Reads the class name of the current destination for both fragment and dialog
        // destinations. Any other destination type yields null, which never equals a class name,
        // so the check returns false.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // javaClass gives the runtime class, so this matches only while the graph's current entry
        // names this fragment. A second tap after navigation has already moved on finds a
        // different destination and does nothing.
        return javaClass.name == currentClassName
    }

    companion object {
        /**
         * This event name is sent through trackButtonPress on every row tap, before the
         * destination check runs, so it is recorded even when the navigation itself is skipped.
         */
        const val BUTTON_PRESS_MANAGE_3P_ACCESS =
            "manage_user_data_third_party_manage_access"
    }
}

/**
 * Declared on the companion so it can be called as Manage3PAccessFragment.Screen without a
 * fragment instance. The default callbacks do nothing, which lets the preview pass only a state.
 */
@Composable
fun Manage3PAccessFragment.Companion.Screen(
    uiState: ManageDataUiState,
    modifier: Modifier = Modifier,
    navigateUp: () -> Unit = {},
    navigateTo3PAuthorization: (ThirdPartyAuthorization) -> Unit = {},
    onRevokeSuccess: () -> Unit = {},
) {
    val snackbarState = rememberSnackbarState()

    // Show the snackbar on a successful revoke, then leave after a short delay
    LaunchedEffect(key1 = uiState.revokeSuccess, key2 = onRevokeSuccess) {
        if (uiState.revokeSuccess) {
            // The snackbar is shown in a child coroutine so the 1500 ms delay starts at once
            // instead of waiting on showSnackbar.
            launch {
                snackbarState.showSnackbar(SnackbarDuration.Indefinite)
            }
            delay(1500L)
            // Runs once per true run of the effect, 1500 ms after it starts. If the flag or
            // callback changes before then, the restart cancels this call.
            onRevokeSuccess.invoke()
        } else {
            snackbarState.dismiss()
        }
    }

    SafeScaffold(
        modifier = modifier,
        backgroundColor = SafeTheme.colors.backgroundDeep,
        topBar = { TopAppBar(stringResource(id = R.string.manage_third_party_access), navigationButton = { NavigateUpButton(onClick = navigateUp) }) },
        snackbar = {
            // The library snackbar has one text slot, so the check icon goes into it beside the
            // message.
            Snackbar(
                state = snackbarState,
                modifier = Modifier.testTag("Snackbar:revoke-success"),
                text = {
                    Row {
                        Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
                        Text(text = stringResource(id = R.string.revoke_access_success))
                    }
                },
            )
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Divider()
            // The library area has one text slot under the title, so the emphasized line follows
            // the description there.
            DescriptionArea(
                testTag = "DescriptionArea:manage-3p-access",
                title = { Text(text = stringResource(id = R.string.manage_third_party_access)) },
                subText = {
                    Column {
                        Text(text = stringResource(id = R.string.manage_third_party_access_description))
                        Text(text = stringResource(id = R.string.manage_third_party_access_emphasized))
                    }
                },
            )
            Divider()
            // An empty list shows the explanatory message instead of the section header and rows.
            if (uiState.thirdPartyAuthorizations.isEmpty()) {
                NoActiveAuthorizations()
            } else {
                // Authorization List
                AuthorizationList(uiState.thirdPartyAuthorizations, navigateTo3PAuthorization)
            }
        }
    }
}

@Composable
private fun AuthorizationList(list: List<ThirdPartyAuthorization>, navigateTo3PAuthorization: (ThirdPartyAuthorization) -> Unit) {
    SectionHeader(
        testTag = "SectionHeader:manage-3p-access",
        text = stringResource(id = R.string.companies)
    )
    LazyColumnWithShadow {
        // Each authorization becomes its own lazy item with no key, so items are identified by
        // their position in the list.
        list.forEachIndexed { idx, item ->
            item {
                // The index and whole list are passed so the row can compare against lastIndex.
                // For three items lastIndex is 2, so rows 0 and 1 get a divider and row 2 does
                // not.
                AuthorizationRow(item, idx, list, navigateTo3PAuthorization)
            }
        }
    }
}

@Composable
private fun NoActiveAuthorizations() {
    // fillMaxSize inside the parent Column takes the height left below the description. The
    // centered arrangement and alignment then place the two texts in the middle of that space.
    Column(
        modifier = Modifier
            .testTag("Column:no-active-authorizations")
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.spacing_1_5x)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.no_active_authorizations),
            color = LocalColors.current.contentBase,
            style = LocalTypography.current.bodyNormalMedium,
            textAlign = TextAlign.Center
        )
        // The spacer keeps a small fixed gap between the headline and its description.
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.spacing_0_25x)))
        Text(
            text = stringResource(id = R.string.manage_data_no_active_authorizations_description),
            color = LocalColors.current.contentBase,
            style = LocalTypography.current.bodySmallLight,
            textAlign = TextAlign.Center
        )
    }
}

@SafeXPreview
@Composable
private fun Preview() {
    // Uses the default state with the no-op callbacks, so nothing reacts to taps in the preview.
    BlinkPreview {
        Manage3PAccessFragment.Screen(
            uiState = ManageDataUiState(),
        )
    }
}

/**
 * One company in the list: its name, with the date access was given, opening its authorization.
 * Every row but the last is followed by a divider.
 */
@Composable
private fun AuthorizationRow(
    item: ThirdPartyAuthorization,
    index: Int,
    list: List<ThirdPartyAuthorization>,
    navigateTo3PAuthorization: (ThirdPartyAuthorization) -> Unit,
) = IconValueCell(
    testTag = "IconValueCell:authorization-${item.id}",
    title = { Text(text = item.name) },
    description = item.authorizationDate,
    showDivider = index < list.lastIndex,
    onClick = { navigateTo3PAuthorization(item) },
)
