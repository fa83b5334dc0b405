package com.talnonex.blink.common.view

import androidx.compose.ui.tooling.preview.Preview

/**
 * Marks a preview of a single cell, drawn on a background.
 */
@Preview(showBackground = true)
annotation class PreviewSingle
