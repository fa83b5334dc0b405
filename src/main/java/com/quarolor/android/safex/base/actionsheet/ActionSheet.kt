package com.quarolor.android.safex.base.actionsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quarolor.android.safex.base.area.DescriptionArea
import unnamed.SafeTheme
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.button.round.RoundButton
import com.quarolor.android.safex.base.button.round.RoundButtonDefaults
import com.quarolor.android.safex.base.button.round.RoundButtonSize
import com.quarolor.android.safex.base.internal.drawShadowOrBorder
import com.quarolor.android.safex.base.resources.safeXContentMaxWidth
import kotlinx.coroutines.launch

/**
 * Contains the default components used by action sheets
 */
object ActionSheet {
    /**
     * Header [DescriptionArea] composable for action sheets
     *
     * @param title to be displayed on [DescriptionArea]
     * @param modifier to be applied on the layout
     * @param subtitle to be displayed under title on [DescriptionArea]
     * @param icon drawable resource of the icon displayed on [DescriptionArea]
     * @param iconTint set to the [icon] on [DescriptionArea]
     */
    @Composable
    fun Header(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        subtitle: @Composable (() -> Unit)? = null,
        icon: Int? = null,
        iconTint: Color = SafeTheme.colors.primaryBase,
    ) {
        // The icon slot is only filled when an icon resource is given
        val iconContent: (@Composable () -> Unit)? = icon?.let { res ->
            @Composable {
                // The resource id is read only inside this lambda, so iconTint and res are
                // captured per call rather than resolved up front.
                DescriptionArea.Icon(
                    painterResource(res),
                    size = DescriptionArea.IconSize.Normal,
                    tint = iconTint,
                )
            }
        }
        // Tags.Header lets tests find this header; the icon slot stays null when no icon resource
        // was given.
        DescriptionArea(
            Tags.Header,
            modifier,
            title,
            subtitle,
            image = iconContent,
        )
    }

    /**
     * [ActionSheet] tags to be used on tests
     */
    object Tags {
        /**
         * Tests match on this exact string, so renaming it changes what tests locate.
         */
        const val Header = "ActionSheet:header"
    }
}

/**
 * This component is used to provide users with a set of options or actions related to the current
 * screen or task. It slides up from the bottom of the screen when triggered, and the user can
 * interact with it by tapping on one of the actions.
 *
 * If [buttonModule] is used then the buttons are positioned at the bottom of the sheet and are
 * always fixed, while the [content] takes the remaining space above them
 *
 * @param hasContentScrolled your implementation of scrolling listeners can return true if user
 * starts scrolling. When user stops scrolling it should return false.
 * @param onDismissRequest callback when the sheet is dismissed either by the user or OS.
 * @param modifier the [Modifier] to be applied to this wrapper
 * @param sheetState the state of the bottom sheet. Allows full or partial expansion of the sheet in
 * addition to other features
 * @param containerColor the color used for the background of this sheet
 * @param scrimColor color of the scrim that obscures content when the sheet is open
 * @param windowInsets window insets to be passed to the bottom sheet content
 * @param buttonModule main action buttons. It's fixed on the bottom of the sheet
 * @param secure whether to flag the dialog as secure, preventing screenshots
 * @param isFocusable whether the dialog should take focus
 * @param hasCloseButton whether a close button is shown in the top end corner of the sheet
 * @param content the content to be displayed inside the sheet
 *
 */
@Composable
@ExperimentalMaterial3Api
public fun ActionSheet(
    hasContentScrolled: () -> Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    containerColor: Color = SafeTheme.colors.surface,
    scrimColor: Color = SafeTheme.colors.scrimBase,
    windowInsets: @Composable () -> WindowInsets = { WindowInsets(0, 0, 0, 0) },
    buttonModule: @Composable (() -> Unit)? = null,
    secure: Boolean = false,
    isFocusable: Boolean = true,
    hasCloseButton: Boolean = true,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    // The sheet's own container is transparent and has no drag handle. The visible background,
    // border and shadow come from drawShadowOrBorder, which gets the real containerColor and this
    // same shape.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        scrimColor = scrimColor,
        dragHandle = null,
        shape = shape,
        contentWindowInsets = windowInsets,
        properties = ModalBottomSheetProperties(
            if (secure) SecureFlagPolicy.SecureOn else SecureFlagPolicy.Inherit,
            isFocusable
        ),
        modifier = Modifier,
    ) {
        val isInDarkTheme = isSystemInDarkTheme()
        val borderColor = SafeTheme.colors.depthBorder
        val pxBorder = 1.dp
        val maxContentWidth = safeXContentMaxWidth
        val insetsModifier = Modifier
            .statusBarsPadding()
            .displayCutoutPadding()
            .then(modifier)
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp
        // The 1dp top and side padding equals the stroke width and applies only when the screen is
        // wider than the content cap. On narrower screens the content runs edge to edge.
        val modalInsets = if (screenWidth > maxContentWidth.value) {
            Modifier
                .padding(top = pxBorder)
                .padding(horizontal = pxBorder)
        } else Modifier
        // The content is capped at maxContentWidth dp and centred in the sheet's column.
        val hModifier = insetsModifier
            .then(modalInsets)
            .widthIn(max = maxContentWidth)
            .align(Alignment.CenterHorizontally)

        // border and shadow
        val color = SafeTheme.colors.shadow
        val elevation = 4.dp

        val elevOffsetY = (-2).dp
        val cornerRadius = shape
        // The stroke width in pixels depends on density. For example, 1.dp at density 2.625 gives
        // 2.625f.
        val strokePx = with(LocalDensity.current) { pxBorder.toPx() }
        val layoutDirection = LocalLayoutDirection.current
        val drawShadow = hModifier.drawShadowOrBorder(
            isInDarkTheme,
            color,
            0.15f,
            elevation,
            elevOffsetY,
            containerColor,
            cornerRadius,
            strokePx,
            borderColor,
            layoutDirection.ordinal
        )

        // Children draw in order, so the close button, added last, sits above the content and
        // receives touches first.
        Box(modifier = drawShadow) {
            if (buttonModule != null) {
                ActionSheetLayout(mainContent = content, buttonModule = buttonModule)
            } else {
                content()
            }

            // carefully placed: the [CloseButton] is always last in the box
            if (hasCloseButton) {
                val scope = rememberCoroutineScope()
                val hideModal: () -> Unit = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            onDismissRequest()
                        }
                    }
                }
                CloseButton(
                    onClick = hideModal,
                    hasScrolled = hasContentScrolled,
                    containerColor = containerColor
                )
            }
        }
    }
}

@Composable
fun BoxScope.CloseButton(
    onClick: () -> Unit,
    hasScrolled: () -> Boolean,
    containerColor: Color,
) {
    // recomposes only when the value actually changes
    val hasScrolled by remember {
        derivedStateOf {
            hasScrolled()
        }
    }

    RoundButton(
        testTag = "ActionSheet:close",
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(12.dp)
            .semantics {
                isTraversalGroup = true
                // traversed after the other content of the sheet
                traversalIndex = 1f
            },
        icon = painterResource(R.drawable.material_close),
        size = RoundButtonSize.S48,
        contentDescription = stringResource(R.string.safex_a11y_close_action),
        onClick = onClick,
        colors = RoundButtonDefaults.iconNeutralColors(
            containerColor = containerColor,
            contentColor = SafeTheme.colors.contentBackup,
            selectedContentColor = SafeTheme.colors.contentBackup,
        ),
        borderColors = RoundButtonDefaults.borderColors().takeIf { hasScrolled },
        // the button should appear focused
    )
}

@Composable
fun ActionSheetLayout(
    mainContent: @Composable () -> Unit,
    buttonModule: @Composable () -> Unit,
) {
    // The bottom navigation bar inset is applied here, so with a buttonModule the buttons stay
    // above the navigation bar.
    Column(
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
        )
    ) {
        // With fill = false the content takes at most the space left after the buttons and can be
        // shorter. The buttonModule therefore always keeps its full height at the bottom, and tall
        // content has to fit inside the remaining space.
        Box(
            modifier = Modifier.weight(1f, fill = false)
        ) {
            mainContent()
        }

        buttonModule()
    }
}
