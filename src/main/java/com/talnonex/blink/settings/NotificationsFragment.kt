/*
 * Shows a notification settings screen built in Compose inside a Hilt-injected fragment.
 * ComposeContent collects the view model's UI state and passes it to Screen along with three
 * callbacks, so Screen only renders and never holds state of its own. Both toggles forward their
 * new Boolean straight to view-model methods, and their displayed values come back through the
 * collected state. The remaining callback leaves the app for the system's notification settings
 * page for this package.
 */
package com.talnonex.blink.settings

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.ToggleCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.header.SectionHeader
import com.quarolor.android.safex.base.topappbar.TopAppBar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SafeTheme

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    override val screenName = "notification_settings"
    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * fragment, so it outlives configuration changes.
     */
    private val viewModel by viewModels<NotificationsViewModel>()

    @Composable
    override fun ComposeContent() {
        // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
        // the screen with the fresh state.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The toggles' checked values are read from state, so what they show follows what the view
        // model emits rather than the tap itself.
        Screen(
            state = state,
            onConfigureNotificationClick = this::goToSystemAppNotificationSettings,
            onDeleteClipFromNotificationChange = viewModel::onDeleteClipFromNotificationToggled,
            onShowCameraUsageWarningChange = viewModel::onShowCameraUsageWarningToggled,
        )
    }

    /**
     * Built from the state and lambdas it is given, with no reference to the view model; the only
     * fragment access is the back button's navigation lookup.
     */
    @Composable
    private fun Screen(
        state: NotificationsUiState,
        onConfigureNotificationClick: () -> Unit,
        onDeleteClipFromNotificationChange: (Boolean) -> Unit,
        onShowCameraUsageWarningChange: (Boolean) -> Unit,
    ) = SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.notifications),
                navigationButton = {
                    NavigateUpButton(
                        onClick = {
                            val fragment = this@NotificationsFragment
                            val navController = fragment.findNavController()
                            val currentClassName =
                                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                            // Navigate up only while this fragment is still the current destination
                            if (fragment.javaClass.name == currentClassName) {
                                // The class-name guard makes repeated taps harmless: after the
                                // first navigateUp the current destination changes, so a second
                                // quick tap finds a different class name and does nothing. If the
                                // destination is neither a fragment nor a dialog destination, the
                                // name is null and no navigation happens.
                                fragment.findNavController().navigateUp()
                            }
                        },
                        contentDescription = stringResource(R.string.back),
                    )
                },
            )
        },
        backgroundColor = SafeTheme.colors.backgroundDeep,
    ) {
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider()

            SectionHeader(
                testTag = "SectionHeader:settings-and-alert-tones",
                text = stringResource(id = R.string.settings_and_alert_tones),
            )
            // The icon's description is null because the title text beside it already describes
            // the cell.
            IconValueCell(
                testTag = "IconValueCell:configure-notifications",
                icon = { Icon(Icons.Filled.Notifications, contentDescription = null) },
                title = { Text(stringResource(R.string.configure_notifications)) },
                showDivider = true,
                onClick = onConfigureNotificationClick,
            )

            SectionHeader(
                testTag = "SectionHeader:other-options",
                text = stringResource(id = R.string.other_options),
            )
            // The description line sits under the title, and showDivider separates this toggle
            // from the one that follows.
            ToggleCell(
                testTag = "ToggleCell:delete-clip-from-notifications",
                title = { Text(stringResource(R.string.delete_clip_from_notification)) },
                content = { Text(stringResource(R.string.delete_clip_from_notification_description)) },
                checked = state.deleteClipFromNotificationEnabled,
                onCheckedChange = onDeleteClipFromNotificationChange,
                showDivider = true,
            )

            // The final cell in the column, which is why it sets no showDivider.
            ToggleCell(
                testTag = "ToggleCell:show-camera-usage-warning",
                title = { Text(stringResource(R.string.show_camera_usage_warning)) },
                checked = state.showCameraUsageWarning,
                onCheckedChange = onShowCameraUsageWarningChange,
            )
        }
    }

    /**
     * If the fragment is detached, activity is null and the package extra is put as null.
     */
    private fun goToSystemAppNotificationSettings() {
        // Create new intent with ACTION_APP_NOTIFICATION_SETTINGS action
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // Pass in the package name of our app
            putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
        }
        // startActivity called from a fragment requires it to be attached to an activity.
        startActivity(intent)
        // overridePendingTransition applies these enter and exit animations to the activity just
        // started, so it must run immediately after startActivity.
        activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity)
    }
}
