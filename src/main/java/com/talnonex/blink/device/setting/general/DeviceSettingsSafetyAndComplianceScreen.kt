/*
 * Draws the FCC compliance statement page: a scaffold with a titled top bar whose back button
 * calls onNavigateUp, and a body that holds a single full-size image of the statement.
 */
package com.talnonex.blink.device.setting.general

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar
import com.talnonex.blink.R
import unnamed.SafeTheme

/**
 * Declared as an extension on the fragment's companion, so the fragment calls it as Screen. With
 * the default callback, the back button does nothing.
 */
@Composable
fun DeviceSettingsSafetyAndComplianceFragment.Companion.Screen(
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit = {},
) {
    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = stringResource(R.string.fcc_compliance_statement),
                navigationButton = {
                    NavigateUpButton(onClick = onNavigateUp, contentDescription = stringResource(R.string.back))
                },
            )
        },
        backgroundColor = SafeTheme.colors.backgroundDeep,
    ) {
        // ContentScale.Inside shrinks the drawable to fit the screen but never enlarges it. The
        // description is a fixed string rather than a string resource.
        Image(
            modifier = Modifier
                .fillMaxSize(),
            painter = painterResource(id = R.drawable.fcc_compliance_statement),
            contentDescription = "FCC Compliance Statement",
            contentScale = ContentScale.Inside,
        )
    }
}
