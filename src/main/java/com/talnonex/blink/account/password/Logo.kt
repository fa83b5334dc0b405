/*
 * Draws the logo image at a fixed 140 by 51 dp. The app name string is its accessibility
 * description, and the caller's modifier comes before the size in the chain.
 */
package com.talnonex.blink.account.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talnonex.blink.R

/**
 * The brand logo shown at the head of the password screens.
 */
@Composable
fun Logo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.blink_an_amazon_company_logo_rgb),
        contentDescription = stringResource(R.string.blink),
        modifier = modifier.size(width = 140.dp, height = 51.dp),
    )
}
