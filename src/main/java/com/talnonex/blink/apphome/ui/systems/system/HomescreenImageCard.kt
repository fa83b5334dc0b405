/*
 * Draws one home-screen content card from a ContentCard: an optional image loaded through the
 * given Coil ImageLoader, then optional text and sub text in a column. A close button sits over
 * the top-right corner when the card is dismissible. Tapping the card runs onClick, and the close
 * button runs onDismiss.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.talnonex.blink.R
import com.talnonex.blink.home.card.ContentCard
import unnamed.SafeTheme

/**
 * A content card with an image on the home screen: the image, its text and sub text; a tap runs
 * onClick, and a dismissible card has a close button that runs onDismiss.
 */
@Composable
fun HomescreenImageCard(
    imageLoader: ImageLoader,
    contentCard: ContentCard,
    screenName: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The test tag joins screenName and the card id, e.g. "home:content_card_42", so tests can
    // pick out one card when several share a screen.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .testTag("$screenName:content_card_${contentCard.id}")
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp)
    ) {
        // The Box lets the close button sit on top of the column instead of below it.
        Box {
            Column {
                // No image is drawn when imageUrl is null; the card text serves as the image's
                // content description, and FillWidth scales the image to the card width while
                // keeping its aspect ratio.
                contentCard.imageUrl?.let { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = contentCard.text,
                        imageLoader = imageLoader,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                contentCard.text?.let {
                    Text(
                        text = it,
                        color = SafeTheme.colors.contentBase,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                    )
                }
                // The sub text uses the secondary content colour to set it apart from the main
                // text; each of the two lines is left out when it is null.
                contentCard.subText?.let {
                    Text(
                        text = it,
                        color = SafeTheme.colors.contentBackup,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                    )
                }
            }
            if (contentCard.isDismissible) {
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close))
                }
            }
        }
    }
}
