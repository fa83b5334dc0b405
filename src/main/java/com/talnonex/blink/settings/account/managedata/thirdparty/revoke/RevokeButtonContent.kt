/*
 * Shows a button labelled with the revoke-authorization string that runs the given callback when
 * tapped.
 */
package com.talnonex.blink.settings.account.managedata.thirdparty.revoke

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.quarolor.android.safex.base.button.module.ButtonModule

/**
 * Implementing the composable function type lets an instance be passed wherever composable slot
 * content is expected.
 */
internal class RevokeButtonContent(
    private val onRevokeClick: () -> Unit
) : @Composable () -> Unit {

        @Composable
        override fun invoke() {
            // The fixed test tag lets UI tests locate this button.
            ButtonModule.ButtonBackgroundNegative(
                testTag = "ButtonModule.ButtonBackgroundNegative:revoke",
                onClick = onRevokeClick,
                text = stringResource(R.string.revoke_authorization))
        }
}
