/*
 * Draws a scrollable instructions screen for one device category: a full-width image, then a
 * description area. The area's title repeats the image's label, and its subtext renders the
 * category's instructions. Screen31 and Screen32 are small composable holders that Screen3 creates
 * and invokes inline during its own composition.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.quarolor.android.safex.base.area.DescriptionArea
import androidx.compose.material.Text
import com.talnonex.blink.utils.annotatedStringFromHtml

@Suppress("LocalVariableName")
internal class SerialInstructionsFragmentScreen3(
    private val category: SerialNumberHelpDeviceCategory,
    private val fragment: SerialInstructionsFragment
) {

    @Composable
    operator fun invoke() {
        // verticalScroll lets content taller than the viewport scroll, and rememberScrollState
        // keeps the scroll position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The device name is formatted into the title string once, so the image's
            // accessibility description and the visible title stay identical.
            val imageDescription =
                stringResource(R.string.device_qr_code_title, stringResource(category.deviceName))
            Image(
                painter = painterResource(id = category.image),
                contentDescription = imageDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.5f),
                contentScale = ContentScale.Fit,
            )

            DescriptionArea(
                "DescriptionArea:${fragment.screenName}",
                title = {
                    SerialInstructionsFragmentScreen31(
                        imageDescription
                    )()
                },
                subText = { SerialInstructionsFragmentScreen32(category = category)() }
            )
        }
    }
}

/**
 * Title of the instructions: the same text that labels the image.
 */
internal class SerialInstructionsFragmentScreen31(
    private val imageDescription: String
) {
    @Composable
    operator fun invoke() {
        Text(imageDescription)
    }
}

/**
 * The category's steps for finding the QR code and serial number.
 */
internal class SerialInstructionsFragmentScreen32(
    private val category: SerialNumberHelpDeviceCategory
) {
    @Composable
    operator fun invoke() {
        // The instructions resource holds HTML markup, which annotatedStringFromHtml turns into an
        // AnnotatedString before it is displayed.
        Text(annotatedStringFromHtml(stringResource(category.instructions)))
    }
}
