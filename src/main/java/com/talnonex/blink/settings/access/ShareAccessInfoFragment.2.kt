package com.talnonex.blink.settings.access

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar

/**
 * Extension on the fragment's companion object, so the screen is reached through
 * ShareAccessInfoFragment. Both callbacks default to no-ops, so callers may leave them out.
 */
@Composable
fun ShareAccessInfoFragment.Companion.Screen(
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit = {},
    onContinuePress: () -> Unit = {},
) {

    // The exit action in the top bar and the sticky continue button only forward to the caller's
    // lambdas. The screen keeps no state of its own.
    SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(id = R.string.share_blink_access),
                actions = {
                    TopAppBar.ActionButton(
                        "TopAppBar.ActionButton:exit",
                        painter = painterResource(id = R.drawable.close),
                        contentDescription = stringResource(R.string.cancel),
                        onClick = { onBackPress() },
                    )
                }
            )
        },
        stickyButton = {
            StickyButtonModule {
                ButtonModule.ButtonBackgroundPrimary(
                    "ButtonBackgroundPrimary:continue",
                    onClick = { onContinuePress() },
                    text = stringResource(R.string.continue_),
                )
            }
        }
    ) {

    }
}
