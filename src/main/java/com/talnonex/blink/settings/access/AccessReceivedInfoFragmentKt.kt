/*
 * Draws the shared-access invitation screen as a scaffold with three parts: a top bar whose close
 * action calls onBackPress, a sticky primary OK button that calls onOkPress, and a centred body
 * with an icon, a title and a message. It holds no state of its own, so all behaviour reaches the
 * host through the two callbacks. Both callbacks default to doing nothing, which lets the preview
 * draw the screen with no host.
 */
@file:JvmName("AccessReceivedInfoFragmentKt")

package com.talnonex.blink.settings.access

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talnonex.blink.R
import unnamed.SafeTheme
import com.quarolor.android.safex.base.button.module.ButtonModule
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar

/**
 * An extension on the fragment's companion, so callers write AccessReceivedInfoFragment.Screen, or
 * just Screen inside the fragment.
 */
@Composable
fun AccessReceivedInfoFragment.Companion.Screen(
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit = {},
    onOkPress: () -> Unit = {},
) {
    // Content goes into separate slots for the top bar, the sticky button area and the body, and
    // the close action carries a fixed test tag for UI tests.
    SafeScaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.shared_access),
                actions = {
                    TopAppBar.ActionButton(
                        testTag = "TopAppBar.ActionButton:exit",
                        icon = painterResource(R.drawable.close),
                        contentDescription = stringResource(R.string.cancel),
                        onClick = { onBackPress() }
                    )
                }
            )
        },
        buttonModule = {
            StickyButtonModule {
                // The OK button's fixed test tag gives UI tests a stable handle on it.
                ButtonModule.ButtonBackgroundPrimary(
                    testTag = "ButtonBackgroundPrimary:ok",
                    onClick = { onOkPress() },
                    text = stringResource(R.string.ok)
                )
            }
        }
    ) {

        // Pads the body 16 dp on every side and centres each child horizontally.
        Column(
            modifier = Modifier
                .padding(all = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {

            // The spacers of 3, 8 and 2 dp set the gaps above the icon, between the icon and the
            // title, and between the title and the message.
            Spacer(modifier = Modifier.height(3.dp))

            // A 32 dp icon tinted with the theme's negativeBase colour; its content description is
            // the string TalkBack reads aloud.
            Icon(
                modifier = Modifier
                    .size(32.dp),
                painter = painterResource(id = R.drawable.icon_access),
                contentDescription = stringResource(
                    id = R.string.access_code_remove_confirmation_description
                ),
                tint = SafeTheme.colors.negativeBase
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The title uses the theme's title style and contentBase colour, and centres its own
            // lines so wrapped text stays aligned with the icon.
            Text(
                text = stringResource(R.string.shared_access_invitation),
                style = SafeTheme.typography.title,
                color = SafeTheme.colors.contentBase,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(2.dp))

            // The message uses a lighter body style and the contentBackup colour so it reads as
            // secondary to the title.
            Text(
                text = stringResource(R.string.shared_access_invitation_message),
                style = SafeTheme.typography.bodyNormalLight,
                color = SafeTheme.colors.contentBackup,
                textAlign = TextAlign.Center
            )

        }
    }
}
