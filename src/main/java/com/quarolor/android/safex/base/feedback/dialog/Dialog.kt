package com.quarolor.android.safex.base.feedback.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.button.MainButtonBackgroundNegative
import com.quarolor.android.safex.base.button.MainButtonBackgroundPrimary
import com.quarolor.android.safex.base.button.MainButtonForegroundNegative
import com.quarolor.android.safex.base.button.MainButtonForegroundPrimary
import com.quarolor.android.safex.base.internal.LocalSubTitleTextProvider
import com.quarolor.android.safex.base.internal.LocalTitleTextProvider

import unnamed.SafeTheme

object Dialog {

    object Tags {
        const val Dialog = "Dialog"
        const val PrimaryButton = "PrimaryButton"
        const val SecondaryButton = "SecondaryButton"
    }

    @Composable
    fun Title(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // Reports the text to the title provider before drawing it, and again on every
        // recomposition.
        LocalTitleTextProvider.current.sendText(text)
        Text(
            text = text,
            modifier = modifier,
        )
    }

    @Composable
    fun SubText(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // Same as Title, but reports to the subtitle provider.
        LocalSubTitleTextProvider.current.sendText(text)
        Text(
            text = text,
            modifier = modifier,
        )
    }

    @Composable
    fun Icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        tint: Color = SafeTheme.colors.primaryBase,
        contentDescription: String? = null,
    ) {
        // The caller's modifier goes only to the icon, not to the column or the 40dp spacer above
        // it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.size(40.dp)
            )
            // Qualified so it does not resolve to this object's own Icon
            androidx.compose.material.Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier.size(72.dp),
                tint = tint
            )
        }
    }

    @Composable
    fun Image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop,
    ) {
        // The named contentScale argument matters: Dialog.Image has no such parameter, so this
        // call goes to the imported foundation Image. Renaming it to scale would make the function
        // call itself forever.
        Image(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            painter = painter,
            contentDescription = contentDescription,
            contentScale = scale
        )
    }

    @Composable
    fun PrimaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        tag: String = Tags.PrimaryButton,
    ) {
        // fillMaxWidth is added after the caller's modifier, so these buttons always span the
        // available width.
        MainButtonBackgroundPrimary(
            tag = tag,
            onClick = onClick,
            text = text,
            modifier = modifier.fillMaxWidth(),
        )
    }

    /**
     * Shares the PrimaryButton default tag, so a tag lookup cannot tell this button from
     * PrimaryButton.
     */
    @Composable
    fun PrimaryButtonNegative(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        tag: String = Tags.PrimaryButton,
    ) {
        MainButtonBackgroundNegative(
            tag = tag,
            onClick = onClick,
            text = text,
            modifier = modifier.fillMaxWidth(),
        )
    }

    @Composable
    fun SecondaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        tag: String = Tags.SecondaryButton,
    ) {
        MainButtonForegroundPrimary(
            tag = tag,
            onClick = onClick,
            text = text,
            modifier = modifier.fillMaxWidth(),
        )
    }

    /**
     * Shares the SecondaryButton default tag with SecondaryButton.
     */
    @Composable
    fun SecondaryButtonNegative(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        tag: String = Tags.SecondaryButton,
    ) {
        MainButtonForegroundNegative(
            tag = tag,
            onClick = onClick,
            text = text,
            modifier = modifier.fillMaxWidth(),
        )
    }
}
