package com.quarolor.android.safex.base.actionsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quarolor.android.safex.base.area.DescriptionArea
import unnamed.SafeTheme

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
            icon = iconContent,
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
