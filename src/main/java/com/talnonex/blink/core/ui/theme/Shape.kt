/*
 * Builds the app's shape set from 4 dp and 8 dp rounded corners and a circle, passed by position.
 */
package com.talnonex.blink.core.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.quarolor.android.safex.base.shape.Shapes

val BlinkShapes: Shapes = Shapes(
    RoundedCornerShape(4.dp),
    RoundedCornerShape(8.dp),
    CircleShape
)
