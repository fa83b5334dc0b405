package com.talnonex.blink.settings.access.accept

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar

private const val ACCESS_NOTICES_ACCEPT_SHARED_ACCESS_BUTTON_NAME = "access_notices_accept_shared_access"

private const val INVITATION_ALREADY_REVOKED_ERROR_CODE = 3819

/**
 * Extends the companion so callers write AccessNoticesFragment.Screen(...). Each press only
 * forwards to the caller's callback, so navigation and acceptance are decided by the caller.
 */
@Composable
fun AccessNoticesFragment.Companion.Screen(onCancelPress: () -> Unit, onBackPress: () -> Unit, onAcceptAccess: () -> Unit, modifier: Modifier = Modifier) {

    // Back and cancel stay separate callbacks even though both leave the screen, so the caller can
    // treat them differently.
    SafeScaffold(
        topBar = {

            TopAppBar(
                title = stringResource(R.string.shared_access),
                navigationIcon = {
                    NavigateUpButton(
                        onBackPress = { onBackPress() },
                        contentDescription = stringResource(R.string.back)
                    )
                },
                actionButton = {
                    TopAppBar.ActionButton(
                        "TopAppBar.ActionButton:exit",
                        icon = painterResource(R.drawable.close),
                        contentDescription = stringResource(R.string.cancel),
                        onClick = { onCancelPress() }
                    )
                }
            )

        },
        bottomBar = {
            StickyButtonModule {
                // Kept in the sticky bottom bar, so accept stays outside the scaffold's content
                // area.
                ButtonModule.ButtonBackgroundPrimary(
                    identifier = "ButtonBackgroundPrimary:accept_access-accept_shared_access",
                    onClick = { onAcceptAccess() },
                    text = stringResource(R.string.accept_shared_access)
                )
            }
        },

    ) {
    }
}
