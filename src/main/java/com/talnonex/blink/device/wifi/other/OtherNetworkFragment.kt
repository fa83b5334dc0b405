/*
 * Shows a picker for the security type of a network the user enters by hand, inside the
 * connect-to-wifi onboarding flow. The fragment reads two view models: the graph-scoped
 * DiscoverDeviceViewModel supplies the security-type list, step tracking and the cancel result,
 * and OtherNetworkViewModel holds the dialog flags. ComposeContent collects both states and passes
 * plain values and callbacks to the Screen extension. Screen keeps the chosen SecurityType in one
 * remembered MutableState that both the radio rows and the Next button read and write. Each
 * navigation callback first checks that this fragment is still the current destination.
 */
package com.talnonex.blink.device.wifi.other

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.ConnectToWifiNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceResult
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.WepNetworkWarningDialog
import com.talnonex.blink.device.wifi.discover.DiscoverDeviceUiState
import com.talnonex.blink.device.wifi.discover.securityTypes
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.shadow.LazyColumnWithShadow
import unnamed.SafeTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import com.talnonex.blink.device.wifi.SecurityType
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.cell.IconValueCellRadioItem
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled

@AndroidEntryPoint
class OtherNetworkFragment : Hilt_OtherNetworkFragment() {
    /**
     * Scoped to the connect_to_wifi_nav_graph back-stack entry, so every destination in that graph
     * gets the same instance, and a result set here is visible to them.
     */
    private val discoverDeviceViewModel: DiscoverDeviceViewModel by hiltNavGraphViewModels(R.id.connect_to_wifi_nav_graph)

    /**
     * Scoped to this fragment alone; the callbacks below only flip dialog visibility flags on it.
     */
    private val viewModel: OtherNetworkViewModel by viewModels()

    /**
     * Used as the analytics step name and as a suffix for every test tag on the screen.
     */
    override val screenName: String
        get() = "wifi_security_type_selection"

    @Composable
    override fun ComposeContent() {
        val discoverDeviceState = discoverDeviceViewModel.uiState.collectAsStateWithLifecycle()

        // With the Unit key the step is tracked once each time ComposeContent enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            discoverDeviceViewModel.trackOnboardingStep(screenName)
        }

        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // Screen receives plain snapshot values.
        Screen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
            discoverDeviceUiState = discoverDeviceState.value,
            screenName = screenName,
            onCancelOnboarding = viewModel::showCancelDialog,
            onConfirmCancelOnboarding = {
                discoverDeviceViewModel.setResult(DiscoverDeviceResult.CANCELED)
                // Only navigate while this fragment is still the current destination
                val currentClassName = findNavController().currentDestination.let {
                    (it as? FragmentNavigator.Destination)?.className
                        ?: (it as? DialogFragmentNavigator.Destination)?.className
                }
                if (javaClass.name == currentClassName) {
                    // The CANCELED result is set before the destination check, so it is recorded
                    // even when the navigation is skipped. An example is a second tap after the
                    // destination has already changed. If the destination is neither a fragment
                    // nor a dialog destination, the class name is null and nothing navigates.
                    findNavController().navigate(ConnectToWifiNavGraphDirections.exit())
                }
            },
            onDismissCancelOnboarding = viewModel::dismissCancelDialog,
            onWepWarningDismiss = viewModel::dismissWepNetworkWarningDialog,
            onShowWepNetworkWarningDialog = viewModel::showWepNetworkWarningDialog,
            onBackClick = {
                // Only navigate while this fragment is still the current destination
                val currentClassName = findNavController().currentDestination.let {
                    (it as? FragmentNavigator.Destination)?.className
                        ?: (it as? DialogFragmentNavigator.Destination)?.className
                }
                if (javaClass.name == currentClassName) {
                    // Goes back to the previous destination in the graph; the class-name guard
                    // stops a repeated back tap from popping past this screen.
                    findNavController().navigateUp()
                }
            },
            onSelectedCell = {
                // Only navigate while this fragment is still the current destination
                val currentClassName = findNavController().currentDestination.let { destination ->
                    (destination as? FragmentNavigator.Destination)?.className
                        ?: (destination as? DialogFragmentNavigator.Destination)?.className
                }
                if (javaClass.name == currentClassName) {
                    // The argument is the selected type's title string, which StickyButtonContent
                    // passes in, not the SecurityType object.
                    findNavController().navigate(
                        OtherNetworkFragmentDirections.navigateToEnterWifiInfo(
                            it
                        )
                    )
                }
            }
        )
    }

    /**
     * The empty companion lets Screen be declared as an extension on it and called as
     * OtherNetworkFragment.Screen, as Preview does.
     */
    companion object
}

/**
 * Screen that lets the user pick the security type of a network that is not in the scanned list.
 */
@Composable
fun OtherNetworkFragment.Companion.Screen(
    uiState: OtherNetworkUiState,
    discoverDeviceUiState: DiscoverDeviceUiState,
    screenName: String,
    modifier: Modifier = Modifier,
    onCancelOnboarding: () -> Unit = {},
    onConfirmCancelOnboarding: () -> Unit = {},
    onDismissCancelOnboarding: () -> Unit = {},
    onWepWarningDismiss: () -> Unit = {},
    onShowWepNetworkWarningDialog: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onSelectedCell: (String) -> Unit = {},
) {
    OnBackPressed { }
    // The list is recomputed from the discover state on every recomposition, using the current
    // Context for its text.
    val elements = discoverDeviceUiState.securityTypes(LocalContext.current)
    // remember has no keys, so the first element is picked only at first composition and is not
    // reset when the list changes. If the list is empty at that point, the selection stays null
    // and Next stays disabled until the user taps a row.
    val selectedType = remember { mutableStateOf(elements.firstOrNull()) }
    when {
        // At most one dialog is shown at a time, and the cancel dialog wins when both flags are
        // true.
        uiState.showCancelableDialog -> CancelOnboardingDialog(
            onConfirmCancelOnboarding,
            onDismissCancelOnboarding,
            tag = "CancelOnboardingDialog:${screenName}",
        )

        uiState.showWepNetworkWarningDialog -> WepNetworkWarningDialog(
            onWepWarningDismiss,
            tag = "WepNetworkWarningDialog:${screenName}",
            subText = R.string.wep_security_insecure_description,
        )

        else -> Unit
    }
    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBarWithCancel(
                tag = screenName,
                title = stringResource(id = R.string.add_device),
                onNavigateUp = onBackClick,
                onCancelClick = onCancelOnboarding,
            )
        },
        buttonModule = {
            StickyButtonModule(
                content = {
                    StickyButtonContent(
                        screenName = screenName,
                        onSelectedCell = onSelectedCell,
                        selectedType = selectedType
                    )
                },
            )
        },
        backgroundColor = SafeTheme.colors.backgroundSurface,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DescriptionArea(
                testTag = "DescriptionArea:${screenName}",
                subText = {
                    DescriptionAreaContent()
                },
            )
            // The LazyListScope builder is remembered against the list and the WEP callback, so it
            // is rebuilt only when either changes. The rows still update on selection because they
            // all read the same MutableState object.
            LazyColumnWithShadow(
                modifier = Modifier
                    .testTag("LazyColumnWithShadow:${screenName}"),
                content = remember(elements, onShowWepNetworkWarningDialog) {
                    {
                        // The index is passed only so each row can decide whether to draw its
                        // divider.
                        elements.forEachIndexed { index, securityType ->
                            item {
                                SecurityTypeItem(
                                    securityType = securityType,
                                    index = index,
                                    allList = elements,
                                    onClick = onShowWepNetworkWarningDialog,
                                    selectedType = selectedType
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

@SafeXPreview
@Composable
private fun Preview() {
    BlinkTheme {
        // All callbacks keep their no-op defaults, and the default states supply the list and the
        // dialog flags.
        OtherNetworkFragment.Screen(
            uiState = OtherNetworkUiState(),
            discoverDeviceUiState = DiscoverDeviceUiState(),
            screenName = "Demo",
        )
    }
}

@Composable
private fun DescriptionAreaContent() {
    Text(stringResource(R.string.select_security_type))
}

/**
 * Next hands the selected security type's name on; it stays disabled while none is selected.
 */
@Composable
private fun StickyButtonContent(
    screenName: String,
    onSelectedCell: (String) -> Unit,
    selectedType: MutableState<SecurityType?>,
) {
    // The click is a no-op while nothing is selected, which matches the Disabled state. Only the
    // title is handed on, because the navigation argument is a String.
    ButtonModule.ButtonBackgroundPrimary(
        testTag = "ButtonModule.ButtonBackgroundPrimary:$screenName",
        onClick = { selectedType.value?.let { onSelectedCell(it.title) } },
        text = stringResource(R.string.next),
        state = if (selectedType.value == null) Disabled else Enabled,
    )
}

/**
 * One radio row per security type. A blocked (WEP) type is not selected: tapping it shows the WEP
 * warning instead.
 */
@Composable
private fun SecurityTypeItem(
    securityType: SecurityType,
    index: Int,
    allList: List<SecurityType>,
    onClick: () -> Unit,
    selectedType: MutableState<SecurityType?>,
) {
    // A row counts as selected by equality with the shared state. The divider is drawn on every
    // row but the last: with three types, rows 0 and 1 get one and row 2 does not.
    IconValueCellRadioItem(
        testTag = "IconValueCellRadioItem:${securityType.title}",
        onSelect = {
            if (securityType.isBlocked) onClick() else selectedType.value = securityType
        },
        title = { Text(securityType.title) },
        selected = selectedType.value == securityType,
        showDivider = index < allList.lastIndex,
    )
}
