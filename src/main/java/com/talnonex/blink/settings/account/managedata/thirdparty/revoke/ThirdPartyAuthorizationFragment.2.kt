package com.talnonex.blink.settings.account.managedata.thirdparty.revoke

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.talnonex.blink.common.view.BlinkPreview
import com.talnonex.blink.settings.account.managedata.ManageDataUiState
import com.talnonex.blink.settings.account.managedata.ThirdPartyAuthorization
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.button.module.StickyButtonModule
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.topappbar.TopAppBar

/**
 * Every callback defaults to a no-op, so callers such as the preview only pass the ones they need.
 */
@Composable
fun ThirdPartyAuthorizationFragment.Companion.Screen(
        uiState: ManageDataUiState,
        authorization: ThirdPartyAuthorization,
        modifier: Modifier = Modifier,
        navigateUp: () -> Unit = { },
        onDismiss: () -> Unit = { },
        onRevokeConfirmClick: (String) -> Unit = { },
        onRevokeClick: () -> Unit = { },
        onRevokeCancelClick: () -> Unit = { },
        onRevokeSuccess: () -> Unit = { },
) {
    // The effect restarts whenever either key changes, and a new onRevokeSuccess lambda counts as
    // a change. So the callback can fire more than once while revokeSuccess stays true.
    LaunchedEffect(uiState.revokeSuccess, onRevokeSuccess) {
        // Skips the call while revokeSuccess is false, including on first composition.
        if (uiState.revokeSuccess) {
            onRevokeSuccess()
        }
    }
    SafeScaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                        title = authorization.name,
                        navigationIcon = {
                            NavigationIcon(onClick = navigateUp)
                        }
                )
            },
            stickyBottomContent = {
                StickyButtonModule {
                    // This button takes no id. The authorization id is only sent from the confirm
                    // dialog.
                    RevokeButton(
                            onRevokeClick = onRevokeClick
                    )
                }
            },
            content = {
                ThirdPartyAuthorizationContent(
                        uiState = uiState,
                        onRevokeConfirmClick = onRevokeConfirmClick,
                        authorization = authorization,
                        onRevokeCancelClick = onRevokeCancelClick,
                        onDismiss = onDismiss
                )
            }
    )
}

@SafeXPreview
@Composable
private fun Preview() = BlinkPreview {
    ThirdPartyAuthorizationPreviewContent()
}
