/*
 * Shows the customer support access settings screen: a description with a learn-more link, and a
 * toggle that grants or revokes access. ComposeContent collects the view model's accessGranted and
 * authorizationRequired flows and passes their current values to Screen, which draws the UI and
 * reacts to both. Flipping the toggle logs a click event, then calls grantAccess or revokeAccess.
 * When authorizationRequired turns true, Screen clears the flag and opens the verify-account
 * screen. That navigation and navigate-up both first check that this fragment is still the current
 * destination.
 */
package com.talnonex.blink.settings.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.R
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.asItemValue
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.common.view.TopAppBarSimple
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.cell.ToggleCell
import com.quarolor.android.safex.base.container.SafeScaffold

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GrantCustomerSupportAccessFragment : Hilt_GrantCustomerSupportAccessFragment() {

    /**
     * Also forms the test tags below, giving for example
     * "DescriptionArea:grant_customer_support_access".
     */
    override val screenName: String = "grant_customer_support_access"

    private val viewModel: GrantCustomerSupportAccessViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Collection runs only while the fragment's lifecycle is at least STARTED, and the toggle
        // redraws whenever the flow emits.
        val isAccessGranted = viewModel.accessGranted.collectAsStateWithLifecycle()
        val isAuthorizationRequired = viewModel.authorizationRequired.collectAsStateWithLifecycle()
        Screen(isAccessGranted.value, isAuthorizationRequired.value)
    }

    @SafeXPreview
    @Composable
    private fun Preview() = BlinkTheme {
        // The authorization flag keeps its default of false, so the preview never starts the
        // navigation effect.
        Screen(true)
    }

    @Composable
    private fun Screen(isAccessGranted: Boolean, isAuthorizationRequired: Boolean = false) {
        // Keyed on the flag, so the effect restarts each time the value changes, and only a true
        // value does any work.
        LaunchedEffect(isAuthorizationRequired) {
            if (isAuthorizationRequired) {
                // The flag is cleared before navigating, so a later composition that still sees
                // true does not open the verify screen a second time.
                viewModel.resetAuthorizationRequired()
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                // Resolves the class name for either a plain fragment or a dialog destination, and
                // is null for any other destination type, in which case the names never match.
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // If another navigation has already moved the graph on, the names differ and the
                // navigate call is skipped.
                if (this@GrantCustomerSupportAccessFragment.javaClass.name == currentClassName) {
                    findNavController().navigate(
                        GrantCustomerSupportAccessFragmentDirections.navigateToCustomerSupportAccessVerifyAccountFragment()
                    )
                }
            }
        }
        SafeScaffold(
            topBar = {
                TopAppBarSimple(
                    title = stringResource(id = R.string.customer_support_access),
                    onNavigateUp = {
                        // Only navigate up while this fragment is still the current destination
                        val navController = findNavController()
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        if (this@GrantCustomerSupportAccessFragment.javaClass.name == currentClassName) {
                            findNavController().navigateUp()
                        }
                    }
                )
            }
        ) {
            // The column scrolls, so the description and toggle stay reachable when they are
            // taller than the screen.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                DescriptionArea(
                    testTag = "DescriptionArea:${screenName}",
                    title = { Text(stringResource(id = R.string.customer_support_access)) },
                    subText = {
                        Column {
                            Text(stringResource(id = R.string.customer_support_access_body_plain))
                            Text(stringResource(id = R.string.customer_support_access_footer))
                        }
                    },
                    actionText = stringResource(id = R.string.learn_more),
                    onActionTextClick = {
                        openUrl(UrlKey.GRANT_CUSTOMER_SUPPORT_ACCESS)
                    }
                )
                // The checked state comes only from the view model, so the toggle changes only
                // after accessGranted emits a new value.
                ToggleCell(
                    testTag = "ToggleCell:${screenName}",
                    title = { Text(stringResource(id = R.string.grant_customer_support_access)) },
                    description = stringResource(id = R.string.grant_customer_support_access_caption),
                    checked = isAccessGranted,
                    onCheckedChange = {
                        eventTracker.invoke(ItemClickEvent(
                            itemName = "account_settings_grant_support_access",
                            value = (!isAccessGranted).asItemValue,
                        ))
                        if (!isAccessGranted) {
                            // The onCheckedChange argument is ignored and the branch uses the
                            // rendered state. For example, with isAccessGranted false, the event
                            // logs true and grantAccess is called.
                            viewModel.grantAccess()
                        } else {
                            viewModel.revokeAccess()
                        }
                    })
            }
        }
    }
}
