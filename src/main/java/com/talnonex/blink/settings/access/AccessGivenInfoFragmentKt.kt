/*
 * Lays out the screen as a SafeScaffold with a titled top bar, a close action and a sticky primary
 * OK button. The content area is an empty full-size Surface. Screen extends the fragment's
 * companion, so the fragment can call it as plain Screen().
 */
package com.talnonex.blink.settings.access

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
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
 * The callbacks default to empty lambdas, so the preview can draw the layout with buttons that do
 * nothing.
 */
@Composable
fun AccessGivenInfoFragment.Companion.Screen(
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit = {},
    onOkPress: () -> Unit = {},
) {
    SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.shared_access),
                actions = {
                    TopAppBar.ActionButton(
                        "TopAppBar.ActionButton:exit",
                        icon = painterResource(R.drawable.close),
                        contentDescription = stringResource(R.string.cancel),
                        onClick = { onBackPress() }
                    )
                },
            )
        },
        buttonModule = {
            StickyButtonModule(content = {
                ButtonModule.ButtonBackgroundPrimary(
                    "ButtonBackgroundPrimary:ok",
                    onClick = { onOkPress() },
                    text = stringResource(R.string.ok)
                )
            })
        }
    ) {
        // Fills the scaffold's content area with the theme surface and places no children inside
        // it.
        Surface(
            modifier = Modifier
                .fillMaxSize()
        ) {

        }
    }
}
