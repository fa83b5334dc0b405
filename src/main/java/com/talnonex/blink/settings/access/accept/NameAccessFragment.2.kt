package com.talnonex.blink.settings.access.accept

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.view.TextField
import com.quarolor.android.safex.base.area.DescriptionArea
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.topappbar.TopAppBar

private const val NAME_ACCESS_CONTINUE_BUTTON_NAME = "name_access_continue"

/**
 * Stateless screen: it reads everything from uiState and reports each user action through its
 * callbacks, leaving navigation and validation to the caller.
 */
@Composable
fun NameAccessFragment.Companion.Screen(
    uiState: NameAccessUiState,
    onCancelPress: () -> Unit,
    onBackPress: () -> Unit,
    onContinuePress: () -> Unit,
    onNameChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Back and the close action have separate callbacks, so going back a step and leaving the flow
    // can be handled differently.
    SafeScaffold(
        topAppBar = {
            TopAppBar(
                label = stringResource(R.string.shared_access),
                startNavButton = {
                    NavigateUpButton(
                        onClick = { onBackPress() },
                        hintText = stringResource(R.string.back)
                    )
                },
                actions = {
                    TopAppBar.ActionButton(
                        "TopAppBar.ActionButton:exit",
                        icon = painterResource(id = R.drawable.close),
                        iconDescription = stringResource(R.string.cancel),
                        onClick = { onCancelPress() }
                    )
                }
            )
        },
        bottomAppBar = {
            StickyButtonModule {
                // Continue is only enabled for names of 1 to 20 characters that are not marked invalid
                val buttonState = when {
                    // Length counts UTF-16 code units, so a character outside the Basic
                    // Multilingual Plane, such as most emoji, uses two of the 20.
                    uiState.name.length !in 1..20 -> Disabled
                    uiState.isValid() == false -> Disabled
                    else -> Enabled
                }
                ButtonModule.ButtonBackgroundPrimary(
                    "ButtonBackgroundPrimary:name_access-continue",
                    onClick = { onContinuePress() },
                    text = stringResource(id = R.string.continue_),
                    state = buttonState
                )
            }
        }
    ) {
        // Lets the header, field and hint scroll when they need more height than is left between
        // the top bar and the sticky button.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            DescriptionArea(
                "DescriptionArea:name_access",
                headerText = {
                    Text(
                        stringResource(R.string.name_for_new_access_header),
                    )
                },
                descriptionText = {
                    Text(stringResource(R.string.name_for_new_access_infotext))
                }
            )
            // The trailing icon clears the name through onNameChange(""), and an empty name
            // disables Continue.
            TextField(
                "TextField:name_access-access-name",
                value = uiState.name,
                onValueChanged = { name -> onNameChange(name) },
                title = {
                    Text(stringResource(R.string.name))
                },
                isError = uiState.error != null || uiState.isValid() == false,
                trailingIcon = {
                    IconButton(onClick = { onNameChange("") }) {
                        Icon(painterResource(R.drawable.close), contentDescription = null)
                    }
                }
            )
            HintCell(
                "HintCell:name_access-access-name",
                hint = {
                    uiState.errorMsg()
                }
            )
        }
    }
}
