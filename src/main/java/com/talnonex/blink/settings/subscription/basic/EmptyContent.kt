package com.talnonex.blink.settings.subscription.basic

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.SafeTheme

/**
 * Plan limits the screens state in their texts.
 */
object Cohort {
    /** A Basic plan covers one device. */
    const val BASIC_PLAN_MAX_DEVICE_NUMBER = 1
}

/**
 * What an empty screen says: an icon, a title, a description and an optional extra line. With
 * hasLeftIcon the icon stands left of the title; otherwise it is centred above it.
 */
data class EmptyContentModel(
    val hasLeftIcon: Boolean,
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val additionalText: String? = null,
)

@Composable
fun BaseEmptyContent(
    emptyContentModel: EmptyContentModel,
    modifier: Modifier = Modifier,
) {
    val textAlign = if (emptyContentModel.hasLeftIcon) TextAlign.Start else TextAlign.Center
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (emptyContentModel.hasLeftIcon) Alignment.Start else Alignment.CenterHorizontally,
    ) {
        val icon = @Composable {
            Icon(
                painter = painterResource(emptyContentModel.icon),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = SafeTheme.colors.primaryBase,
            )
        }
        val title = @Composable {
            Text(
                text = emptyContentModel.title,
                style = SafeTheme.typography.title,
                color = SafeTheme.colors.contentBase,
                textAlign = textAlign,
            )
        }
        if (emptyContentModel.hasLeftIcon) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                icon()
                Spacer(Modifier.width(12.dp))
                title()
            }
        } else {
            icon()
            Spacer(Modifier.size(16.dp))
            title()
        }
        Spacer(Modifier.size(8.dp))
        Text(
            text = emptyContentModel.description,
            style = SafeTheme.typography.bodyNormalLight,
            color = SafeTheme.colors.contentBackup,
            textAlign = textAlign,
        )
        emptyContentModel.additionalText?.let {
            Spacer(Modifier.size(8.dp))
            Text(
                text = it,
                style = SafeTheme.typography.bodyNormalLight,
                color = SafeTheme.colors.contentBackup,
                textAlign = textAlign,
            )
        }
    }
}
